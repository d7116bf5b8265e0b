/*
 * Wraps the skeleton_rich_text layout; its binding holds only the LinearLayoutCompat root and no
 * child views, so bind performs no id lookups.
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

public final class SkeletonRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private SkeletonRichTextBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.skeleton_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRichTextBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, this explicit check is what makes a null root fail,
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayoutCompat.
    return new SkeletonRichTextBinding((LinearLayoutCompat) rootView);
  }
}
