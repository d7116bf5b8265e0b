/*
 * An ImageEngine for the picture selector library that loads through Glide, shared through a
 * lazily built instance returned by getInstance. Every load method first checks the context: if it
 * is, or directly wraps, an Activity that is finishing or destroyed, it returns without starting a
 * request. Folder and grid thumbnails use fixed override sizes, centre crop and a placeholder, and
 * folder images also get rounded corners. The two loadImage overloads that take a
 * SubsamplingScaleImageView decode to a Bitmap and use MediaUtils.isLongImg to show either the
 * zoomable long-image view or the plain ImageView. Only one of them reports loading state through
 * the callback.
 */
package com.velsatra.easyprompt.frame

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.velsatra.easyprompt.R
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * @desc: 图片加载引擎
 */
class GlideImageEngine : ImageEngine {
    companion object {
        /**
         * SYNCHRONIZED lazy builds the engine on the first getInstance call, and concurrent first
         * calls still get the same object. The constructor stays public, so instances made
         * directly are separate.
         */
        private val instance: Lazy<GlideImageEngine> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { GlideImageEngine()

        })


        fun getInstance(): GlideImageEngine {
            return instance.value
        }
    }

    /**
     * 检查上下文是否存活
     * @param context 上下文
     * @return 上下文是否存活
     */
    private fun isContextAlive(context: Context): Boolean {
        // 检查Activity是否存活
        if (context is Activity) {
            // The Activity branch must come first because an Activity is itself a ContextWrapper.
            // Only one wrapper level is unwrapped: a wrapper whose base is another wrapper around
            // an Activity falls through to true.
            return !isActivityDestroyed(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                return !isActivityDestroyed(context.baseContext as Activity?)
            }
        }
        // Application and other non-Activity contexts count as alive, so loads with them always
        // proceed.
        return true
    }

    /**
     * 判断当前 Activity 是否已经销毁
     * @param activity Activity实例
     * @return Activity是否已销毁
     */
    private fun isActivityDestroyed(activity: Activity?): Boolean {
        // A null Activity counts as destroyed. isFinishing is already true while finish() is in
        // progress, before isDestroyed becomes true.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 加载GIF图片到指定的ImageView中
     *
     * @param context   上下文
     * @param url       图片的url路径
     * @param imageView 要显示图片的组件
     */
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        // 检查上下文是否存活
        if (!isContextAlive(context)) return
        // asGif makes Glide decode the url as an animated GIF rather than a still Bitmap.
        Glide.with(context).asGif().load(url).into(imageView)
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片的url路径
     * @param imageView 要显示图片的组件
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // 检查上下文是否存活
        if (!isContextAlive(context)) return
        // The 180×180 override is scaled by sizeMultiplier 0.5, so the bitmap is requested at
        // 90×90 pixels and centre-cropped. The placeholder shows until the custom target sets the
        // result.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    // The bitmap is wrapped in a RoundedBitmapDrawable and set on the ImageView
                    // directly, replacing the base target's default setting. The corner radius is
                    // 8 pixels, so corners are rounded but the image is not made circular.
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        context.resources, resource
                    )
                    circularBitmapDrawable.cornerRadius = 8f
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    }

    /**
     * 加载网格列表图片
     *
     * @param context   上下文
     * @param url       图片的url路径
     * @param imageView 要显示图片的组件
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // 检查上下文是否存活
        if (!isContextAlive(context)) return
        // Grid cells request a 200×200 centre-cropped image with the same placeholder. Unlike the
        // folder target, there are no rounded corners and no decode as Bitmap.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(imageView)
    }

    /**
     * 加载普通图片
     *
     * @param context   上下文
     * @param url       图片的url路径
     * @param imageView 要显示图片的组件
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // 检查上下文是否存活
        if (!isContextAlive(context)) return
        // No size override or placeholder, so Glide sizes the request from the ImageView itself.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片的url路径
     * @param imageView 要显示图片的组件
     * @param longImageView 预览长图的组件
     * @param callback  加载状态回调
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback?
    ) {
        // 检查上下文是否存活
        if (!isContextAlive(context)) return
        // onLoadStarted shows the loading indicator, and both onLoadFailed and setResource hide it, so it is cleared on failure as
        // well as on success. The super calls keep the base target's own placeholder and error
        // handling.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            // Loading is hidden before the null check, so a null bitmap also clears the indicator.
            // In that case it leaves both views' visibility and content as they were.
            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                if (resource != null) {
                    // The long-image decision uses only the decoded bitmap's width and height, and
                    // the next two lines keep exactly one of the two views visible.
                    val eqLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                    longImageView.visibility = if (eqLongImage) View.VISIBLE else View.GONE
                    imageView.visibility = if (eqLongImage) View.GONE else View.VISIBLE
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true)
                        longImageView.setZoomEnabled(true)
                        longImageView.setPanEnabled(true)
                        // Double-tap zoom runs for 100 ms and centres on the view. The centre-crop
                        // minimum scale means the long image can never be zoomed out below filling
                        // the view.
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                        // An explicit starting view state is passed on every load, so a newly
                        // shown long image does not keep the zoom or position of an earlier one.
                        longImageView.setImage(
                            ImageSource.bitmap(resource), ImageViewState(0F, PointF(0F, 0F), 0)
                        )
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource)
                    }
                }
            }
        })
    }

    /**
     * 加载图片，不带加载状态回调
     *
     * @param context   上下文
     * @param url       图片的url路径
     * @param imageView 要显示图片的组件
     * @param longImageView 预览长图的组件
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
    ) {
        // 检查上下文是否存活
        if (!isContextAlive(context)) return
        // Same long-image versus plain-image choice as the callback overload, but onLoadStarted
        // and onLoadFailed are not overridden. The base ImageViewTarget therefore handles
        // placeholder and error drawables alone, with no loading state reported.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun setResource(resource: Bitmap?) {
                // A null bitmap changes neither view, so whatever was shown before stays visible.
                if (resource != null) {
                    val eqLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                    longImageView.visibility = if (eqLongImage) View.VISIBLE else View.GONE
                    imageView.visibility = if (eqLongImage) View.GONE else View.VISIBLE
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true)
                        longImageView.setZoomEnabled(true)
                        longImageView.setPanEnabled(true)
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                        longImageView.setImage(
                            ImageSource.bitmap(resource),
                            ImageViewState(0F, PointF(0F, 0F), 0)
                        )
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource)
                    }
                }
            }
        })

    }
}
