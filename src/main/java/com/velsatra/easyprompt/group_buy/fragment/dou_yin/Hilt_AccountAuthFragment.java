/*
 * Base class that connects an AccountAuthFragment to Hilt: on attach it wraps the host context,
 * lazily builds a FragmentComponentManager, and asks the resulting component, through
 * DouYinFragmentEntryPoint, to inject the fragment once. getContext and the layout inflater both
 * expose the wrapped context, so lookups made through them reach the fragment component.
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

public abstract class Hilt_AccountAuthFragment<VB extends ViewBinding,V extends BaseView,P extends BasePresenter<V>> extends BaseMvpFragment<VB,V,P> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach or getContext call from the host context and then kept; nothing
     * here resets it to null.
     */
    private ContextWrapper contextWrapper;
    /**
     * Guards inject so that when both onAttach overloads run, the fragment is still injected only
     * once.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile plus the lock gives double-checked locking in componentManager, so at most one
     * manager is created per fragment.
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
            // Set before the component call, so if injection throws, a later attach does not retry
            // it.
            injected = true;
            ((DouYinFragmentEntryPoint) generatedComponent()).injectAccountAuthFragment(UnsafeCasts.<AccountAuthFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while there is neither a host context nor a wrapper; once built, the wrapper
        // keeps being returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see the same kind of wrapped context that getContext
        // returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one fails here rather than reusing the old wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }
}
