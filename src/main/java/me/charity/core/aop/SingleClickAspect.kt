/*
 * Throttles functions annotated with SingleClick. Each call builds a signature from the declaring
 * class, method name and argument values, and a repeat of that signature inside the configured
 * window is skipped. The state is a single last time and a single last signature, shared by all
 * annotated methods, so a call to a different method starts a new window.
 */
package me.charity.core.aop

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.CodeSignature

@Aspect
class SingleClickAspect {
    private val tag: String = SingleClickAspect::class.java.getSimpleName()
    private var lastClickTime: Long = 0
    private var lastClickSignature: String? = null

    /**
     * 定义切面方法
     */
    @Pointcut("execution(@me.charity.core.aop.SingleClick * *(..))")
    fun method() {
    }


    @Around("method() && @annotation(singleClick)")
    fun checkSingleClick(proceedingJoinPoint: ProceedingJoinPoint, singleClick: SingleClick) {
        val codeSignature: CodeSignature =
            proceedingJoinPoint.signature as CodeSignature
        val className: String = codeSignature.declaringType.getName()
        val methodName: String = codeSignature.getName()
        // Example: MainActivity.onClick with one View argument gives "MainActivity.onClick(", then
        // the view's toString(), then ")".
        val builder = StringBuilder(className + "." + methodName)
        builder.append("(")
        //获取参数信息
        val args: Array<Any> = proceedingJoinPoint.args
        for (index in args.indices) {
            val param: Any? = args.get(index)
            if (index == 0) {
                builder.append(param)
            } else {
                builder.append(",")
                builder.append(param)
            }
        }
        builder.append(")")
        val curClickSignature: String = builder.toString()
        //检查是否是快速点击
        val currentTimeMillis: Long = System.currentTimeMillis()
        val elapsedRealtime: Long = currentTimeMillis - lastClickTime
        // With value 1000, an identical call 400 ms later is skipped and lastClickTime stays put,
        // so the window still counts from the last accepted call.
        if (elapsedRealtime < singleClick.value && curClickSignature == lastClickSignature) {
            return
        }
        lastClickTime = currentTimeMillis
        lastClickSignature = curClickSignature

        //检查通过，触发原来的方法
        proceedingJoinPoint.proceed()
    }
}
