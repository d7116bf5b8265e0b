/*
 * Application base that sets up the app's libraries when the process starts and forwards
 * memory-pressure callbacks to AppComponents. onCreate runs a fixed sequence of setup steps:
 * screen adaptation, fragment navigation, routing, key-value storage, utilities and networking.
 * The companion object's static initializer registers global SmartRefreshLayout factories once,
 * when the class loads, so they are in place before any refresh layout is inflated.
 */
package me.charity.core.app

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.zalrotro.fragmentation.Fragmentation
import me.charity.core.AppComponents
import me.charity.core.R
import me.charity.core.net.NetConfig
import me.jessyan.autosize.AutoSizeConfig

/**
 * Application基类
 */
@Keep
open class BaseApplication : Application() {

    /**
     * Subclasses overriding onCreate must call super, since every library setup happens only here.
     */
    @CallSuper
    override fun onCreate() {
        super.onCreate()
        initAutoSize()
        initFragmentation()
        initArouter()
        MMKV.initialize(this)
        initUtils()
        NetConfig.init(this)
    }

    private fun initAutoSize() {
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
    }

    /**
     * Installs global Fragmentation settings once; the four animations are passed in the order
     * enter, pop exit, pop enter, exit.
     */
    private fun initFragmentation() {
        Fragmentation.builder()
            .stackViewMode(Fragmentation.BUBBLE)
            .debug(false)
            .animation(
                R.anim.h_fragment_enter,
                R.anim.h_fragment_pop_exit,
                R.anim.h_fragment_pop_enter,
                R.anim.h_fragment_exit
            )
            .install()
    }

    private fun initUtils() {
        // Utils.init stores the application for the other utilcode helpers, so it comes before the
        // toast, log and crash settings that follow.
        Utils.init(this)
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        // LogUtils output is switched off unconditionally, and crash capture starts with
        // CrashUtils defaults.
        LogUtils.getConfig().setLogSwitch(false)
        CrashUtils.init()
    }

    private fun initArouter() {
        ARouter.init(this)
    }

    @CallSuper
    override fun onLowMemory() {
        super.onLowMemory()
        // The level-free low-memory signal and the trim level are forwarded unchanged after the
        // platform handling.
        AppComponents.get(this).onLowMemory()
    }

    @CallSuper
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppComponents.get(this).onTrimMemory(level)
    }

    companion object {
        /**
         * Runs once when BaseApplication is loaded, so every SmartRefreshLayout created later gets
         * this header, footer and setup unless it sets its own.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                createRefreshHeader(context, layout)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                createRefreshFooter(context, layout)
            }
            // 设置全局初始化器
            SmartRefreshLayout.setDefaultRefreshInitializer { context: Context?, layout: RefreshLayout? -> initRefreshLayout(context, layout) }
        }

        /**
         * The layout argument is not used; only the context builds the header.
         */
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return MaterialHeader(context).apply {
                setColorSchemeResources(R.color.colorPrimary)
                setProgressBackgroundColorSchemeResource(R.color.white)
                setShowBezierWave(false)
            }
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).apply {
                setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedFront)
                setPrimaryColor(ColorUtils.getColor(R.color.white))
                setAccentColorId(R.color.c_999999)
            }
        }

        private fun initRefreshLayout(context: Context?, layout: RefreshLayout?) {
            // Automatic load-more at the list end is off, along with overscroll drag and bounce.
            layout!!.setEnableAutoLoadMore(false)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(false)
            layout.layout?.tag = "close egg"
        }
    }
}
