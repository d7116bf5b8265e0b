package com.velsatra.easyprompt.group_buy.presenter

import com.rxjava.rxlife.f_2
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
import rxhttp.wrapper.param.g0_2
import me.charity.core.net.ApiException

/**
 * Presenter for the send-group screen. Each request is passed together with mView.lifecycleOwner, and
 * each result goes to one matching view method.
 */
class SendGroupPresenter @Inject constructor() : BasePresenter<GroupDetailView>(),
    GroupDetailPresenter {
    override fun loadGroupDetail() {
        val observable = g0_2.K0("/api/sendgroup/checkSendGroupStatus")
            .H(SendGroupStatusType())
        f_2.V(observable, mView.lifecycleOwner)
            .e(
                {
                    // A successful status check always reports code "1" with an empty message. It
                    // uses the same view method as the ApiException path below.
                    mView.showSendStatus(it, "1", "")
                }, {
                    // An ApiException goes to showSendStatus with a null status and its own error
                    // code and message. Any other failure shows a general error instead.
                    if (it is ApiException) {
                        val errorCode = it.errorCode
                        mView.showSendStatus(null, errorCode, it.message)
                    } else {
                        mView.showError(ApiErrors.getErrorMessage(it))
                    }
                }
            )
    }

    override fun loadGroupBanner() {
        val observable = g0_2.K0("/api/index/getConfigItem")
            .H(ConfigItemType())
        f_2.V(observable, mView.lifecycleOwner)
            .e({
                mView.showGroupConfig(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun refreshGroup() {
        val observable = g0_2.K0("/api/index/bannerlist")
            .z1("advertise_position_id", 2)
            .f0(DeskEditionBannerBean::class.java)
        f_2.V(observable, mView.lifecycleOwner)
            .e({
                mView.showBannerList(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun searchGroup(keyword: String?) {
        val observable = g0_2.K0("/api/user/getSendgroupShareConfig")
            .H(ShareAppInfoType())
        f_2.V(observable, mView.lifecycleOwner)
            .e({
                // The keyword is not sent to the server. It is handed to the view together with
                // the share config.
                mView.showShareInfo(it, keyword)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadGroupPage(page: Int, limit: Int) {
        val observable = g0_2.u0("/api/sendgroup/getSendgroupList")
            .v1("page", page)
            .v1("limit", limit)
            .e0(GroupBean::class.java)
        f_2.V(observable, mView.lifecycleOwner)
            .e({
                mView.showGroupPage(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }


    // Typed response parsers for the requests above
    class ShareAppInfoType : ResponseParser<ShareAppInfoBean>()
    class ConfigItemType : ResponseParser<ConfigItemBean>()
    class SendGroupStatusType : ResponseParser<SendGroupStatusBean>()
}
