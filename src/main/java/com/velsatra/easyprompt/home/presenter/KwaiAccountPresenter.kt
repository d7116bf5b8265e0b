/*
 * Presenter behind the Kwai account view, where each method sends one RxHttp request to a
 * /api/kuaishou endpoint, unwraps the response envelope with asResponse and reports back through a
 * single view callback. Every subscription is bound to view.lifecycleOwner through RxLife, so it
 * is disposed with that lifecycle instead of calling into a finished view. No state is kept
 * between calls, and any ordering between them is up to the caller. A failure from any request is
 * turned into text by ApiErrors and passed to showError.
 */
package com.velsatra.easyprompt.home.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.KwaiAccountBean
import app.mvp.task.KwaiAccountContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class KwaiAccountPresenter @Inject constructor() : BasePresenter<KwaiAccountContract.KwaiAccountView>(), KwaiAccountContract.KwaiAccountPresenter {
    override fun searchKwaiAccount(code: String?) {
        // The body is typed Any and never read, so only the request's success triggers
        // showKwaiRefresh.
        RxHttp.get("/api/kuaishou/login")
            .add("code", code)
            .asResponse<Any>().life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showKwaiRefresh()
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }

    override fun loadKwaiPage(kwaiId: String?, count: Int) {
        // count is not sent to the server; it is handed unchanged to showKwaiCount on success, so
        // loadKwaiPage(id, 3) shows 3 whatever the response holds.
        RxHttp.postForm("/api/kuaishou/jbUserKuaishou")
            .add("user_kuaishou_id", kwaiId)
            .asResponse<String>().life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showKwaiCount(count)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }

    override fun refreshKwaiAccount() {
        // The page size is fixed at 20 and no page or offset is sent, so showKwaiAccount only ever
        // gets this one batch.
        RxHttp.get("/api/kuaishou/list")
            .add("limit", 20)
            .asResponse(KwaiAccountBean::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showKwaiAccount(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }

    override fun deleteKwaiAccount(kwaiId: String?) {
        // The response body is ignored, and success only calls showKwaiEmpty.
        RxHttp.get("/api/kuaishou/refresh_token")
            .add("user_kuaishou_id", kwaiId)
            .asResponse<Any>().life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showKwaiEmpty()
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }

    override fun bindKwaiAccount(kwaiId: String?) {
        // Success only calls hideKwaiLoading; no list is reloaded here.
        RxHttp.postForm("/api/kuaishou/setDefault")
            .add("user_kuaishou_id", kwaiId)
            .asResponse<Any>().life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideKwaiLoading()
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )

    }


}
