/*
 * Fetches the recruit-partner data with a form POST, parses it into a RecruitPartnerBean and
 * passes it to the view, with the subscription bound to the view's lifecycle owner.
 */
package com.velsatra.easyprompt.mine.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.RecruitPartnerBean
import app.contract.RecruitContract
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class RecruitPartnerPresenter @javax.inject.Inject constructor() :
    BasePresenter<RecruitContract.RecruitView>(), RecruitContract.RecruitPresenter {

    override fun applyRecruit() {
        RxHttp.postForm("/api/user/getHehuoImage")
            .asParser(RecruitPartnerCallback())
            .life(view.lifecycleOwner)
            .subscribe({
                view.showRecruitPartner(it)
            }) {
                // On any error the view gets null and no message, so showRecruitPartner must
                // handle a null bean.
                view.showRecruitPartner(null)
            }
    }


    private class RecruitPartnerCallback : ResponseParser<RecruitPartnerBean?>()
}
