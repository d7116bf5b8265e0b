/*
 * Runs the launch screen: it closes itself when started again on top of an existing task, and
 * otherwise either shows the user agreement on first start or goes straight to JPush setup and a
 * presenter request for the launch-ad config. showConfig either loads the ad image or starts a
 * one-second countdown. A loaded image reveals the skip button and starts a five-second countdown
 * whose end opens NavHostActivity, as the skip button does. moveBack travels to that screen in the
 * bundle and becomes true once the user taps the ad image and leaves for the browser.
 */
package com.velsatra.easyprompt.entrance

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.databinding.ActivitySplashBinding
import com.velsatra.easyprompt.entrance.presenter.ConfigPresenter
import com.velsatra.easyprompt.frame.popup.UserAgreementPopup
import com.velsatra.easyprompt.util.AppLauncher
import app.mvp.login.ConfigContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.AppComponents
import me.charity.core.util.ImageLoader
import me.charity.core.util.MmkvUtil
import me.charity.core.util.RxTimer
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, ConfigContract.ConfigView, ConfigPresenter>(),
    CancelAdapt, ConfigContract.ConfigView {

    /**
     * Stays false unless the ad image was tapped, and is then passed on as "move_back" by both the
     * skip button and the countdown.
     */
    private var moveBack = false
    /**
     * Link of the current ad, set only when the config carries a non-empty image; before that,
     * tapping the image passes null to the browser helper.
     */
    private var targetUrl: String? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.skip_splash -> {
                navigateToWithBundle(
                    "/entrance/NavHostActivity",
                    bundleOf("move_back" to moveBack)
                )
                finish()
            }

            R.id.splash_image -> {
                moveBack = true
                AppLauncher.openUrlInBrowser(targetUrl)
            }
        }
    }

    override fun useBindingRootAsContent(): Boolean = !super.useBindingRootAsContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 不是任务栈根时，由桌面图标或链接再次启动则直接关闭
         */
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                // A launcher-icon start (MAIN action with LAUNCHER category) on a task that
                // already has a root just closes this screen, leaving the existing task in front.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
                // A VIEW intent from a link, with DEFAULT or BROWSABLE category, is dropped the
                // same way.
                if ((intent.hasCategory(Intent.CATEGORY_DEFAULT) ||
                            intent.hasCategory(Intent.CATEGORY_BROWSABLE))
                    && Intent.ACTION_VIEW == action
                ) {
                    finish()
                    return
                }
            }
        }
        setClickListeners(mBinding.skipSplash, mBinding.splashImage)

        // The key defaults to true, so a fresh install shows the agreement, and JPush and the
        // config load wait until the user agrees.
        if (MmkvUtil.getBoolean("first_start_app", true)) {
            // 显示用户协议弹窗
            showUserAgreement()
        } else {
            initJPush()
            // 加载启动广告配置数据
            mPresenter.loadConfig()
        }
    }

    /*
     * 初始化JPush
     */
    private fun initJPush() {
        // 关闭调试模式
        JPushInterface.setDebugMode(false)
        // 初始化JPush
        JPushInterface.init(this)
    }

    /**
     * 加载启动图片
     */
    private fun loadSplashImage(imgUrl: String?) {
        AppComponents.with(this)
            .asBitmap()
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, f: Transition<in Bitmap>?) {
                    ImageLoader.loadCenterCrop(
                        resource,
                        R.color.transparent,
                        mBinding.splashImage
                    )

                    // 加载完广告图片再显示跳过按钮
                    mBinding.skipSplash.visibility = View.VISIBLE

                    // The ad stays for five counted seconds; when the image fails to load, the
                    // countdown is cut to one.
                    runCountdown(5)
                }

                // Nothing is held that needs releasing, since the bitmap is handed to ImageLoader
                // in onResourceReady.
                override fun onLoadCleared(drawable: Drawable?) {}

                override fun onLoadFailed(drawable: Drawable?) {
                    runCountdown(1)
                }
            })
    }

    /**
     * 显示用户协议弹窗
     */
    private fun showUserAgreement() {
        val popup = UserAgreementPopup(this)
        popup.setOnAgreeClickListener {
            // 点击同意之后才初始化JPush
            MmkvUtil.put("first_start_app", false)
            initJPush()
            // 加载启动广告配置数据
            mPresenter.loadConfig()
        }
        // The popup cannot be closed by the back key or by tapping outside, so the flow continues
        // only through the agree listener.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .navigationBarColor(ColorUtils.getColor(R.color.black))
            .asCustom(popup)
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun runCountdown(seconds: Long) {
        RxTimer.startDefault(this) {
            // Ticks below seconds update the label with the seconds left: with 5, tick 2 shows
            // "跳过3s". The first tick that equals or exceeds seconds opens the main screen and
            // finishes this one.
            if (it < seconds) {
                mBinding.skipSplash.text = ("跳过" + (seconds - it) + "s")
            } else {
                navigateToWithBundle(
                    "/entrance/NavHostActivity",
                    bundleOf("move_back" to moveBack)
                )
                finish()
            }
        }
    }

    /*
     * 接口：ConfigContract.ConfigView
     */

    override fun showConfig(bean: ConfigItemBean?) {
        // A null config or an empty qd_image skips the ad entirely and waits one counted second
        // before leaving.
        if (bean != null && !StringUtils.isEmpty(bean.qd_image)) {
            targetUrl = bean.qd_url
            loadSplashImage(bean.qd_image)
        } else {
            runCountdown(1)
        }
    }

    fun onAdClosed() {}
}
