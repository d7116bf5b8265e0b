/*
 * Fills a MyProfitListFragment's injected members from two providers. The presenter is passed to
 * BaseMvpFragment_MembersInjector, and the profit list adapter is assigned to the fragment's own
 * field. Instances come from create, and each injectMembers call takes one value from each
 * provider.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.MyProfitListAdapter;
import com.velsatra.easyprompt.mine.presenter.MyProfitPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class MyProfitListFragment_MembersInjector implements MembersInjector<MyProfitListFragment> {
    private final Provider<MyProfitListAdapter> adapterProvider;
    private final Provider<MyProfitPresenter> presenterProvider;

    /**
     * The parameters are ordered presenter provider then adapter provider, the same order create
     * takes.
     */
    public MyProfitListFragment_MembersInjector(Provider<MyProfitPresenter> presenterProvider2, Provider<MyProfitListAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<MyProfitListFragment> create(Provider<MyProfitPresenter> presenterProvider2, Provider<MyProfitListAdapter> adapterProvider2) {
        return new MyProfitListFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(MyProfitListFragment instance) {
        // The presenter goes through the base class's injector, then the adapter is set, so both
        // are filled before return.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMyProfitListAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so a caller holding both objects can set the field without an injector. The
     * direct assignment needs the field to stay package-visible.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.MyProfitListFragment.myProfitListAdapter")
    public static void injectMyProfitListAdapter(MyProfitListFragment instance, MyProfitListAdapter myProfitListAdapter) {
        instance.myProfitListAdapter = myProfitListAdapter;
    }
}
