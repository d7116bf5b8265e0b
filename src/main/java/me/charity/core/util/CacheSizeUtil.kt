/*
 * Adds up the byte sizes of the app's internal cache directory and, when external storage is
 * mounted, its external cache directory, by walking each tree recursively. It then turns the total
 * into a short text with two decimals and a unit suffix.
 */
package me.charity.core.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheSizeUtil {

    fun calculateDirSize(dir: File?): Long {
        var total: Long = 0
        try {
            // A null dir fails at !! and the catch returns 0. listFiles gives null for a plain
            // file or an unreadable directory, which also counts as 0.
            val files = dir!!.listFiles()
            if (files != null) {
                for (f in files) {
                    total += if (f.isDirectory) calculateDirSize(f) else f.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return total
    }

    fun formatSize(sizeBytes: Double): String {
        val unit = 1024.0
        val kb = sizeBytes / unit
        // Each step divides by 1024 and stops at the first unit under 1024, so anything below 1024
        // bytes prints as 0K. Example: 1536 bytes gives kb 1.5 and "1.50K"; 5242880 bytes gives mb
        // 5 and "5.00M".
        if (kb < 1) {
            return "0K"
        }

        val mb = kb / unit
        if (mb < 1) {
            return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
        }

        val gb = mb / unit
        if (gb < 1) {
            return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
        }

        val tb = gb / unit
        if (tb < 1) {
            return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }

        return BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    fun getCacheSize(context: Context): String {
        var totalSize = calculateDirSize(context.cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            totalSize += calculateDirSize(context.externalCacheDir)
        }

        return formatSize(totalSize.toDouble())
    }
}
