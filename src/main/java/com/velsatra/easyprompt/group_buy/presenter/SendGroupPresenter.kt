/*
 * Fetches the data for the send-group screen's status, config, banners, share info and paged list.
 * No presenter state is kept between calls. Three parsing styles are used: ResponseParser
 * subclasses for single objects, asResponseList for the banner list, and asClass for the group
 * page. loadGroupDetail is the only method that turns an API error into view data instead of an
 * error message.
 */
package com.velsatra.easyprompt.group_buy.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.GroupBean
import com.velsatra.easyprompt.bean.SendGroupStatusBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import app.mvp.group.GroupDetailContract.GroupDetailPresenter
import app.mvp.group.GroupDetailContract.GroupDetailView
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import me.charity.core.net.ApiException

/**
 * Presenter for the send-group screen. Each request is passed together with mView.lifecycleOwner, and
 * each result goes to one matching view method.
 */
class SendGroupPresenter @Inject constructor() : BasePresenter<GroupDetailView>(),
    GroupDetailPresenter {
    /**
     * Success calls showSendStatus with the bean, code "1" and an empty message. An ApiException
     * instead passes a null bean with the server's code and message, so the view must handle a
     * null status.
     */
    override fun loadGroupDetail() {
        RxHttp.postForm("/api/sendgroup/checkSendGroupStatus")
            .asParser(SendGroupStatusType())
            .life(mView.lifecycleOwner)
            .subscribe(
                {
                    mView.showSendStatus(it, "1", "")
                }, {
                    if (it is ApiException) {
                        val errorCode = it.errorCode
                        mView.showSendStatus(null, errorCode, it.message)
                    } else {
                        mView.showError(ApiErrors.getErrorMessage(it))
                    }
                }
            )
    }

    /**
     * Despite the banner in its name, this reads getConfigItem and delivers the ConfigItemBean to
     * showGroupConfig.
     */
    override fun loadGroupBanner() {
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigItemType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showGroupConfig(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * Requests banners for advertise_position_id 2 and passes the parsed DeskEditionBannerBean
     * list straight to showBannerList.
     */
    override fun refreshGroup() {
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 2)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showBannerList(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * The keyword is never sent to the server. It is passed to showShareInfo only after the share
     * config arrives, together with the ShareAppInfoBean.
     */
    override fun searchGroup(keyword: String?) {
        RxHttp.postForm("/api/user/getSendgroupShareConfig")
            .asParser(ShareAppInfoType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showShareInfo(it, keyword)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * page and limit go out unchanged as query parameters, for example page=1, limit=20. The body
     * is read with asClass into GroupBean rather than through a ResponseParser subclass.
     */
    override fun loadGroupPage(page: Int, limit: Int) {
        RxHttp.get("/api/sendgroup/getSendgroupList")
            .add("page", page)
            .add("limit", limit)
            .asClass(GroupBean::class.java)
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showGroupPage(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }


    // Typed response parsers for the requests above
    class ShareAppInfoType : ResponseParser<ShareAppInfoBean>()
    /**
     * Typed parsers for the config-item and send-status requests above.
     */
    class ConfigItemType : ResponseParser<ConfigItemBean>()
    class SendGroupStatusType : ResponseParser<SendGroupStatusBean>()
}
