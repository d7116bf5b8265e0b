package util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether another app (WeChat, Douyin, Kwai…) is installed on the device: the one check behind
 * every "is the partner app there" question in the app.
 */
object PackageChecker {

    @JvmStatic
    fun isInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean =
        isInstalled(context, packageName)
}
