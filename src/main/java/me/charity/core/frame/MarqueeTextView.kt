package me.charity.core.frame

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose marquee runs without holding focus. A TextView only scrolls its marquee while
 * focused, and a screen has one focused view at most; this one reports itself focused, so the
 * single-line, MARQUEE-ellipsized text the callers set up keeps scrolling.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun isFocused(): Boolean = true
}
