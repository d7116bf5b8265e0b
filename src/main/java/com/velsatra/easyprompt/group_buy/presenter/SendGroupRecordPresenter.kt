/*
 * Loads join records for a view. loadRecordPage maps the GET body straight onto JoinRecordBean
 * with asClass, while searchRecord fetches the share config through a ResponseParser. Both streams
 * end with view.lifecycleOwner and report failures as ApiErrors text.
 */
package com.velsatra.easyprompt.group_buy.presenter

import app.mvp.group.JoinRecordContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.JoinRecordBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import javax.inject.Inject
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class SendGroupRecordPresenter @Inject constructor() : BasePresenter<JoinRecordContract.JoinRecordView>(),
    JoinRecordContract.JoinRecordPresenter {
    /**
     * page and limit go to the server unchecked, and no paging state is kept here, so the caller
     * tracks which page comes next.
     */
    override fun loadRecordPage(page: Int, limit: Int) {
        RxHttp.get("/api/sendgroup/sendGroupRecord")
            .add("page", page)
            .add("limit", limit)
            .asClass(JoinRecordBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showRecordPage(data)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    /**
     * keyword is never sent to the server; it only travels with the share config to
     * showRecordShare.
     */
    override fun searchRecord(keyword: String?) {
        RxHttp.postForm("/api/user/getSendgroupShareConfig")
            .asParser(ShareAppInfoResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showRecordShare(data, keyword)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    // Typed parser for the share config response body
    class ShareAppInfoResponse : ResponseParser<ShareAppInfoBean>()
}
