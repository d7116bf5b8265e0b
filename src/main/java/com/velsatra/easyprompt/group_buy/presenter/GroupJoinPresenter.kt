/*
 * Sends the join-group requests for a view. Each method posts one form request, parses the body
 * with a typed ResponseParser subclass, binds the stream to view.lifecycleOwner through life, and
 * passes either the result or an ApiErrors message to the view. The methods share no state and
 * need no call order.
 */
package com.velsatra.easyprompt.group_buy.presenter

import app.mvp.group.JoinGroupContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import javax.inject.Inject
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class GroupJoinPresenter @Inject constructor() : BasePresenter<JoinGroupContract.JoinGroupView>(),
    JoinGroupContract.JoinGroupPresenter {
    /**
     * The status shown on success is the caller's own argument echoed back, not a value from the
     * response, whose parsed body goes unused.
     */
    override fun joinGroup(groupBuyId: String?, userId: String?, status: Int) {
        RxHttp.postForm("/api/sendgroup/addSendgroupGzrecord")
            .add("sendgroup_id", groupBuyId)
            .add("other_sendgroup_user_id", userId)
            .asParser(AddGroupRecordResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showJoinStatus(status)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    override fun loadJoinDetail(sendGroupId: String?) {
        // The loading indicator is hidden on both the success and the error path; without that it
        // would stay on screen.
        view.showLoading("验证中...")
        RxHttp.postForm("/api/sendgroup/checkSendgroupUser")
            .add("sendgroup_id", sendGroupId)
            .asParser(CheckUserResponse())
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.showJoinEmpty()
            }, { e ->
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    /**
     * joinCode is never sent; it only travels with the fetched share config to showJoinShare.
     */
    override fun checkJoinCode(joinCode: String?) {
        RxHttp.postForm("/api/user/getSendgroupShareConfig")
            .asParser(ShareConfigResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showJoinShare(data, joinCode)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    /**
     * Fetches the group detail for sendGroupId and passes the parsed JoinGroupDetailBean to
     * showJoinDetail.
     */
    override fun shareGroup(sendGroupId: String?) {
        RxHttp.postForm("/api/sendgroup/getSendgroupSure")
            .add("sendgroup_id", sendGroupId)
            .asParser(JoinGroupDetailResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showJoinDetail(data)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    // Typed parsers for the response bodies of the requests above
    class CheckUserResponse : ResponseParser<String>()

    /**
     * Like CheckUserResponse, this parses to String, and its caller uses only the success signal.
     */
    class AddGroupRecordResponse : ResponseParser<String>()

    class JoinGroupDetailResponse : ResponseParser<JoinGroupDetailBean>()

    class ShareConfigResponse : ResponseParser<ShareAppInfoBean>()

}
