/*
 * Loads one post for the details screen with a form POST carrying the id, parsed by
 * CommunityDetailsTypeToken and bound to the view's lifecycle owner. A success goes to
 * showCommunityDetails. A failure only shows a toast with the error message, so the view gets no
 * data callback then.
 */
package com.velsatra.easyprompt.community.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CommunityDetailsBean
import app.community.CommunityDetailsContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CommunityDetailsPresenter @Inject constructor() :
    BasePresenter<CommunityDetailsContract.View>(), CommunityDetailsContract.Presenter {


    private fun onDetailsLoaded(bean: CommunityDetailsBean?) {
        view.showCommunityDetails(bean)
    }

    private fun onDetailsFailed(e: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(e))
    }

    override fun loadCommunityDetails(communityId: Long) {
        RxHttp.postForm("/api/sq/getSqDetail").add("id", communityId)
            .asParser(CommunityDetailsTypeToken())
            .life(view.lifecycleOwner).subscribe({ onDetailsLoaded(it) },
            { onDetailsFailed(it) })
    }

}
