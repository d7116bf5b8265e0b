/*
 * Puts the MotionLayout from the binding on screen and registers a transition listener whose four
 * callbacks are all empty, so transitions run with no reaction from this activity. It uses the
 * base view and presenter types directly rather than a screen-specific contract.
 */
package com.velsatra.easyprompt.address

import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import com.velsatra.easyprompt.databinding.ActivityTestBinding
import dagger.hilt.android.AndroidEntryPoint
import mvp.BasePresenter
import mvp.BaseView

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity<ActivityTestBinding, BaseView, BasePresenter<BaseView>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // The anonymous listener is not stored, so it cannot be passed to
            // removeTransitionListener later.
            motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }

            })
        }
    }

}
