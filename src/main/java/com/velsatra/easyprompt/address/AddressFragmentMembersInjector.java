/*
 * Fills an AddressFragment's injected fields from two providers, one for the presenter and one for
 * the address adapter. create wraps the providers in a new injector. injectMembers takes one value
 * from each provider on every call. It sets the presenter through the base fragment's injector,
 * then the adapter through injectMAdapter.
 */
package com.velsatra.easyprompt.address;

import com.velsatra.easyprompt.address.adapter.AddressAdapter;
import com.velsatra.easyprompt.address.presenter.AddressPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class AddressFragmentMembersInjector implements MembersInjector<AddressFragment> {
    private final Provider<AddressPresenter> presenterProvider;
    private final Provider<AddressAdapter> mAdapterProvider;

    public AddressFragmentMembersInjector(Provider<AddressPresenter> presenterProvider,
                                          Provider<AddressAdapter> mAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<AddressFragment> create(
            Provider<AddressPresenter> presenterProvider, Provider<AddressAdapter> mAdapterProvider) {
        return new AddressFragmentMembersInjector(presenterProvider, mAdapterProvider);
    }

    /**
     * Assigns the field directly, so mAdapter must not be private. Being static, it lets other
     * injectors set this field on its own.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.address.AddressFragment.mAdapter")
    public static void injectMAdapter(AddressFragment instance, AddressAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    @Override
    public void injectMembers(AddressFragment instance) {
        // The presenter field is declared in BaseMvpFragment, so its setter comes from that
        // class's injector rather than this one.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }
}
