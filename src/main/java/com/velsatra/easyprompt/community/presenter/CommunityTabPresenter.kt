/*
 * Loads the community category tabs with a form POST. A loading indicator shows until the request
 * ends, and then the list is passed to showTabs.
 */
package com.velsatra.easyprompt.community.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.TabInfoBean
import app.community.TabContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CommunityTabPresenter @Inject constructor() : BasePresenter<TabContract.View>(), TabContract.Presenter {


    private fun onTabsLoaded(list: List<TabInfoBean>?) {
        view.hideLoading()
        view.showTabs(list)
    }

    private fun onTabsFailed(e: Throwable) {
        // Loading is hidden on both paths; on failure showTabs is not called, only the toast is
        // shown.
        view.hideLoading()
        view.showToastText(ApiErrors.getErrorMessage(e))
    }

    override fun loadTabs() {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/sq/getSqCategoryList")
            .asResponseList(TabInfoBean::class.java)
            .life(view.lifecycleOwner).subscribe({ onTabsLoaded(it) },
            { onTabsFailed(it) })
    }

}
