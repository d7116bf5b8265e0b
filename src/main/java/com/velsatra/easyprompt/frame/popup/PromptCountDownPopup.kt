/*
 * Shows a centered number that counts down from 3, one step per second, and closes itself at zero.
 * onCreate() binds the layout, applies the stored angle and the first digit, and builds a 200 ms
 * scale animation. It then posts the first tick. Each tick lowers the count, shows the new digit,
 * replays the animation and posts the next tick, all on the same handler. At zero the tick
 * dismisses the popup and calls the finish listener. onDestroy() cancels the animation, removes
 * any pending tick and drops the listener.
 */
package com.velsatra.easyprompt.frame.popup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.animation.OvershootInterpolator
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupPromptCountDownBinding

class PromptCountDownPopup(context: Context) : CenterPopupView(context) {

    /**
     * The digit on screen: it starts at 3 and each tick lowers it by one.
     */
    private var count = 3
    private var binding: XpopupPromptCountDownBinding? = null
    private var animatorSet: AnimatorSet? = null
    private var countDownTask: CountDownRunnable? = null
    /**
     * Kept so an angle set before onCreate() can still be applied once the view exists.
     */
    private var countDownAngle = 0

    // One handler, so that removeCallbacks reaches the posted task
    private val handler = Handler(Looper.getMainLooper())

    private var onFinishListener: OnCountDownFinishListener? = null

    fun setCountDownAngle(angle: Int) {
        countDownAngle = angle
        // Before onCreate() runs the binding is null, so the angle is kept here and applied when onCreate()
        // binds the view.
        binding?.container?.setAngle(angle)
    }

    fun setOnCountDownFinishListener(listener: OnCountDownFinishListener?) {
        onFinishListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPromptCountDownBinding.bind(popupImplView)
        binding?.container?.setAngle(countDownAngle)
        binding?.countDown?.text = count.toString()

        animatorSet = AnimatorSet()
        // Scaling from 2 down to 1 makes each new digit shrink into place; the overshoot
        // interpolator carries it slightly past 1 and back.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding?.countDown, "scaleX", 2f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding?.countDown, "scaleY", 2f, 1f)
        animatorSet?.duration = 200
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)

        countDownTask = CountDownRunnable()
        // The first tick comes after 1000 ms, so 3 stays for a second; 2 shows at 1 s, 1 at 2 s,
        // and the finish comes at 3 s.
        handler.postDelayed(countDownTask!!, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        animatorSet = null

        // Removing the pending tick stops run() from updating the binding, dismissing or notifying
        // after destroy.
        countDownTask?.let {
            handler.removeCallbacks(it)
        }
        setOnCountDownFinishListener(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_prompt_count_down
    }

    private inner class CountDownRunnable : Runnable {
        override fun run() {
            // Starting from 3, the ticks show 2, then 1; the third tick reaches 0, calls dismiss() and
            // notifies the listener without posting again.
            count--
            if (count <= 0) {
                dismiss()
                onFinishListener?.onFinish()
            } else {
                binding?.countDown?.text = count.toString()
                animatorSet?.start()

                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Because this is a fun interface, callers can pass a lambda.
     */
    fun interface OnCountDownFinishListener {
        fun onFinish()
    }
}
