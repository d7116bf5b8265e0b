/*
 * Performs Hilt injection for NavHostActivity, which takes only a view binding type from
 * BaseViewActivity and no presenter types. A listener added in the constructor calls inject once a
 * context exists. inject reads the component from an ActivityComponentManager built on first use,
 * casts it to NavHostActivityComponent and injects this object one time only.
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

import me.charity.core.base.activity.BaseViewActivity;

public abstract class Hilt_NavHostActivity<VB extends ViewBinding> extends BaseViewActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Records that injection already ran, so later inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_NavHostActivity() {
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

  /**
   * This factory method can be overridden. componentManager calls it only while the field is still
   * null, and only inside the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NavHostActivityComponent) generatedComponent()).injectNavHostActivity(UnsafeCasts.<NavHostActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build this activity's injectable ViewModels, and
    // passes other ViewModel types to the wrapped factory.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
