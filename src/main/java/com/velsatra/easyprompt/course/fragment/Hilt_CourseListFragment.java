/*
 * Base class that hooks a CourseListFragment into dependency injection and wraps its context. When
 * either onAttach overload runs, it creates the wrapped context once and then calls inject. inject
 * lazily builds the component manager, takes its component and injects the fragment through
 * CourseListFragmentComponent. getContext and onGetLayoutInflater give out wrapped contexts, and
 * view-model creation goes through the library's fragment factory.
 */
package com.velsatra.easyprompt.course.fragment;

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

public abstract class Hilt_CourseListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context, null until the first attach and kept from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * Flipped before injecting so any repeat inject call does nothing.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper; it is not rebuilt if super.getContext later
        // differs.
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
        // The volatile read skips the lock after the first creation, and the second check inside
        // the lock stops two threads from each creating a manager.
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
            // inject is reached from both onAttach overloads during one attach, so this flag
            // prevents a second injection.
            injected = true;
            ((CourseListFragmentComponent) this.generatedComponent()).inject((CourseListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach; after detach super.getContext is null but the kept wrapper
        // is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to the library so view models can be built from the
        // fragment's component, with the default as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach because the wrapper needs the non-null context that attaching
        // sets.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapped so views inflated for this fragment can find its component through their
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to another activity than the one now attaching,
        // since that wrapper would still refer to the old activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
