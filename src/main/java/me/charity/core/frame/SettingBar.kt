package me.charity.core.frame

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A settings row: a title at the start and a value at the end, each with optional icons.
 *
 * From a layout: `android:text` is the title, `android:hint` the value, `android:drawableStart`
 * the title's icon and `android:drawableEnd` the value's trailing icon (an arrow, a checkbox).
 */
class SettingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = AppCompatTextView(context)
    private val rightView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(50)
        val padding = dp(15)
        val iconPadding = dp(8)

        leftView.setTextColor(0xFF333333.toInt())
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftView.gravity = Gravity.CENTER_VERTICAL
        leftView.compoundDrawablePadding = iconPadding
        leftView.setPaddingRelative(padding, 0, iconPadding, 0)
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        rightView.setTextColor(0xFF999999.toInt())
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightView.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        rightView.compoundDrawablePadding = iconPadding
        rightView.setPaddingRelative(0, 0, padding, 0)
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // obtainStyledAttributes needs the attribute ids in ascending order.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.text, android.R.attr.hint,
                android.R.attr.drawableStart, android.R.attr.drawableEnd
            )
        )
        leftView.text = a.getText(0)
        rightView.text = a.getText(1)
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(a.getDrawable(2), null, null, null)
        setRightIcons(null, a.getDrawable(3))
        a.recycle()
    }

    /** Sets the icons before and after the value at the end of the row. */
    fun setRightIcons(left: Drawable?, right: Drawable?) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, right, null)
    }

    /** Sets the value shown at the end of the row. */
    fun setRightText(text: CharSequence?) {
        rightView.text = text
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
