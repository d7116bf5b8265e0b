/*
 * Loads the poster material list with one form POST and decodes the response as a list of
 * PosterMaterialBean. The view receives either the list or an error message built from the
 * throwable by ApiErrors, and the request is bound to the view's lifecycle owner.
 */
package com.velsatra.easyprompt.mine.presenter

import app.contract.PosterContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.PosterMaterialBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp

class PosterPresenter @javax.inject.Inject constructor() : BasePresenter<PosterContract.PosterView>(), PosterContract.PosterPresenter {
    override fun loadPosters() {
        RxHttp.postForm("/api/Poster/index")
            .asResponseList(PosterMaterialBean::class.java)
            .life(view.lifecycleOwner).subscribe({
                view.showPosters(it)
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }
}
