package com.velsatra.easyprompt.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows server HTML (agreements, task rules) as styled text: links can be tapped, the text scrolls
 * when it is taller than the view, and `<img>` images are loaded and fitted to the view's width.
 */
class RichTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val imageGetter = Html.ImageGetter { source ->
        ImageHolder().also { loadImage(source, it) }
    }

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows [html]; null or empty clears the view. */
    fun setHtml(html: String?) {
        text = if (html.isNullOrEmpty()) {
            ""
        } else {
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null)
        }
    }

    private fun loadImage(source: String?, holder: ImageHolder) {
        if (source.isNullOrEmpty()) return
        Glide.with(this).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val available = width - paddingLeft - paddingRight
                val imageWidth = resource.intrinsicWidth.coerceAtLeast(1)
                val shownWidth = if (available in 1 until imageWidth) available else imageWidth
                val shownHeight = resource.intrinsicHeight * shownWidth / imageWidth
                resource.setBounds(0, 0, shownWidth, shownHeight)
                holder.image = resource
                holder.setBounds(0, 0, shownWidth, shownHeight)
                // Setting the text again lays it out with the image's size.
                text = text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Stands in the text for an image until it has loaded, then draws it. */
    private class ImageHolder : Drawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
