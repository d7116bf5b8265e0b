/*
 * Extends the MVP fragment base with Hilt injection for CommunityFragment. On either onAttach
 * overload it wraps the host context in a ContextWrapper bound to this fragment, then injects
 * members once through the generated component cast to CommunityFragmentInjector. The component
 * manager is built lazily under double-checked locking and then shared by every later call.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the ViewModel factory is
 * routed through Hilt's default factories with the inherited one passed in.
 */
package com.velsatra.easyprompt.community;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * The type Hilt community fragment.
 *
 * @param <VB> the view binding type
 * @param <V>  the view type
 * @param <P>  the presenter type
 */
public abstract class Hilt_CommunityFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, on the first attach or on a getContext call once a host context exists;
   * onAttach(Activity) compares its activity with the new one.
   */
  private ContextWrapper contextWrapper;
  /**
   * Never reset, so a second onAttach call on the same instance does not inject again.
   */
  private boolean injected = false;

  /**
   * The ComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The component manager lock.
   */
  private final Object componentManagerLock = new Object();

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @Nullable
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Return the component manager.
   *
   * @return the component manager
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked under the lock so racing callers build only one manager; the volatile field
          // publishes it to threads that skip the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Create the component manager.
   *
   * @return the component manager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * inject if needed.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      CommunityFragmentInjector injector = (CommunityFragmentInjector) generatedComponent();
      CommunityFragment communityFragment = (CommunityFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(communityFragment);
    }
  }

  @Override
  public Context getContext() {
    // Null only when neither a host context nor a wrapper exists; whenever a wrapper is already
    // set it is returned, even if the host context is now null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated from it look up this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, /* fragment */ this));
  }

  /**
   * {@link Activity} version of onAttach.
   *
   * @param activity the activity
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists, or when the wrapper resolves to this
    // same activity; attaching to another activity throws.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
