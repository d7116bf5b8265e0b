/*
 * Injects a presenter into BaseMvpActivity by direct field assignment through one static method;
 * the class holds no state and cannot be instantiated.
 */
package me.charity.core.base.activity;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Sets the presenter field that every screen activity inherits from BaseMvpActivity.
 */
@DaggerGenerated
public final class BaseMvpActivity_MembersInjector {

    private BaseMvpActivity_MembersInjector() {
    }

    @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
            BaseMvpActivity<VB, V, P> instance, P presenter) {
        // Direct assignment needs mPresenter to be visible from this package, so that field cannot
        // be private.
        instance.mPresenter = presenter;
    }
}
