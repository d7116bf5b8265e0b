/*
 * Binds video_player_layout_error_view, a FrameLayout root with two text views, message and
 * status_btn. inflate hands the root to bind, which requires both ids and throws naming whichever
 * is missing first.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class VideoPlayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView statusBtn;

  private VideoPlayerLayoutErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with true, inflate would return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.video_player_layout_error_view, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null; with attachToParent true and parent null, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      AppCompatTextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // Builds the binding only when both text views were found; a root that is not a FrameLayout
      // throws a ClassCastException here.
      return new VideoPlayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    // Turns the numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
