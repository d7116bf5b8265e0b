/*
 * Hooks ReplaceMobileActivity into Hilt on top of BaseMvpActivity's view and presenter wiring. A
 * context listener registered at construction triggers inject. inject pulls the component from a
 * manager built lazily under double-checked locking, casts it to ReplaceMobileActivityComponent
 * and injects the activity once. ViewModel creation goes through DefaultViewModelFactories around
 * the superclass factory.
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

public abstract class Hilt_ReplaceMobileActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile because componentManager reads it outside the lock. Without volatile, another
   * thread could see a reference to a manager that is not fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ReplaceMobileActivity() {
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
    // The fast path returns without locking once the manager exists. The inner check handles two
    // threads that both saw null.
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
    if (!injected) {
      // Only the first call gets past this flag, even if the context listener fires more than
      // once.
      injected = true;
      ((ReplaceMobileActivityComponent) generatedComponent()).injectReplaceMobileActivity(UnsafeCasts.<ReplaceMobileActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
