package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.VipEquityAdapter;
import com.velsatra.easyprompt.mine.presenter.VipPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import di.factory.g_2;
import l3.c_2;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

/**
 * Sets the VIP presenter and the equity adapter on VipEquityFragment. Each provider is asked once
 * per injection.
 */
@e_2
public final class VipEquityFragment_MembersInjector implements g_2<VipEquityFragment> {
    private final c_2<VipEquityAdapter> adapterProvider;
    private final c_2<VipPresenter> presenterProvider;

    /**
     * Presenter comes before adapter, the same order as create.
     */
    public VipEquityFragment_MembersInjector(c_2<VipPresenter> presenterProvider2, c_2<VipEquityAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static g_2<VipEquityFragment> create(c_2<VipPresenter> presenterProvider2, c_2<VipEquityAdapter> adapterProvider2) {
        return new VipEquityFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void a(VipEquityFragment instance) {
        // The presenter goes through the base fragment's injector first, then the adapter is set.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectVipEquityAdapter(instance, this.adapterProvider.get());
    }

    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.VipEquityFragment.vipEquityAdapter")
    public static void injectVipEquityAdapter(VipEquityFragment instance, VipEquityAdapter vipEquityAdapter) {
        instance.vipEquityAdapter = vipEquityAdapter;
    }
}
