/*
 * Activity base that inflates the VB binding from the class's type argument and installs it as the
 * content, either alone or below a generated title bar. It then injects ARouter extras and
 * configures the status bar. The order in onCreate matters: the title bar is created while the
 * content view is built, and initImmersionBar checks for it afterwards, so only the wrapped layout
 * gets a white status bar with dark text. The class also keeps one reusable loading popup and
 * ARouter navigation helpers, and sizes layouts against a 375 dp design size.
 */
package me.charity.core.base.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.dylanc.viewbinding.base.inflateBindingWithGeneric
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zalrotro.fragmentation.SupportActivity
import me.charity.core.R
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 通用Activity基类
 */
abstract class BaseViewActivity<VB : ViewBinding> : SupportActivity(), CustomAdapt,
    View.OnClickListener, OnTitleBarListener {

    /**
     * Set only by createTitleBar, so it stays null when useBindingRootAsContent returns true; it
     * is cleared in onDestroy.
     */
    protected var titleBar: TitleBar? = null
        private set

    protected lateinit var mBinding: VB

    protected lateinit var mImmersionBar: ImmersionBar
        private set

    private var loadingPopup: LoadingPopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBindingWithGeneric<VB>(layoutInflater)
        if (useBindingRootAsContent()) {
            super.setContentView(mBinding.getRoot())
        } else {
            super.setContentView(createContentView())
        }
        // Injection runs after the content is set, so route extras are in place once
        // super.onCreate returns to the subclass.
        ARouter.getInstance().inject(this)
        //初始化状态栏
        initImmersionBar()
    }

    private fun createContentView(): View {
        val parent = LinearLayoutCompat(this)
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        parent.setLayoutParams(params)
        parent.setOrientation(LinearLayoutCompat.VERTICAL)

        //添加标题栏
        parent.addView(
            createTitleBar(), LinearLayoutCompat.LayoutParams.MATCH_PARENT, parent.getResources()
                .getDimensionPixelOffset(R.dimen.dp_48)
        )
        // Lets ImmersionBar offset the title bar for the status bar.
        ImmersionBar.setTitleBar(this, titleBar)

        //添加视图
        parent.addView(
            mBinding.getRoot(),
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        return parent
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingPopup = null
        if (null != titleBar) {
            // Removing the listener drops the bar's reference back to this activity.
            titleBar!!.setOnTitleBarListener(null)
            titleBar = null
        }
    }

    /**
     * {@link View.OnClickListener}
     */
    override fun onClick(v: View) {
    }

    override fun isBaseOnWidth(): Boolean {
        // Portrait scales against width and landscape against height, using the 375 dp from
        // getSizeInDp in both cases.
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    protected fun dismissLoading() {
        // Does nothing if no popup has been created yet or it is already hidden.
        if (null != loadingPopup && loadingPopup!!.isShow) {
            loadingPopup!!.dismiss()
        }
    }

    /**
     * Read once by createTitleBar during onCreate, so an override must not depend on state set
     * after super.onCreate.
     */
    protected open val titleText: String
        get() = ""

    /**
     * 初始化沉浸式状态栏
     */
    private fun initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)

        //设置共同沉浸式样式
        if (null != titleBar) {
            mImmersionBar.statusBarColor(R.color.white)
            // 默认状态栏字体颜色为黑色
            mImmersionBar.statusBarDarkFont(true)
        }
        mImmersionBar.init()
    }

    //显示loading
    protected fun showLoadingDialog(msg: String) {
        // The popup is built once and kept across dismissals (isDestroyOnDismiss false), so later
        // calls only replace the title and show it again.
        if (null == loadingPopup) {
            loadingPopup = XPopup.Builder(this@BaseViewActivity)
                .isDestroyOnDismiss(false)
                .navigationBarColor(ColorUtils.getColor(R.color.black))
                .asLoading()
        }
        loadingPopup?.let {
            it.setTitle(msg)
            it.show()
        }
    }

    /**
     * Tapping the title bar's left icon finishes the activity.
     */
    override fun onLeftClick(v: View) {
        finish()
    }

    /**
     * 创建通用的 TitleBar
     */
    private fun createTitleBar(): TitleBar {
        val titleBar = TitleBar(this)
        titleBar.setBackgroundColor(ColorUtils.getColor(R.color.white))
        titleBar.setLeftIcon(R.drawable.ic_black_finish)
        titleBar.setTitle(titleText)
        titleBar.setTitleColor(ColorUtils.getColor(R.color.c_333333))
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that getDimension
        // returns.
        titleBar.setTitleSize(0,
            titleBar.getResources().getDimension(R.dimen.sp_18))
        titleBar.setTitleStyle(1)
        titleBar.setLineVisible(false)
        titleBar.setOnTitleBarListener(this)
        this.titleBar = titleBar
        return titleBar
    }

    /**
     * Override to return true to use the binding root as the whole content, with no title bar and
     * no white status bar styling.
     */
    protected open fun useBindingRootAsContent(): Boolean {
        return false
    }

    protected fun navigateTo(routePath: String) {
        navigateToWithBundle(routePath, null)
    }

    protected fun navigateToWithBundle(routePath: String, bundle: Bundle?) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
    }

    private fun setClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * 设置 activity 通用点击事件
     *
     * @param views 视图资源
     */
    protected fun setClickListeners(vararg views: View) {
        // Routes clicks on the given views to this activity's onClick, which does nothing unless a
        // subclass overrides it.
        setClickListener(this, *views)
    }

    override fun onRightClick(v: View) {
    }

    override fun onTitleClick(v: View) {
    }
}
