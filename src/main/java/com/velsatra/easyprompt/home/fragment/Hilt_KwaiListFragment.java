/*
 * Gives KwaiListFragment its Hilt component, its wrapped context and its field injection. On the
 * first attach the host context is wrapped into componentContext, then injectIfNeeded gets the
 * component from a lazily created FragmentComponentManager and calls
 * KwaiListFragmentComponent.inject on this fragment. getContext and onGetLayoutInflater return
 * contexts bound to this fragment, so inflated views reach the fragment component, and ViewModels
 * come from Hilt's factory. Because of the injected flag and the componentContext null check,
 * wrapping and injection each happen once per instance even if onAttach repeats.
 */
package com.velsatra.easyprompt.home.fragment;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.BaseView;

public abstract class Hilt_KwaiListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Made from super.getContext() during the first attach and reused from then on, so a later
     * context is never wrapped.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that, after the double-checked lock in componentManager, other threads see a
     * fully constructed manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads reach injectIfNeeded, and this flag stops a second injection of
     * presenter and adapter.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Goes through componentManager, so the first call also builds the manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Reading without the lock is cheap once the manager exists; the second check under
     * componentManagerLock stops two first-time callers from both creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it once at most for each instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before inject, so a nested call while injecting returns at once; the
     * unchecked cast requires the runtime object to be a KwaiListFragment.
     */
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((KwaiListFragmentComponent) generatedComponent()).inject((KwaiListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Null only before the first attach, when no framework context and no wrapper exist yet; once
     * wrapped, the wrapper is returned, also after detach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    /**
     * Builds ViewModels through Hilt's factory for this fragment, with the superclass factory
     * wrapped as the fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onAttach runs before initContextWrapper so super.getContext() is already set;
     * injection comes next, so fields are ready for later lifecycle callbacks.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * The inflater's context is wrapped with this fragment, tying views it inflates to the
     * fragment component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Blocks moving this instance to a different activity. Example: the first attach to activity A
     * finds componentContext null and passes; attaching it afterwards to activity B finds a
     * wrapper for A, so checkState fails.
     */
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
