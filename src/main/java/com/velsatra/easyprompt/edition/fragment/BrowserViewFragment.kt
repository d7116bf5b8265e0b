/*
 * Shows a web page in a browser view routed at /edition/BrowserViewFragment: the URL and title
 * arrive through Autowired fields, a skeleton covers the view until the page finishes loading, and
 * the view is resumed, paused and destroyed along with the fragment.
 */
package com.velsatra.easyprompt.edition.fragment

import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentBrowserViewBinding
import com.velsatra.easyprompt.frame.BrowserView
import me.charity.core.base.fragment.BaseViewFragment
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen

@Route(path = "/edition/BrowserViewFragment")
class BrowserViewFragment : BaseViewFragment<FragmentBrowserViewBinding>() {

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "webName")
    var webName: String? = ""

    private fun loadData() {
        // A null URL loads nothing and leaves the skeleton showing.
        webUrl?.let {
            mBinding.browserView.loadUrl(it)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        mBinding.browserView.onResume()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mBinding.browserView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.browserView.destroy()
    }

    override fun onAfterViewCreated() {
        getTitleBar()?.setTitle(webName)
        // The client is set and mSkeleton is assigned before loadData, because onPageFinished
        // reads the lateinit mSkeleton and would throw if it ran first.
        mBinding.browserView.setBrowserViewClient(PageFinishedClient())
        mSkeleton = SkeletonBuilder
            .bind(mBinding.root)
            .load(R.layout.skeleton_browser_view)
            .show()
        loadData()
    }

    private lateinit var mSkeleton: SkeletonScreen

    // Hides the skeleton once the page has finished loading
    private inner class PageFinishedClient : BrowserView.BrowserViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            mSkeleton.hide()
        }
    }
}
