/*
 * Wraps image loading in one-call helpers. Three functions block the calling thread on
 * submit().get() and return a Bitmap or Drawable, or null when the load fails or the wait is
 * interrupted. The rest build a request from AppComponents.withView or withContext, add
 * placeholders, transformations, sizes or a disk cache strategy, and end in an ImageView, a
 * CustomTarget or a preload. HeightFixedTarget and WidthFixedTarget receive the decoded Bitmap,
 * resize the view's layout params to keep its aspect ratio, then pass the Bitmap to loadInto for
 * display.
 */
package me.charity.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.ExecutionException
import me.charity.core.AppComponents
import me.charity.core.frame.transformation.FrameTransformation
import me.charity.core.frame.transformation.RoundedCornerTransformation

/**
 * 图片加载封装
 */
object ImageLoader {

    /**
     * Blocks the calling thread until the request finishes. Only ExecutionException and
     * InterruptedException become null; any other exception reaches the caller.
     */
    fun loadBitmap(context: Context, url: Any?): Bitmap? =
        try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }

    /**
     * Same waiting and null-on-failure rules as loadBitmap. Here width comes before height, as in
     * override.
     */
    fun loadBitmapSized(context: Context, url: Any?, width: Int, height: Int): Bitmap? =
        try {
            Glide.with(context).asBitmap().load(url).override(width, height).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }

    /**
     * Same waiting and null-on-failure rules as loadBitmap, without asBitmap() in the chain.
     */
    fun loadDrawable(context: Context, url: Any?): Drawable? =
        try {
            Glide.with(context).load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }

    /**
     * placeHolder is shown while loading and also on error. frameSize is a dimension resource id
     * handed with color to FrameTransformation, not a pixel width.
     */
    fun loadWithFrame(
        url: Any?,
        placeHolder: Int,
        @DimenRes frameSize: Int,
        color: Int,
        imageView: AppCompatImageView
    ) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .error(placeHolder)
            .transform(FrameTransformation(frameSize, color))
            .into(imageView)
    }

    /**
     * Same frame as loadWithFrame, but with no placeholder or error image set.
     */
    fun loadTransformed(url: Any?, @DimenRes frameSize: Int, color: Int, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .transform(FrameTransformation(frameSize, color))
            .into(imageView)
    }

    /**
     * placeholder covers the wait, error a failed load and fallback a null url, all with the same
     * resource. CircleCrop crops the image to a circle before it is shown.
     */
    fun loadCircle(url: Any?, placeHolder: Int, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .fallback(placeHolder)
            .transform(CircleCrop())
            .into(imageView)
    }

    /**
     * Circle crop with no placeholder, error or fallback image; takes any ImageView, not only
     * AppCompatImageView.
     */
    fun loadCircleInto(url: Any?, imageView: ImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .transform(CircleCrop())
            .into(imageView)
    }

    /**
     * Same three drawable slots as loadCircle, with CenterCrop scaling the image to fill the
     * requested size and cutting off the overflow.
     */
    fun loadCenterCrop(url: Any?, placeHolder: Int, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .fallback(placeHolder)
            .transform(CenterCrop())
            .into(imageView)
    }

    /**
     * Plainest load. HeightFixedTarget and WidthFixedTarget call it with a Bitmap as url to show
     * the image they already decoded.
     */
    fun loadInto(url: Any?, imageView: ImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .into(imageView)
    }

    /**
     * The caller's CustomTarget gets the Bitmap and decides what to do with it. The request starts
     * from context rather than from a view.
     */
    fun loadTarget(
        context: Context,
        url: Any?,
        customTarget: CustomTarget<Bitmap>
    ) {
        AppComponents.withContext(context).asBitmap().load(url).into(customTarget)
    }

    /**
     * Decodes to a Bitmap so HeightFixedTarget can read its size. fixedHeight is in pixels, unlike
     * the resource ids taken by the frame and corner loaders.
     */
    fun loadFixedHeight(url: Any?, @Px fixedHeight: Int, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .asBitmap()
            .load(url)
            .into(HeightFixedTarget(fixedHeight, imageView))
    }

    /**
     * Parameters arrive as height, width, but override receives (width, height). Keep this order in mind
     * when calling.
     */
    fun loadSized(
        url: Any?,
        placeHolder: Int,
        @Px height: Int,
        @Px width: Int,
        imageView: AppCompatImageView
    ) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .fallback(placeHolder)
            .override(width, height)
            .into(imageView)
    }

    /**
     * As in loadSized, height comes first here but width comes first in override.
     */
    fun loadResized(url: Any?, @Px height: Int, @Px width: Int, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .override(width, height)
            .into(imageView)
    }

    /**
     * Mirror of loadFixedHeight: WidthFixedTarget keeps the width at fixedWidth pixels and derives
     * the height.
     */
    fun loadFixedWidth(url: Any?, @Px fixedWidth: Int, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .asBitmap()
            .load(url)
            .into(WidthFixedTarget(fixedWidth, imageView))
    }

    /**
     * Passes the drawable the view holds now as placeholder and turns off animation, so the old
     * image stays in place with no fade while the new one loads. centerCrop fills the view.
     */
    fun loadWithPlaceholder(url: Any?, imageView: ImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(imageView.drawable)
            .dontAnimate()
            .centerCrop()
            .into(imageView)
    }

    /**
     * DiskCacheStrategy.DATA stores only the fetched source data on disk, not the decoded or
     * transformed result.
     */
    fun loadDataCached(url: Any?, imageView: AppCompatImageView) {
        AppComponents.withView(imageView)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    /**
     * radius is a dimension resource id, not pixels. In all four rounded-corner loaders, CenterCrop() is
     * listed before the corner transformation in transform.
     */
    fun loadRoundedCorners(
        url: Any?,
        placeHolder: Int,
        @DimenRes radius: Int,
        imageView: AppCompatImageView
    ) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .fallback(placeHolder)
            .transform(
                CenterCrop(),
                RoundedCornerTransformation(
                    radius,
                    RoundedCornerTransformation.CornerType.ALL
                )
            )
            .into(imageView)
    }

    /**
     * Like loadRoundedCorners, but mCornerType picks which corners are rounded instead of all of
     * them.
     */
    fun loadRoundedCornersWithType(
        url: Any?,
        placeHolder: Int,
        @DimenRes radius: Int,
        mCornerType: RoundedCornerTransformation.CornerType,
        imageView: AppCompatImageView
    ) {
        AppComponents.withView(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .fallback(placeHolder)
            .transform(
                CenterCrop(),
                RoundedCornerTransformation(
                    radius,
                    mCornerType
                )
            )
            .into(imageView)
    }

    /**
     * Rounds all corners with no placeholder, error or fallback image.
     */
    fun loadRoundedCornersBare(
        url: Any?,
        @DimenRes radius: Int,
        imageView: AppCompatImageView
    ) {
        AppComponents.withView(imageView)
            .load(url)
            .transform(
                CenterCrop(),
                RoundedCornerTransformation(
                    radius,
                    RoundedCornerTransformation.CornerType.ALL
                )
            )
            .into(imageView)
    }

    fun loadRoundedCornersBareWithType(
        url: Any?,
        @DimenRes radius: Int,
        mCornerType: RoundedCornerTransformation.CornerType,
        imageView: AppCompatImageView
    ) {
        AppComponents.withView(imageView)
            .load(url)
            .transform(
                CenterCrop(),
                RoundedCornerTransformation(
                    radius,
                    mCornerType
                )
            )
            .into(imageView)
    }

    /**
     * No view or target is given, and the result of preload is not kept. Height and width are passed
     * to preload swapped, as (width, height).
     */
    fun loadOverrideSize(
        context: Context,
        url: Any?,
        @Px height: Int,
        @Px width: Int
    ) {
        // Uses the same DATA disk cache strategy as loadDataCached.
        AppComponents.withContext(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload(width, height)
    }

    /**
     * ClassName: HeightFixedTarget <br></br>
     * Description: 高度固定，更改宽度自适应缩放
     */
    class HeightFixedTarget(
        private val fixedHeight: Int,
        private val view: AppCompatImageView
    ) : CustomTarget<Bitmap>() {
        
        /**
         * Nothing is released or reset here; the target keeps only fixedHeight and the view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val sourceWidth = resource.width
            val sourceHeight = resource.height
            val currentHeight = fixedHeight
            // Width keeps the source aspect ratio with integer math, multiplying first. An 800x600
            // bitmap at fixedHeight 300 gives 800*300/600 = 400.
            val currentWidth =
                sourceWidth * currentHeight / sourceHeight
            //调整ImageView宽高
            val vl = view.layoutParams
            // The view's existing layout params object is changed in place, and no new params
            // object is set on the view.
            vl.height = currentHeight
            vl.width = currentWidth
            // The decoded Bitmap becomes the model of a fresh plain request, which puts it into
            // the view.
            loadInto(resource, view)
        }
    }

    class WidthFixedTarget(
        private val fixedWidth: Int,
        private val view: AppCompatImageView
    ) : CustomTarget<Bitmap>() {

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val sourceWidth = resource.width
            val sourceHeight = resource.height
            val currentWidth = fixedWidth
            // Height follows the aspect ratio: a 1000x500 bitmap at fixedWidth 400 gives
            // 500*400/1000 = 200.
            val currentHeight =
                sourceHeight * currentWidth / sourceWidth
            //调整ImageView宽高
            val vl = view.layoutParams
            vl.height = currentHeight
            vl.width = currentWidth
            loadInto(resource, view)
        }
    }
}
