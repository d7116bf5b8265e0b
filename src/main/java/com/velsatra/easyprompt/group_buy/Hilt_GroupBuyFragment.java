/*
 * Connects the group-buy fragment to Hilt injection. Attaching wraps the host context with
 * FragmentComponentManager, then fetches the lazily built component as a GroupBuyFragmentInjector
 * and injects the concrete GroupBuyFragment once. Later getContext calls and the layout inflater
 * return the wrapped context. ViewModel creation goes through Hilt's fragment factory, which wraps
 * the framework default.
 */
package com.velsatra.easyprompt.group_buy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.BaseView;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GroupBuyFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach and reused afterward; getContext uses its absence to report a
     * fragment that has never been attached.
     */
    private ContextWrapper contextWrapper;

    /**
     * Flipped before injecting, so repeated attaches or both onAttach overloads lead to a single
     * injection.
     */
    private boolean injected = false;

    /**
     * Must follow super.onAttach, because it wraps whatever super.getContext returns at that
     * moment; once built, the wrapper is never replaced.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    /**
     * volatile so that a thread which skips the lock in componentManager still sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Serialises only the first creation of componentManager; later callers see the volatile field
     * set and skip it.
     */
    private final Object componentLock = new Object();

    /**
     * Subclasses may supply another manager; this runs once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test keeps two threads from building two managers.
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
     * Inject the Fragment when it has not been injected.
     */
    protected void injectIfNeeded() {
        // Both onAttach overloads call this, and only the first call passes the flag; the cast
        // expects the object to really be a GroupBuyFragment.
        if (!injected) {
            injected = true;
            ((GroupBuyFragmentInjector) generatedComponent()).inject(((GroupBuyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once the wrapper is built, it stays the answer even after
        // the host context is cleared.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the framework default as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // Wrapper first, then injection, both after the platform attach has set the host.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from super is re-wrapped with this fragment, so inflated views receive the
        // fragment-level context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override @CallSuper @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an existing wrapper belongs to a different activity than the new one, since
        // that wrapper would keep the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

}
