/*
 * Draws the track as a rounded rectangle over the padded area. It then draws a second one over the
 * left part, scaled by the stored fraction; setProgress clamps that fraction and redraws.
 */
package me.charity.core.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded horizontal progress bar: a light track filled from the start up to [setProgress]'s
 * fraction. Without an exact height it is 6dp high.
 */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE6ECF5.toInt() }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1866EF.toInt() }
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private val rect = RectF()
    private var progress = 0f

    /** Sets the filled fraction, 0 to 1; values outside are clamped. */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (6 * resources.displayMetrics.density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // A radius of half the bar height gives fully round ends.
        val radius = (bottom - top) / 2
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (progress > 0f) {
            // Only right changes, so the fill keeps the track's top, bottom and left; an inner
            // width of 300 at 0.25 fills up to left + 75.
            rect.right = left + (right - left) * progress
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
