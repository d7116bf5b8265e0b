/*
 * A Glide transformation that paints the source through a BitmapShader into a pooled bitmap of the
 * same size, as one rounded rectangle, so the areas outside the corners are left unpainted. The
 * radius is read from a dimen resource on each call. The cache key, equals and hashCode combine
 * the resource id with the corner type.
 */
package me.charity.core.frame.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.DimenRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆角变换：radius 为尺寸资源 id
 */
class RoundedCornerTransformation(@DimenRes private val radius: Int, private val cornerType: CornerType) :
    BitmapTransformation() {

    /**
     * Its one value, ALL, is never read by transform, which rounds all four corners; it only
     * enters the cache key and equality.
     */
    enum class CornerType { ALL }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val r = Utils.getApp().resources.getDimension(radius)
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader maps bitmap pixels one to one from the origin, and the rectangle covers
        // exactly the bitmap, so CLAMP's edge repeat is never reached.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawRoundRect(RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), r, r, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornerTransformation$radius$cornerType".toByteArray())
    }

    override fun equals(other: Any?) =
        other is RoundedCornerTransformation && other.radius == radius && other.cornerType == cornerType

    /**
     * Combines the same two fields equals compares, so equal transformations hash alike.
     */
    override fun hashCode() = radius * 31 + cornerType.hashCode()
}
