package com.velsatra.easyprompt.group_buy.presenter

import app.mvp.group.GroupListContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.DouYinStepBean
import javax.inject.Inject
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each request is bound to view.lifecycleOwner through life, so its callbacks end with that scope.
 * Failures reach the view as text from ApiErrors.
 */
class DouyinUserPresenter @Inject constructor() : BasePresenter<GroupListContract.GroupListView>(),
    GroupListContract.GroupListPresenter {
    override fun loadDouYinSteps() {
        RxHttp.postForm("/api/sendgroup/getDyUserId")
            .asParser(DouyinStepListResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showDouYinSteps(data)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    override fun submitGroupInfo(code: String?, id: String?) {
        // A null or empty code stops here with a prompt, so no request goes out without sec_uid.
        // The id is not checked and is sent as given.
        if (code.isNullOrEmpty()) {
            view.showMessage("请输入抖音用户的UserId")
            return
        }
        // The success body is ignored. Any success just shows the empty state.
        RxHttp.postForm("/api/user/getDOuyinPage")
            .add("sec_uid", code)
            .add("user_douyin_id", id)
            .asParser(DouyinPageResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showEmptyState()
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    // Typed parsers for the response bodies of the requests above
    class DouyinPageResponse : ResponseParser<String>()

    class DouyinStepListResponse : ResponseParser<List<DouYinStepBean>>()
}
