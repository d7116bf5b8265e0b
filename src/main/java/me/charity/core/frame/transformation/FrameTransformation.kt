/*
 * A Glide transformation that copies the source into a pooled ARGB_8888 bitmap of the same size
 * and strokes a rectangular border along its edges. The cache key, equals and hashCode are all
 * built from the dimen resource id and the color.
 */
package me.charity.core.frame.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.DimenRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 边框变换：在图片四周画 frameSize（尺寸资源 id）宽、color 色的边框
 */
class FrameTransformation(@DimenRes private val frameSize: Int, private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = Utils.getApp().resources.getDimension(frameSize)
        // The output keeps the source size; outWidth and outHeight are not read.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = size
        paint.color = color
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside; a 4px border is drawn 2px in and covers pixels 0 to 4.
        val half = size / 2
        canvas.drawRect(half, half, toTransform.width - half, toTransform.height - half, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds both fields, matching equals, so images with different borders never share
        // a cached result.
        messageDigest.update("FrameTransformation$frameSize$color".toByteArray())
    }

    override fun equals(other: Any?) = other is FrameTransformation && other.frameSize == frameSize && other.color == color

    override fun hashCode() = frameSize * 31 + color
}
