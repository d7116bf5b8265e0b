package me.charity.core.base.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import mvp.BasePresenter;

/**
 * Members injector of {@link BaseMvpFragment}: sets the presenter field that the screens' own
 * injectors and the singleton component hand over before the view is created.
 */
@DaggerGenerated
public final class BaseMvpFragment_MembersInjector {

    private BaseMvpFragment_MembersInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @InjectedFieldSignature("me.charity.core.base.fragment.BaseMvpFragment.mPresenter")
    public static void injectPresenter(BaseMvpFragment instance, BasePresenter presenter) {
        instance.mPresenter = presenter;
    }
}
