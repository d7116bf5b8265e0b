package com.velsatra.easyprompt.mine.presenter

import app.contract.PosterContract
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.PosterMaterialBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.g0_2

class PosterPresenter @javax.inject.Inject constructor() : BasePresenter<PosterContract.PosterView>(), PosterContract.PosterPresenter {
    override fun loadPosters() {
        g0_2.K0("/api/Poster/index")
            .f0(PosterMaterialBean::class.java)
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.showPosters(it)
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }
}
