// STAND-IN for RxLife (com.rxjava.rxlife, not served): the `life` extension, written from the callers, which pass a
// LifecycleOwner or a Lifecycle.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner.lifecycle)
fun <T : Any> Observable<T>.life(lifecycle: Lifecycle): ObservableLife<T> = ObservableLife(this, lifecycle)
