/*
 * Fills a CommonProblemListFragment's injected members from two providers. The presenter goes in
 * through BaseMvpFragment_MembersInjector, and the list adapter is then written straight into the
 * fragment's own field. Callers obtain an instance from create, and each injectMembers call asks
 * each provider for one value.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.CommonProblemListAdapter;
import com.velsatra.easyprompt.mine.presenter.ProblemListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class CommonProblemListFragment_MembersInjector implements MembersInjector<CommonProblemListFragment> {
    private final Provider<CommonProblemListAdapter> adapterProvider;
    private final Provider<ProblemListPresenter> presenterProvider;

    /**
     * The argument order is presenter provider first, then adapter provider, which is the order
     * create also takes.
     */
    public CommonProblemListFragment_MembersInjector(Provider<ProblemListPresenter> presenterProvider2, Provider<CommonProblemListAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<CommonProblemListFragment> create(Provider<ProblemListPresenter> presenterProvider2, Provider<CommonProblemListAdapter> adapterProvider2) {
        return new CommonProblemListFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(CommonProblemListFragment instance) {
        // The presenter is set through the base class's injector rather than here; the adapter is
        // set after it, so both fields are filled by the time this returns.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectCommonProblemListAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so code that already holds a fragment and an adapter can set the field
     * without an injector. It assigns the field directly, which requires the field to stay visible
     * to this package.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment.commonProblemListAdapter")
    public static void injectCommonProblemListAdapter(CommonProblemListFragment instance, CommonProblemListAdapter commonProblemListAdapter) {
        instance.commonProblemListAdapter = commonProblemListAdapter;
    }
}
