/*
 * Wraps the fragment_browser_view layout, whose root view is itself a BrowserView, so the public
 * browserView field and the private root hold the same object. Instances come from either inflate
 * overload or from bind on a view that is already inflated.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.BrowserView;

public final class FragmentBrowserViewBinding implements ViewBinding {
  @NonNull
  private final BrowserView rootView;

  @NonNull
  public final BrowserView browserView;

  private FragmentBrowserViewBinding(@NonNull BrowserView rootView,
      @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public BrowserView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the next step so that bind receives the layout root, not the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout consists of the root alone; the cast throws
    // ClassCastException if the root is not a BrowserView.
    BrowserView browserView = (BrowserView) rootView;

    return new FragmentBrowserViewBinding((BrowserView) rootView, browserView);
  }
}
