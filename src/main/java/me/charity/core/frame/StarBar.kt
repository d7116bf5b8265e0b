package me.charity.core.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of five stars, filled up to the mark set with [setStarMark] (a fractional mark fills part
 * of a star unless [setIntegerMark] is on). Without exact sizes a star is 14dp with 4dp between.
 */
class StarBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFA401.toInt() }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE0E0E0.toInt() }
    private val star = Path()
    private val density = resources.displayMetrics.density
    private val gap = 4 * density
    private var integerMark = false
    private var mark = 0f

    /** When on, a fractional mark is rounded up to whole stars. */
    fun setIntegerMark(integerMark: Boolean) {
        this.integerMark = integerMark
        invalidate()
    }

    /** Sets the mark, 0 to 5 stars. */
    fun setStarMark(mark: Float) {
        this.mark = mark.coerceIn(0f, STAR_COUNT.toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 14 * density
        val width = (STAR_COUNT * size + (STAR_COUNT - 1) * gap).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(size.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(
            (height - paddingTop - paddingBottom).toFloat(),
            (width - paddingLeft - paddingRight - (STAR_COUNT - 1) * gap) / STAR_COUNT
        )
        if (size <= 0f) return
        val shown = if (integerMark) ceil(mark) else mark
        for (i in 0 until STAR_COUNT) {
            val left = paddingLeft + i * (size + gap)
            buildStar(left, paddingTop.toFloat(), size)
            canvas.drawPath(star, emptyPaint)
            val fill = (shown - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, paddingTop.toFloat(), left + size * fill, paddingTop + size)
                canvas.drawPath(star, filledPaint)
                canvas.restore()
            }
        }
    }

    /** A five-pointed star in the square at ([left], [top]) with side [size]. */
    private fun buildStar(left: Float, top: Float, size: Float) {
        star.reset()
        val cx = left + size / 2
        val cy = top + size / 2
        val outer = size / 2
        val inner = outer * 0.4f
        for (point in 0 until 10) {
            val radius = if (point % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            if (point == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    private companion object {
        const val STAR_COUNT = 5
    }
}
