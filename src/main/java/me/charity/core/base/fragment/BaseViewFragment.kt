/*
 * Builds each screen's view from the ViewBinding type given as the generic argument and, unless
 * the subclass opts out, places it under a title bar in a vertical layout. onCreateView creates
 * the binding and optional title bar, and onViewCreated then applies the status bar, injects
 * routed arguments, registers with EventBus and finally calls the onAfterViewCreated hook. The
 * navigation helpers resolve a route path through ARouter and push the result as a fragment. A
 * single loading popup is created on first use and reused until onDestroy clears it together with
 * the binding and title bar.
 */
package me.charity.core.base.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.dylanc.viewbinding.base.inflateBindingWithGeneric
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zalrotro.fragmentation.SupportFragment
import me.charity.core.R
import org.greenrobot.eventbus.EventBus

/**
 * 基础视图碎片
 */
abstract class BaseViewFragment<VB : ViewBinding> : SupportFragment(), View.OnClickListener,
    OnTitleBarListener {
    /**
     * 视图绑定
     */
    private var binding: VB? = null

    /**
     * 沉浸式栏
     */
    lateinit var mImmersionBar: ImmersionBar
        /**
         * Assigned only in initImmersionBar during onViewCreated, so reading it earlier throws.
         */
        private set

    /**
     * 标题栏
     */
    private var titleBar: TitleBar? = null

    /**
     * 加载对话框
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * 创建根视图（标题栏 + 绑定布局）
     *
     * @return 根视图
     */
    private fun createRootView(): View {
        // The title bar is added first so it sits on top at a fixed dp_48 height, and the binding
        // root takes the height left below it.
        val rootView =
            LinearLayoutCompat(requireContext()).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                )
                orientation = LinearLayoutCompat.VERTICAL
                addView(
                    createTitleBar(),
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    requireContext().resources.getDimensionPixelOffset(R.dimen.dp_48)
                )
                addView(
                    mBinding.root,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                )
            }

        return rootView
    }

    /**
     * 创建标题栏
     *
     * @return 标题栏
     */
    private fun createTitleBar(): TitleBar {
        // Besides returning the bar, this stores it in titleBar, which later lets onViewCreated
        // and initImmersionBar tell that the title-bar layout is in use.
        return TitleBar(requireContext()).apply {
            setBackgroundColor(ColorUtils.getColor(R.color.c_f2f6fa))
            // 配置标题栏的图标、标题文字与样式
            setLeftIcon(R.drawable.ic_black_finish)
            // Called during onCreateView, so an override must not rely on state that is set up in
            // onAfterViewCreated.
            setTitle(getTitleText())
            this.setTitleColor(ColorUtils.getColor(R.color.c_333333))
            setTitleSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_18)
            )
            setTitleStyle(1)
            setLineVisible(false)
            setOnTitleBarListener(this@BaseViewFragment)
            this@BaseViewFragment.titleBar = this
        }
    }

    /**
     * 启动
     *
     * @param routePath 路线路径
     */
    fun navigateTo(routePath: String) {
        navigateToWithBundle(routePath, null)
    }

    /**
     * 启动 Bundle
     *
     * @param routePath 路线路径
     * @param bundle    参数
     */
    fun navigateToWithBundle(routePath: String, bundle: Bundle?) {
        // The unchecked cast throws if the route yields anything other than a SupportFragment,
        // including null.
        val fragment =
            ARouter.getInstance().build(routePath).with(bundle).navigation() as SupportFragment
        start(fragment)
    }

    /**
     * 获取结果
     *
     * @param routePath   路线路径
     * @param requestCode 请求代码
     */
    fun navigateForResult(routePath: String, requestCode: Int) {
        navigateForResultWithBundle(routePath, null, requestCode)
    }

    /**
     * 获取结果 Bundle
     *
     * @param routePath   路线路径
     * @param bundle      参数
     * @param requestCode 请求代码
     */
    fun navigateForResultWithBundle(
        routePath: String,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val fragment =
            ARouter.getInstance().build(routePath).with(bundle).navigation() as SupportFragment
        startForResult(fragment, requestCode)
    }

    /**
     * 开始碎片
     *
     * @param routePath 路线路径
     */
    fun startFragment(routePath: String) {
        startFragmentWithBundle(routePath, null)
    }

    /**
     * 开始碎片 Bundle
     *
     * @param routePath 路线路径
     * @param bundle    参数
     */
    fun startFragmentWithBundle(routePath: String, bundle: Bundle?) {
        val fragment =
            ARouter.getInstance().build(routePath).with(bundle).navigation() as SupportFragment
        start(fragment)
    }

    /**
     * 通过路由跳转
     *
     * @param routePath 路线路径
     */
    fun navigate(routePath: String) {
        navigateWithBundle(routePath, null)
    }

    /**
     * 通过路由跳转 Bundle
     *
     * @param routePath 路线路径
     * @param bundle    参数
     */
    fun navigateWithBundle(routePath: String, bundle: Bundle?) {
        // No cast here, so the route may resolve to any target ARouter can open, and the
        // navigation result is ignored.
        ARouter.getInstance().build(routePath).with(bundle).navigation()
    }

    /**
     * @param routePath 路线路径
     */
    fun getFragment(routePath: String): Fragment {
        return getFragmentWithBundle(routePath, null)
    }

    /**
     * 通过路由获取Fragment
     */
    fun getFragmentWithBundle(
        routePath: String,
        bundle: Bundle?
    ): Fragment {
        // Even though the return type is Fragment, the cast still requires a SupportFragment and
        // throws otherwise.
        return ARouter.getInstance().build(routePath).with(bundle)
            .navigation() as SupportFragment
    }

    /**
     * 设置点击侦听器
     *
     * @param views 视图
     */
    protected fun setClickListeners(vararg views: View) {
        setOnClickListeners(this, *views)
    }

    /**
     * 显示加载对话框
     *
     * @param msg 信息
     */
    protected fun showLoadingDialog(msg: String) {
        // Built once with destroy-on-dismiss off, so later calls reuse the same popup and only
        // change its title.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(false)
                .navigationBarColor(ColorUtils.getColor(R.color.black))
                .asLoading()
        }
        loadingPopup?.run {
            setTitle(msg)
            show()
        }
    }

    /**
     * 关闭加载对话框
     */
    protected fun dismissLoading() {
        loadingPopup?.run {
            // Only a popup that is currently showing is dismissed, so calling this when nothing is
            // shown does nothing.
            if (isShow) dismiss()
        }
    }

    /**
     * 创建视图：自定义布局时直接使用绑定布局，否则加上标题栏
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding class comes from the VB type argument, and the view is not attached to the
        // container because the fragment manager adds the returned view itself.
        binding = inflateBindingWithGeneric(layoutInflater, container, false)

        // With a custom layout no title bar is created, so titleBar stays null and onViewCreated
        // skips the title-bar handling.
        val rootView = if (isCustomLayout()) {
            mBinding.root
        } else {
            createRootView()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isCustomLayout()) {
            ImmersionBar.setTitleBar(this, titleBar)
        }
        initImmersionBar()
        // Injected before onAfterViewCreated so that route arguments are already in the fields
        // when subclasses run.
        ARouter.getInstance().inject(this)
        
        // onDestroyView checks this flag again to unregister, so an override should return the
        // same value both times.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
        // Runs last, so subclasses see the binding, title bar, status bar and injected fields
        // ready.
        onAfterViewCreated()
    }
    
    /**
     * 是否要启用EventBus
     * 订阅
     */
    open fun isEventBusEnabled() = false
    
    /**
     * 初始化沉浸式状态栏
     */
    private fun initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
        // Dark status-bar font is set only when the title bar exists, because custom layouts leave
        // titleBar null.
        if (titleBar != null) {
            mImmersionBar.statusBarDarkFont(true).init()
        }
    }

    /**
     * 视图创建后可以重写。
     */
    protected open fun onAfterViewCreated() {
    }

    /**
     * 设置点击侦听器
     *
     * @param listener 侦听器
     * @param views    视图
     */
    protected fun setOnClickListeners(
        listener: View.OnClickListener,
        vararg views: View
    ) {
        views.forEach { view ->
            view.setOnClickListener(listener)
        }
    }

    /**
     * The left icon of the built title bar closes this fragment.
     */
    override fun onLeftClick(v: View) {
        pop()
    }

    /**
     * 可以重写此以设置标题栏文本。
     *
     * @return 字符串
     */
    protected open fun getTitleText(): String {
        return ""
    }

    /**
     * 返回true时不创建标题栏，直接使用自己的布局
     *
     * @return 布尔值
     */
    protected open fun isCustomLayout(): Boolean {
        return false
    }

    override fun pop() {
        super.pop()
    }
    
    /**
     * 弹出父级碎片
     */
    fun popFromParent() {
        (getParentFragment() as? SupportFragment)?.pop()
    }
    

    /**
     * Throws before onCreateView or after onDestroy, because binding is cleared only in onDestroy
     * and not in onDestroyView.
     */
    protected val mBinding: VB
        get() = binding!!

    fun getTitleBar() =titleBar

    override fun onRightClick(v: View) {
    }

    override fun onTitleClick(v: View) {
    }

    /**
     * The popup is dismissed before its reference is dropped, so a dialog that is still showing is
     * closed rather than left on screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        titleBar?.setOnTitleBarListener(null)
        titleBar = null
        dismissLoading()
        loadingPopup = null
        binding = null
    }

    /**
     * Unregistering before super mirrors the registration in onViewCreated, so events stop once
     * the view is gone.
     */
    override fun onDestroyView() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
    }
}
