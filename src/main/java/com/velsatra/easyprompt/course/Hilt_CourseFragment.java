/*
 * Base class that hooks a CourseFragment into dependency injection and wraps its context. When
 * either onAttach overload runs, it builds the wrapped context once and then calls inject. inject
 * lazily creates the component manager, takes its component and injects the fragment through
 * CourseFragmentComponent. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * view-model factory goes through the library's fragment factory.
 */
package com.velsatra.easyprompt.course;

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

public abstract class Hilt_CourseFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context, null until the first attach and kept from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set before the injection call, so any later inject call does nothing.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first call wraps; later calls keep the first wrapper even if super.getContext
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager is set, and the second null check
        // under the lock keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden by derived classes to return a
     * custom component manager for additional configuration.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Both onAttach overloads call inject during one attach, so this flag stops the fields
            // from being injected twice.
            injected = true;
            ((CourseFragmentComponent) this.generatedComponent()).inject((CourseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so this returns null; after detach
        // super.getContext is null but the wrapper remains, so the wrapped context is still
        // returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to the library so view models can be built through the
        // fragment's component, with the default as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because the wrapper is built from super.getContext, which is
        // set only once attached.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the existing wrapper was built for a different activity than the one now
        // attaching, because that wrapper would keep pointing at the old activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
