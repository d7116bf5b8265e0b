/*
 * Supplies an AccountAuthFragment's injected members from two providers: the DouyinUserPresenter
 * goes through the base fragment's injector, and the AccountAuthAdapter is written straight into
 * the fragment's mAdapter field. The injector is built through create or the constructor, and
 * injectMembers does the actual work.
 */
package com.velsatra.easyprompt.group_buy.fragment.dou_yin;

import com.velsatra.easyprompt.group_buy.adapter.AccountAuthAdapter;
import com.velsatra.easyprompt.group_buy.presenter.DouyinUserPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class AccountAuthFragment_MembersInjector implements MembersInjector<AccountAuthFragment> {
    /**
     * Queried once per injectMembers call, so whether fragments share a presenter depends on how
     * this provider is scoped.
     */
    private final Provider<DouyinUserPresenter> presenterProvider;
    private final Provider<AccountAuthAdapter> adapterProvider;

    public AccountAuthFragment_MembersInjector(
            Provider<DouyinUserPresenter> presenterProvider,
            Provider<AccountAuthAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<AccountAuthFragment> create(
            Provider<DouyinUserPresenter> presenterProvider,
            Provider<AccountAuthAdapter> adapterProvider) {
        return new AccountAuthFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Static so a component can assign the adapter without an injector instance; it only compiles
     * while mAdapter is visible from this package.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountAuthFragment.mAdapter")
    public static void injectAdapter(AccountAuthFragment instance, AccountAuthAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    @Override
    public void injectMembers(AccountAuthFragment instance) {
        // Presenter first, then adapter; injecting the same fragment twice fetches and assigns
        // both values again.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
