/*
 * Connects a BaseMvpFragment subclass to Hilt. At attach it wraps the host context, lazily makes a
 * single FragmentComponentManager, and injects the WithdrawalRecordFragment through
 * WithdrawalRecordFragment_GeneratedInjector. The injected flag keeps that from happening twice.
 * The wrapped context is what getContext and the layout inflater expose, and the default ViewModel
 * factory is delegated to Hilt. Both onAttach overloads can be called for one attach.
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

public abstract class Hilt_WithdrawalRecordFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Built at first attach, or at the first getContext with a non-null base context, and kept
     * thereafter.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unsynchronized null check in componentManager sees a completely built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Becomes true just before injection, so a second attach through either overload does nothing
     * more.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first test skips the lock once set, and the second stops two
        // threads that both saw null from creating two managers.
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
        // Only the first call builds a wrapper; it is not replaced if the base context later
        // differs.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only before the first attach, when neither a base context nor a wrapper
        // is present. After detach, the stored wrapper is still returned.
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
        // The base attach runs first so the wrapper can read super.getContext(), and injection
        // happens after it.
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater's context again, giving inflated views a Hilt-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    // Runs member injection only once per instance.
    protected void injectOnce() {
        // The flag is set before the call, so a failed injection will not run again on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((WithdrawalRecordFragment_GeneratedInjector) generatedComponent()).injectWithdrawalRecordFragment((WithdrawalRecordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A first attach passes because there is no wrapper yet. A later attach fails if the
        // wrapper's activity differs from the one now attaching.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }
}
