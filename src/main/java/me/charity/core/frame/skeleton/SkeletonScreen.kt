package me.charity.core.frame.skeleton

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentContainerView

/**
 * A placeholder layout that takes the place of a view (same parent, index and layout params) while
 * its content loads. [hide] puts the view back. When the view has no parent yet, the swap waits
 * until it is attached. A fragment's root inside a FragmentContainerView can't be swapped (that
 * container takes fragment views only), so there the skeleton is drawn over the view instead.
 */
class SkeletonScreen internal constructor(
    private val target: View,
    @LayoutRes private val layoutId: Int
) {
    private var skeletonView: View? = null
    private var shown = false
    private var attachListener: View.OnAttachStateChangeListener? = null
    private var overlaid = false
    private var sizeListener: View.OnLayoutChangeListener? = null

    internal fun show() {
        if (shown) return
        shown = true
        if (target.parent is ViewGroup) {
            replace()
        } else {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    attachListener = null
                    if (shown) replace()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            attachListener = listener
            target.addOnAttachStateChangeListener(listener)
        }
    }

    private fun replace() {
        val parent = target.parent as? ViewGroup ?: return
        if (parent is FragmentContainerView) {
            overlay()
            return
        }
        val skeleton = LayoutInflater.from(target.context).inflate(layoutId, parent, false)
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        if (params != null) {
            parent.addView(skeleton, index, params)
        } else {
            parent.addView(skeleton, index)
        }
        skeletonView = skeleton
    }

    /**
     * Draws the skeleton over the bound view group, sized to it, without touching its parent.
     */
    private fun overlay() {
        val group = target as? ViewGroup ?: return
        val skeleton = LayoutInflater.from(target.context).inflate(layoutId, group, false)
        if (skeleton.background == null) {
            skeleton.background = target.background?.constantState?.newDrawable()
                ?: ColorDrawable(Color.WHITE)
        }
        val sizer = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            layoutOverlay(skeleton, right - left, bottom - top)
        }
        group.overlay.add(skeleton)
        layoutOverlay(skeleton, group.width, group.height)
        group.addOnLayoutChangeListener(sizer)
        sizeListener = sizer
        skeletonView = skeleton
        overlaid = true
    }

    private fun layoutOverlay(skeleton: View, width: Int, height: Int) {
        skeleton.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        skeleton.layout(0, 0, width, height)
    }

    /**
     * Puts the bound view back in place of the skeleton. Calling it again does nothing.
     */
    fun hide() {
        if (!shown) return
        shown = false
        attachListener?.let { target.removeOnAttachStateChangeListener(it) }
        attachListener = null
        val skeleton = skeletonView ?: return
        skeletonView = null
        if (overlaid) {
            overlaid = false
            sizeListener?.let { target.removeOnLayoutChangeListener(it) }
            sizeListener = null
            (target as ViewGroup).overlay.remove(skeleton)
            return
        }
        val parent = skeleton.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(skeleton)
        parent.removeViewAt(index)
        val params = skeleton.layoutParams
        if (params != null) {
            parent.addView(target, index, params)
        } else {
            parent.addView(target, index)
        }
    }
}
