package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.MyProfitListAdapter;
import com.velsatra.easyprompt.mine.presenter.MyProfitPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import di.factory.g_2;
import l3.c_2;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

/**
 * Sets the profit presenter and the profit list adapter on MyProfitListFragment. Each provider is
 * asked once per injection.
 */
@e_2
public final class MyProfitListFragment_MembersInjector implements g_2<MyProfitListFragment> {
    private final c_2<MyProfitListAdapter> adapterProvider;
    private final c_2<MyProfitPresenter> presenterProvider;

    /**
     * Argument order is presenter then adapter, as in create.
     */
    public MyProfitListFragment_MembersInjector(c_2<MyProfitPresenter> presenterProvider2, c_2<MyProfitListAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static g_2<MyProfitListFragment> create(c_2<MyProfitPresenter> presenterProvider2, c_2<MyProfitListAdapter> adapterProvider2) {
        return new MyProfitListFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void a(MyProfitListFragment instance) {
        // The base fragment's injector sets the presenter, then this class sets the adapter.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMyProfitListAdapter(instance, this.adapterProvider.get());
    }

    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.MyProfitListFragment.myProfitListAdapter")
    public static void injectMyProfitListAdapter(MyProfitListFragment instance, MyProfitListAdapter myProfitListAdapter) {
        instance.myProfitListAdapter = myProfitListAdapter;
    }
}
