/*
 * Wraps an inflated skeleton_browser_view layout whose root is a LinearLayoutCompat and which
 * exposes no children. The binding holds just that root for getRoot.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;

public final class SkeletonBrowserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  private SkeletonBrowserViewBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonBrowserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which the cast
    // in bind needs; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.skeleton_browser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBrowserViewBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check alone rejects a null view; the cast below throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonBrowserViewBinding((LinearLayoutCompat) rootView);
  }
}
