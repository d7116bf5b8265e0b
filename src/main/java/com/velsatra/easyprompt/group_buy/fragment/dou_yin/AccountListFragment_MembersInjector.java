/*
 * Supplies an AccountListFragment's injected members from two providers: the
 * DouYinAccountPresenter is passed to the base fragment's injector, and the AccountListAdapter is
 * assigned directly to the fragment's mAdapter field. create is a static shortcut for the
 * constructor, and injectMembers performs the injection.
 */
package com.velsatra.easyprompt.group_buy.fragment.dou_yin;

import com.velsatra.easyprompt.group_buy.adapter.AccountListAdapter;
import com.velsatra.easyprompt.group_buy.presenter.DouYinAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
    /**
     * Each injectMembers call asks this provider for a presenter, so sharing between fragments
     * follows the provider's scope.
     */
    private final Provider<DouYinAccountPresenter> presenterProvider;
    private final Provider<AccountListAdapter> adapterProvider;

    public AccountListFragment_MembersInjector(
            Provider<DouYinAccountPresenter> presenterProvider,
            Provider<AccountListAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<AccountListFragment> create(
            Provider<DouYinAccountPresenter> presenterProvider,
            Provider<AccountListAdapter> adapterProvider) {
        return new AccountListFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Static so the adapter can be set without an injector object; it relies on mAdapter being
     * reachable from this package.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountListFragment.mAdapter")
    public static void injectAdapter(AccountListFragment instance, AccountListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    @Override
    public void injectMembers(AccountListFragment instance) {
        // The presenter is set before the adapter; a repeated call on one fragment overwrites both
        // fields with newly fetched values.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
