/*
 * Intercepts each function annotated with Permissions, asks XXPermissions for the listed
 * permissions on the top activity, and hands the original call to a callback that runs it only
 * when all are granted. The annotated call itself returns at once without running its body, so any
 * return value is lost.
 */
package me.charity.core.aop

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class PermissionsAspect {

    @Pointcut("execution(@me.charity.core.aop.Permissions * *(..))")
    fun method() {
    }

    @Around("method() && @annotation(permissions)")
    fun requestPermissions(joinPoint: ProceedingJoinPoint, permissions: Permissions) {
        val activity: Activity? = ActivityUtils.getTopActivity()
        // With no live activity to host the request, the call is dropped silently.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        XXPermissions.with(activity).permission(arrayOf<String>(*permissions.value)).request(PermissionCallback(joinPoint))
    }

    internal class PermissionCallback(private val joinPoint: ProceedingJoinPoint) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                // 如果用户授权，则调用原始方法
                joinPoint.proceed()
            }
        }
    }
}
