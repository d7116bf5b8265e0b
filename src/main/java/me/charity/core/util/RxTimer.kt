/*
 * Starts second-based RxJava timers bound to a LifecycleOwner through rxlife's life and forwards
 * each emitted value to an optional TickCallback. startInterval and startDefault subscribe an
 * IntervalObserver to Observable.interval, which emits 0, 1, 2 and so on. startTimer subscribes a
 * TimerObserver to Observable.timer, which emits 0 once and completes. Neither path sets a
 * scheduler, so ticks arrive on RxJava's default computation scheduler.
 */
package me.charity.core.util

import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 定时器，封装RxJava相关操作，生命周期有保障
 */
object RxTimer {

    /**
     * Shared by every IntervalObserver. Each new interval subscription overwrites it, and onError or
     * onComplete disposes whatever was stored last.
     */
    private var disposable: Disposable? = null

    // ======================
    // 对外入口
    // ======================

    /**
     * 循环执行的Timer，时间单位：秒
     *
     * @param initialDelay 延时时间
     * @param period       间隔时间
     * @param lifecycleOwner         管理生命周期
     * @param callback         回调
     */
    fun startInterval(
        initialDelay: Long,
        period: Long,
        lifecycleOwner: LifecycleOwner,
        callback: TickCallback?
    ) {
        // Ticks start after initialDelay seconds, then repeat every period seconds until the
        // subscription ends.
        Observable
            .interval(initialDelay, period, TimeUnit.SECONDS)
            .life(lifecycleOwner)
            .subscribe(IntervalObserver(callback))
    }

    /**
     * 默认会从0开始循环计时，并且执行循环回调，无延时
     *
     * @param lifecycleOwner activity this 传递进来，相当加了个绑定关联，让Rx跟随生命周期
     * @param callback 循环回调
     */
    fun startDefault(lifecycleOwner: LifecycleOwner, callback: TickCallback?) {
        // No delay and a one-second period: callback gets 0 at once, then 1, 2, 3 each second.
        startInterval(0, 1, lifecycleOwner, callback)
    }

    class IntervalObserver(private val callback: TickCallback?) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(t: Any) {
            // Interval and timer values are Long, so the Number cast holds. With a null callback,
            // each tick does nothing.
            dispatchTick((t as Number).toLong())
        }

        override fun onError(e: Throwable) {
            disposable?.dispose()
        }

        override fun onComplete() {
            disposable?.dispose()
        }

        fun dispatchTick(tick: Long) {
            if (callback != null) {
                callback.onTick(tick)
            }
        }
    }

    /**
     * 延时指定时间执行，注意跟 startInterval 区别一下 只有一次
     *
     * @param mSeconds       时间,单位：秒
     * @param lifecycleOwner activity this
     * @param callback       回调
     */
    fun startTimer(mSeconds: Long, lifecycleOwner: LifecycleOwner, callback: TickCallback?) {
        // Fires once after mSeconds, and the single value passed to onTick is 0.
        Observable
            .timer(mSeconds, TimeUnit.SECONDS)
            .life(lifecycleOwner).subscribe(
                TimerObserver(callback)
            )
    }

    /**
     * Unlike IntervalObserver, each instance keeps its own Disposable, so one timer finishing
     * disposes only itself.
     */
    class TimerObserver(private val callback: TickCallback?) : Observer<Any> {
        private var subscription: Disposable? = null

        override fun onSubscribe(d: Disposable) {
            subscription = d
        }

        override fun onNext(t: Any) {
            dispatchTick((t as Number).toLong())
        }

        override fun onError(e: Throwable) {
            subscription?.dispose()
        }

        override fun onComplete() {
            subscription?.dispose()
        }

        fun dispatchTick(tick: Long) {
            if (callback != null) {
                callback.onTick(tick)
            }
        }
    }

    // ======================
    // 回调接口
    // ======================
    fun interface TickCallback {
        fun onTick(tick: Long)
    }
}
