package com.velsatra.easyprompt.mine.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.RecruitPartnerBean
import app.contract.RecruitContract
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class RecruitPartnerPresenter @javax.inject.Inject constructor() :
    BasePresenter<RecruitContract.RecruitView>(), RecruitContract.RecruitPresenter {

    /**
     * Posts with no form fields; on failure the view gets showRecruitPartner(null) and no error
     * message, so it must handle null.
     */
    override fun applyRecruit() {
        val observable = RxHttp.postForm("/api/user/getHehuoImage")
            .H(RecruitPartnerCallback())
        f_2.V(observable, view.lifecycleOwner)
            .e({
                view.showRecruitPartner(it)
            }) {
                view.showRecruitPartner(null)
            }
    }


    private class RecruitPartnerCallback : ResponseParser<RecruitPartnerBean?>()
}
