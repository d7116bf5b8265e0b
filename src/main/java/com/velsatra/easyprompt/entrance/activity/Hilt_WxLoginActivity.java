/*
 * Wires WxLoginActivity into Hilt while keeping BaseMvpActivity's binding, view and presenter
 * types. The constructor adds a listener that calls inject when a context arrives. inject uses the
 * component held by a lazily created ActivityComponentManager, casts it to
 * WxLoginActivityComponent and injects the activity at most once. The default ViewModel factory is
 * wrapped by DefaultViewModelFactories.
 */
package com.velsatra.easyprompt.entrance.activity;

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

public abstract class Hilt_WxLoginActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * This lock is used only by componentManager to serialize the one-time creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering here means injection is tied to the context becoming available rather than to a
   * later lifecycle call in the subclass.
   */
  Hilt_WxLoginActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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

  protected void inject() {
    // Guard against running injection more than once for the same activity object.
    if (!injected) {
      injected = true;
      ((WxLoginActivityComponent) generatedComponent()).injectWxLoginActivity(UnsafeCasts.<WxLoginActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for ViewModels that Hilt does not
    // provide.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
