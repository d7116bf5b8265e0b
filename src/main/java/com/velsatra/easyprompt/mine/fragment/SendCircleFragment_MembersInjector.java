/*
 * Fills a SendCircleFragment's injected members from two providers. The presenter goes through
 * BaseMvpFragment_MembersInjector, and the adapter is assigned directly to the fragment's field.
 * Instances are built with create, and each injectMembers call takes one value from each provider.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.SendCircleAdapter;
import com.velsatra.easyprompt.mine.presenter.SendCirclePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class SendCircleFragment_MembersInjector implements MembersInjector<SendCircleFragment> {
    private final Provider<SendCircleAdapter> adapterProvider;
    private final Provider<SendCirclePresenter> presenterProvider;

    /**
     * The presenter provider comes first and the adapter provider second, matching create.
     */
    public SendCircleFragment_MembersInjector(Provider<SendCirclePresenter> presenterProvider2, Provider<SendCircleAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<SendCircleFragment> create(Provider<SendCirclePresenter> presenterProvider2, Provider<SendCircleAdapter> adapterProvider2) {
        return new SendCircleFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(SendCircleFragment instance) {
        // The presenter is set via the base class's injector and the adapter after it, so both are
        // in place on return.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectSendCircleAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so a fragment's adapter can be set without building an injector. The direct
     * write needs the field to be package-visible.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.SendCircleFragment.sendCircleAdapter")
    public static void injectSendCircleAdapter(SendCircleFragment instance, SendCircleAdapter sendCircleAdapter) {
        instance.sendCircleAdapter = sendCircleAdapter;
    }
}
