/*
 * Base class that connects an AccountListFragment to Hilt: on attach it wraps the host context,
 * creates a FragmentComponentManager on demand, and has the resulting component inject the
 * fragment once via DouYinFragmentModule. getContext and the layout inflater hand out the wrapped
 * context, so lookups through them reach the fragment component.
 */
package com.velsatra.easyprompt.group_buy.fragment.dou_yin;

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

import mvp.BasePresenter;
import mvp.BaseView;

import me.charity.core.base.fragment.BaseMvpFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountListFragment<VB extends ViewBinding,V extends BaseView,P extends BasePresenter<V>> extends BaseMvpFragment<VB,V,P> implements GeneratedComponentManagerHolder {

    /**
     * Created from the host context on the first attach or getContext call and reused afterwards;
     * it is never cleared here.
     */
    private ContextWrapper contextWrapper;
    /**
     * Keeps inject idempotent, since both onAttach overloads call it and may both run.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * Read without the lock first and written under it in componentManager, so only one manager is
     * ever built for this fragment.
     */
    private volatile FragmentComponentManager componentManager;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component
     * manager if necessary.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so a failure inside the component is not retried by a
            // later attach.
            injected = true;
            ((DouYinFragmentModule) generatedComponent()).injectAccountListFragment(UnsafeCasts.<AccountListFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any host context or wrapper exists; after that the cached
        // wrapper is returned even once detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is passed to Hilt's fragment factory rather than
        // discarded.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() available for building the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses a wrapped context, consistent with getContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must come from the activity now attaching; a different activity
        // fails this check instead of silently reusing the old wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }
}
