/*
 * Gives a BaseMvpFragment subclass Hilt injection. On attach it wraps the host context, lazily
 * builds one FragmentComponentManager per fragment, and injects the VideoMaterialFragment through
 * the VideoMaterialFragment_GeneratedInjector entry point. getContext and the layout inflater then
 * hand out Hilt-wrapped contexts, and the default ViewModel factory is routed through Hilt. Both
 * onAttach overloads may run for one attach, and the injected flag keeps the second from injecting
 * again.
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

public abstract class Hilt_VideoMaterialFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is built on the first attach, or on the first getContext with a live base
     * context, and is kept from then on.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first null check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before the injector is called, so a repeat attach through either overload skips
     * injection.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test avoids locking once the manager exists, and the inner
        // test stops two threads that both saw null from each building one.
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
        // Only the first call wraps; later calls keep that wrapper even if the base context
        // changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when neither a base context nor a wrapper exists, before the first
        // attach. Once a wrapper exists, it is returned even after detach, when super.getContext()
        // is null.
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
        // The base attach runs first so super.getContext() is set when the wrapper is built.
        // Injection comes last, on an attached fragment.
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater gets a freshly wrapped context, so views inflated by this fragment see a
        // Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    // Runs member injection only once per instance.
    protected void injectOnce() {
        // Because the flag flips before the call, an injection that throws is not retried on a
        // later attach.
        if (!this.injected) {
            this.injected = true;
            ((VideoMaterialFragment_GeneratedInjector) generatedComponent()).injectVideoMaterialFragment((VideoMaterialFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A first attach has no wrapper and passes. A later attach fails if the earlier wrapper
        // belongs to a different activity.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }
}
