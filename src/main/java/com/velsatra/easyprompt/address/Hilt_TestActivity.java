/*
 * Base activity that injects TestActivity through Hilt. The constructor registers a listener, and
 * the listener calls injectActivity once the activity's context becomes available. injectActivity
 * casts the lazily built component to TestActivityComponent and injects at most once. The
 * component manager is created with double-checked locking.
 */
package com.velsatra.easyprompt.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.BaseView;

public abstract class Hilt_TestActivity<VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V>
        > extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend it.
     * Registering here puts the listener in place before any context is delivered.
     */
    Hilt_TestActivity() {
        super();
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }


    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag is set before injecting, so a repeated context callback does nothing.
        if (!injected) {
            injected = true;
            ((TestActivityComponent) generatedComponent()).inject(UnsafeCasts.<TestActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's helper, so this activity's ViewModels can be
        // created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
