package me.charity.core

import android.app.Activity
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.util.concurrent.Executors

/**
 * 图片加载组件入口：Glide 的请求与内存回调
 */
object AppComponents {

    fun with(activity: Activity): RequestManager = Glide.with(activity)

    fun with(view: View): RequestManager = Glide.with(view)

    fun withView(view: View): RequestManager = Glide.with(view)

    fun withContext(context: Context): RequestManager = Glide.with(context)

    fun get(context: Context): ImageCache = ImageCache(Glide.get(context))

    /**
     * The app-wide image caches: memory callbacks and clearing.
     */
    class ImageCache(private val glide: Glide) {

        fun onLowMemory() = glide.onLowMemory()

        fun onTrimMemory(level: Int) = glide.onTrimMemory(level)

        /**
         * Clears the memory cache at once and the disk cache on a background thread (Glide requires both).
         */
        fun clearCache() {
            glide.clearMemory()
            val executor = Executors.newSingleThreadExecutor()
            executor.execute { glide.clearDiskCache() }
            executor.shutdown()
        }
    }
}
