/*
 * Base class for the application that owns its root injection component and injects the
 * application itself in onCreate. The component manager holds a supplier that builds the component
 * from a module wrapping this application. generatedComponent() returns the manager's component,
 * and onCreate casts it to AppComponent to call injectApp.
 */
package com.velsatra.easyprompt.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.app.BaseApplication;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EasyPromptApp extends BaseApplication implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return SingletonComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_EasyPromptApp.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * Subclasses that override this must call it. It injects the application first, so injected
     * fields are set before the superclass's onCreate runs.
     */
    @CallSuper
    @Override
    public void onCreate() {
        ((AppComponent) generatedComponent()).injectApp((EasyPromptApp) UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
