/*
 * Draws a progress bar in three pieces along the vertical center: the reached bar from the left
 * padding, the whole-number percentage text, then the unreached bar out to the right padding.
 * Setting max or progress clamps the value and redraws. The measured height fits one line of the
 * 12sp text.
 */
package me.charity.core.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A progress bar with its percentage written at the head of the reached part: a reached bar, the
 * "NN%" text, then the unreached bar.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barHeight = 2 * density
    private val textGap = 4 * density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = REACHED_COLOR }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = UNREACHED_COLOR }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = REACHED_COLOR
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    var max: Int = 100
        set(value) {
            // A max of zero or less is ignored, which keeps the divisions by max in onDraw from
            // dividing by zero.
            if (value > 0) {
                field = value
                // Lowering max pulls progress down with it; for example, progress 80 becomes 50
                // when max is set to 50.
                progress = progress.coerceAtMost(value)
                invalidate()
            }
        }

    var progress: Int = 0
        set(value) {
            // Clamped to 0..max, so -5 stores 0 and 150 stores 100 when max is 100.
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = textPaint.fontMetrics
        // The height is the text's ascent-to-descent plus vertical padding; resolveSize lets an
        // exact or smaller parent limit win.
        val height = (metrics.descent - metrics.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division truncates, so progress 2 of max 3 shows 66%.
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // The bars share the inner width left after the text and a gap on each side; it is floored
        // at 0 so a narrow view gets no negative lengths.
        val barSpace = (right - left - textWidth - 2 * textGap).coerceAtLeast(0f)
        // With 200px inside, 30px of text and 8px gaps, barSpace is 154, and progress 50 of 100
        // ends the reached bar at left + 77.
        val reachedEnd = left + barSpace * progress / max
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        }
        // At zero progress no reached bar is drawn, so the text sits flush at the left edge
        // instead of one gap in.
        val textStart = if (progress == 0) left else reachedEnd + textGap
        val metrics = textPaint.fontMetrics
        // Subtracting the mean of ascent and descent puts the glyphs' visual middle on centerY.
        canvas.drawText(text, textStart, centerY - (metrics.ascent + metrics.descent) / 2, textPaint)
        val unreachedStart = textStart + textWidth + textGap
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
    }

    private companion object {
        const val REACHED_COLOR = 0xFF1866EF.toInt()
        const val UNREACHED_COLOR = 0xFFCCCCCC.toInt()
    }
}
