/*
 * Fetches one page of posts in a category with a GET request, ten items per page, and hands the
 * result to showCommunityList.
 */
package com.velsatra.easyprompt.community.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CommunityListBean
import app.community.CommunityListContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CommunityListPresenter @Inject constructor() : BasePresenter<CommunityListContract.View>(),
    CommunityListContract.Presenter {

    private fun onListLoaded(bean: BasePagingBean<CommunityListBean>?) {
        view.showCommunityList(bean)
    }

    private fun onListFailed(e: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(e))
        // The null result after the toast lets the view finish its refresh or load-more state even
        // when the request fails.
        view.showCommunityList(null)
    }

    override fun loadCommunityList(page: Int, categoryId: Long) {
        RxHttp.get("/api/sq/getSqList")
            .add("page", page)
            .add("limit", 10)
            .add("sq_category_id", categoryId)
            .asClass(CommunityListBean::class.java)
            .life(view.lifecycleOwner).subscribe({ onListLoaded(it) }, { onListFailed(it) })
    }

}
