package me.charity.core.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Sets the presenter field that every screen inherits from BaseMvpFragment; each screen's own
 * members injector calls this before it sets the screen's own fields.
 */
@DaggerGenerated
public final class BaseMvpFragment_MembersInjector {

    private BaseMvpFragment_MembersInjector() {
    }

    @InjectedFieldSignature("me.charity.core.base.fragment.BaseMvpFragment.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
            BaseMvpFragment<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
