/*
 * Fills a MyTeamListFragment's injected members from two providers. The presenter is handed to
 * BaseMvpFragment_MembersInjector, and the team member list adapter is written into the fragment's
 * field. Instances come from create, and every injectMembers call asks each provider for one
 * value.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.MyTeamMemberListAdapter;
import com.velsatra.easyprompt.mine.presenter.TeamPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class MyTeamListFragment_MembersInjector implements MembersInjector<MyTeamListFragment> {
    private final Provider<MyTeamMemberListAdapter> adapterProvider;
    private final Provider<TeamPresenter> presenterProvider;

    /**
     * The order is presenter provider first, then adapter provider, which is the order create also
     * uses.
     */
    public MyTeamListFragment_MembersInjector(Provider<TeamPresenter> presenterProvider2, Provider<MyTeamMemberListAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<MyTeamListFragment> create(Provider<TeamPresenter> presenterProvider2, Provider<MyTeamMemberListAdapter> adapterProvider2) {
        return new MyTeamListFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(MyTeamListFragment instance) {
        // The presenter is set through the base class's injector, then the adapter here, so both
        // are filled before return.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMyTeamMemberListAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so code with a fragment and an adapter can set the field without an injector.
     * It writes the field directly, so the field must stay package-visible.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.MyTeamListFragment.myTeamMemberListAdapter")
    public static void injectMyTeamMemberListAdapter(MyTeamListFragment instance, MyTeamMemberListAdapter myTeamMemberListAdapter) {
        instance.myTeamMemberListAdapter = myTeamMemberListAdapter;
    }
}
