package com.velsatra.easyprompt.util

import android.app.Activity
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.velsatra.easyprompt.R

/**
 * 弹窗工具类：封装常用弹窗调用方式
 */
object PopupHelper {

    /**
     * 通用弹窗显示方法
     * @param activity 宿主Activity
     * @param view 弹窗视图
     */
    fun showPopup(activity: Activity?, view: BasePopupView?) {
        // A null activity or view shows nothing and reports nothing.
        if (activity == null || view == null) return
        val builder = XPopup.Builder(activity)
        applyStyleAndShow(view, builder)
    }

    /**
     * 启用取消配置的弹窗显示方法
     * @param activity 宿主Activity
     * @param view 弹窗视图
     * @param isHasShadowBg 是否显示阴影背景
     */
    fun showPopupAnimated(
        activity: Activity?,
        view: BasePopupView?,
        isHasShadowBg: Boolean
            ) {
        if (activity == null || view == null) return
        // Back-press dismissal is always enabled here; only the shadow is configurable.
        showPopupConfigured(activity, view, true, isHasShadowBg)
    }

    /**
     * 完全自定义配置的弹窗显示方法
     * @param activity 宿主Activity
     * @param view 弹窗视图
     * @param enableBackPressDismiss 是否启用返回键取消
     * @param isHasShadowBg 是否显示阴影背景
     */
    fun showPopupConfigured(
        activity: Activity?,
        view: BasePopupView?,
        enableBackPressDismiss: Boolean,
        isHasShadowBg: Boolean
    ) {
        if (activity == null || view == null) return
        val builder = XPopup.Builder(activity).apply {
            // The same flag is passed to both dismissOnBackPressed and dismissOnTouchOutside.
            this.dismissOnBackPressed(enableBackPressDismiss)
            this.dismissOnTouchOutside(enableBackPressDismiss)
            this.hasShadowBg(isHasShadowBg)
        }
        applyStyleAndShow(view, builder)
    }

    /**
     * 统一样式设置并显示弹窗
     */
    fun applyStyleAndShow(view: BasePopupView?, builder: XPopup.Builder?) {
        if (view == null || builder == null) return
        // Every show path ends here, so these settings apply to every popup after any caller
        // configuration.
        builder.enableDrag(false)
        builder.shadowBgColor(ColorUtils.getColor(R.color.black_40))
        builder.navigationBarColor(ColorUtils.getColor(R.color.black))
        builder.asCustom(view).show() // 配置并显示
    }

}
