package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.CommonProblemListAdapter;
import com.velsatra.easyprompt.mine.presenter.ProblemListPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import di.factory.g_2;
import l3.c_2;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

/**
 * Injects the problem list presenter and the list adapter into CommonProblemListFragment. Each
 * injection asks each provider once.
 */
@e_2
public final class CommonProblemListFragment_MembersInjector implements g_2<CommonProblemListFragment> {
    private final c_2<CommonProblemListAdapter> adapterProvider;
    private final c_2<ProblemListPresenter> presenterProvider;

    /**
     * Presenter provider first, adapter second. Keep create in the same order.
     */
    public CommonProblemListFragment_MembersInjector(c_2<ProblemListPresenter> presenterProvider2, c_2<CommonProblemListAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static g_2<CommonProblemListFragment> create(c_2<ProblemListPresenter> presenterProvider2, c_2<CommonProblemListAdapter> adapterProvider2) {
        return new CommonProblemListFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void a(CommonProblemListFragment instance) {
        // The presenter is set through the base fragment's injector, and then the adapter is set.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectCommonProblemListAdapter(instance, this.adapterProvider.get());
    }

    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment.commonProblemListAdapter")
    public static void injectCommonProblemListAdapter(CommonProblemListFragment instance, CommonProblemListAdapter commonProblemListAdapter) {
        instance.commonProblemListAdapter = commonProblemListAdapter;
    }
}
