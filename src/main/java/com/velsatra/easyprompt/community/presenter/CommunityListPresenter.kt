package com.velsatra.easyprompt.community.presenter

import com.rxjava.rxlife.f_2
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
        // The null result lets the list view handle failure the same way as an empty load.
        view.showCommunityList(null)
    }

    /**
     * Pages always hold 10 items. The page comes from the caller, and categoryId is sent as
     * sq_category_id.
     */
    override fun loadCommunityList(page: Int, categoryId: Long) {
        f_2.V(
            RxHttp.get("/api/sq/getSqList")
                .v1("page", page)
                .v1("limit", 10)
                .v1("sq_category_id", categoryId)
                .e0(CommunityListBean::class.java),
            view.lifecycleOwner
        ).e({ onListLoaded(it) }, { onListFailed(it) })
    }

}
