// STAND-IN for RxLife (com.rxjava.rxlife, not served): ObservableLife, written from the callers (presenters, RxTimer)
// with only the members they call: subscribe(onNext), subscribe(onNext, onError) and subscribe(Observer). RxJava 3 does the work: values are delivered on the main thread,
// and the subscription is disposed when the owner's lifecycle is destroyed.
package com.rxjava.rxlife

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ObservableLife<T : Any> internal constructor(private val upstream: Observable<T>, private val lifecycle: Lifecycle) {

    fun subscribe(onNext: Consumer<in T>): Disposable = bound().subscribe(onNext)
    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable = bound().subscribe(onNext, onError)
    fun subscribe(observer: Observer<in T>) = bound().subscribe(observer)

    /** Each subscription watches the lifecycle from subscribe until it ends or the owner is destroyed. */
    private fun bound(): Observable<T> = Observable.defer<T> {
        var watcher: LifecycleEventObserver? = null
        upstream.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d ->
                val w = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) d.dispose() }
                watcher = w
                onMain { if (lifecycle.currentState == Lifecycle.State.DESTROYED) d.dispose() else lifecycle.addObserver(w) }
            }
            .doFinally { watcher?.let { w -> onMain { lifecycle.removeObserver(w) } } }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else AndroidSchedulers.mainThread().scheduleDirect(block)
    }
}
