/*
 * Starts another installed app through its launcher activity, and opens a URL in whatever app
 * handles ACTION_VIEW. launchApp returns early when PackageChecker.isInstalled reports false.
 * Otherwise it scans the device's launcher activities for the package. openUrlInBrowser turns any
 * start failure into a toast rather than throwing.
 */
package com.velsatra.easyprompt.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import util.PackageChecker
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import java.util.Collections

/**
 * AppLauncher
 *
 * 功能：应用启动器，负责启动应用和打开浏览器链接
 */
object AppLauncher {

    /**
     * The query returns launcher activities for every package on the device, not only packageName.
     * If none of them matches, the loop ends with nothing started and no error.
     */
    fun launchApp(context: Context, packageName: String) {
        if (!PackageChecker.isInstalled(context, packageName)) {
            return
        }
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = context.packageManager
        val apps = pm.queryIntentActivities(resolveIntent, 0)
        // Launcher activities are sorted by display label, so the one started is chosen in a stable order.
        Collections.sort(apps, ResolveInfo.DisplayNameComparator(pm))
        apps.forEach {
            val appInfo = it.activityInfo
            val pkg = appInfo.packageName
            val cls = appInfo.name

            // Only the first launcher activity of exactly packageName is started.
            if (pkg == packageName) {
                val component = ComponentName(pkg, cls)
                val i = Intent()
                i.component = component
                // NEW_TASK is required because context may be an Application or Service, and
                // starting an activity from a non-Activity context without this flag throws.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
                return
            }
        }
    }

    /**
     * 在浏览器中打开链接
     * @param url String? 链接地址
     */
    fun openUrlInBrowser(url: String?) {
        // A null or empty url returns silently, with no toast, unlike the failure path below.
        if (StringUtils.isEmpty(url)) {
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // An exception here, such as ActivityNotFoundException when nothing can view the URI,
            // is caught and reported with the toast.
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("您的设备没有安装浏览器")
        }
    }
}
