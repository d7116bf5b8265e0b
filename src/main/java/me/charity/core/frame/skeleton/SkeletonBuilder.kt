package me.charity.core.frame.skeleton

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Builds a [SkeletonScreen] over one view: `SkeletonBuilder.bind(view).load(R.layout.skeleton_x).show()`
 * puts the skeleton layout in the view's place until [SkeletonScreen.hide] is called.
 */
class SkeletonBuilder private constructor(private val target: View) {

    @LayoutRes
    private var layoutId = 0

    /**
     * The placeholder layout shown instead of the bound view.
     */
    fun load(@LayoutRes layoutId: Int): SkeletonBuilder {
        this.layoutId = layoutId
        return this
    }

    /**
     * Same as [load].
     */
    fun layout(@LayoutRes layoutId: Int): SkeletonBuilder = load(layoutId)

    /**
     * Shows the skeleton now and returns the screen that hides it again.
     */
    fun show(): SkeletonScreen {
        val screen = SkeletonScreen(target, layoutId)
        screen.show()
        return screen
    }

    companion object {
        @JvmStatic
        fun bind(view: View): SkeletonBuilder = SkeletonBuilder(view)
    }
}
