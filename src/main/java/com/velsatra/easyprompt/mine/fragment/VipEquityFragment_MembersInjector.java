/*
 * Fills a VipEquityFragment's injected members from two providers. The presenter is set via
 * BaseMvpFragment_MembersInjector, and the equity adapter is assigned to the fragment's field.
 * Build it with create; each injectMembers call takes one value per provider.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.VipEquityAdapter;
import com.velsatra.easyprompt.mine.presenter.VipPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class VipEquityFragment_MembersInjector implements MembersInjector<VipEquityFragment> {
    private final Provider<VipEquityAdapter> adapterProvider;
    private final Provider<VipPresenter> presenterProvider;

    /**
     * The presenter provider comes first and the adapter provider second, the same order as
     * create.
     */
    public VipEquityFragment_MembersInjector(Provider<VipPresenter> presenterProvider2, Provider<VipEquityAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<VipEquityFragment> create(Provider<VipPresenter> presenterProvider2, Provider<VipEquityAdapter> adapterProvider2) {
        return new VipEquityFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(VipEquityFragment instance) {
        // The presenter is set through the base injector before the adapter, so both are set on
        // return.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectVipEquityAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so the field can be set without an injector instance. The direct write needs
     * the field to be package-visible.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.VipEquityFragment.vipEquityAdapter")
    public static void injectVipEquityAdapter(VipEquityFragment instance, VipEquityAdapter vipEquityAdapter) {
        instance.vipEquityAdapter = vipEquityAdapter;
    }
}
