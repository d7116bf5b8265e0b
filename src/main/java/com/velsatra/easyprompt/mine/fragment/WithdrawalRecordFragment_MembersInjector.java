/*
 * Fills a WithdrawalRecordFragment's injected members from two providers. The presenter is passed
 * to BaseMvpFragment_MembersInjector, and the withdrawal record adapter is stored straight into
 * the fragment's field. Instances come from create, and every injectMembers call takes one value
 * from each provider.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.WithdrawalRecordAdapter;
import com.velsatra.easyprompt.mine.presenter.WithdrawalPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class WithdrawalRecordFragment_MembersInjector implements MembersInjector<WithdrawalRecordFragment> {
    private final Provider<WithdrawalRecordAdapter> adapterProvider;
    private final Provider<WithdrawalPresenter> presenterProvider;

    /**
     * The order is presenter provider first, then adapter provider, the same order create takes.
     */
    public WithdrawalRecordFragment_MembersInjector(Provider<WithdrawalPresenter> presenterProvider2, Provider<WithdrawalRecordAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<WithdrawalRecordFragment> create(Provider<WithdrawalPresenter> presenterProvider2, Provider<WithdrawalRecordAdapter> adapterProvider2) {
        return new WithdrawalRecordFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(WithdrawalRecordFragment instance) {
        // The presenter is set through the base class's injector, then the adapter, so both fields
        // are filled when this returns.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectWithdrawalRecordAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so code holding a fragment and an adapter can set the field without an
     * injector. The direct assignment requires the field to stay package-visible.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.WithdrawalRecordFragment.withdrawalRecordAdapter")
    public static void injectWithdrawalRecordAdapter(WithdrawalRecordFragment instance, WithdrawalRecordAdapter withdrawalRecordAdapter) {
        instance.withdrawalRecordAdapter = withdrawalRecordAdapter;
    }
}
