// STAND-IN for RxLife (com.rxjava.rxlife, not served): the `life` extension, its short twin `V`, and f_2, the static
// form `f_2.V(observable, owner)`; written from the callers, which pass a LifecycleOwner or a Lifecycle.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner.lifecycle)
fun <T : Any> Observable<T>.life(lifecycle: Lifecycle): ObservableLife<T> = ObservableLife(this, lifecycle)
fun <T : Any> Observable<T>.V(owner: LifecycleOwner): ObservableLife<T> = life(owner)
fun <T : Any> Observable<T>.V(lifecycle: Lifecycle): ObservableLife<T> = life(lifecycle)

object f_2 {
    @JvmStatic fun <T : Any> V(observable: Observable<T>, owner: LifecycleOwner): ObservableLife<T> = observable.life(owner)
    @JvmStatic fun <T : Any> V(observable: Observable<T>, lifecycle: Lifecycle): ObservableLife<T> = observable.life(lifecycle)
}
