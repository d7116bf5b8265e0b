/*
 * Hooks a BaseMvpFragment subclass into Hilt. When attached, it wraps the host context and creates
 * its FragmentComponentManager on first use. It then injects the VipEquityFragment via
 * VipEquityFragment_GeneratedInjector, at most once. getContext and onGetLayoutInflater return
 * Hilt-wrapped contexts, and ViewModel factories go through Hilt. Either onAttach overload can
 * fire for the same attach, and the injected flag prevents a second injection.
 */
package com.velsatra.easyprompt.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.base.fragment.BaseMvpFragment;
import mvp.BasePresenter;
import mvp.BaseView;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VipEquityFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Created at the first attach, or the first getContext while a base context exists, and reused
     * afterwards.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Volatile so a manager published under the lock is fully visible to the unlocked read in
     * componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Flipped before the injector runs, so any further attach through either overload does not
     * inject again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock once the manager is set, and the second test stops two
        // racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeContextWrapper() {
        // Wraps only once; a later change in the base context does not replace the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while there is neither a base context nor a wrapper, that is,
        // before the first attach. After detach, the kept wrapper is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach must come first so super.getContext() is available to the wrapper.
        // Injection then runs on an attached fragment.
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context on every call, so inflated views get a Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    // Runs member injection only once per instance.
    protected void injectOnce() {
        // The flag is set before injecting, so an injection that throws is never retried.
        if (!this.injected) {
            this.injected = true;
            ((VipEquityFragment_GeneratedInjector) generatedComponent()).injectVipEquityFragment((VipEquityFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes when no wrapper exists yet. Otherwise the wrapper's activity must be the one now
        // attaching, or the check fails.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }
}
