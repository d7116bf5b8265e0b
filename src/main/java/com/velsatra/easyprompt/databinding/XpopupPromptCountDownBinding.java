/*
 * Binds the countdown prompt layout, whose root is a RotateLayout holding one countdown text view.
 * inflate builds the tree from xpopup_prompt_count_down and passes it to bind. bind looks up the
 * text view and, if it is found, returns a binding whose container field and root are the same
 * RotateLayout object.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.RotateLayout;

public final class XpopupPromptCountDownBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final AppCompatTextView countDown;

  @NonNull
  public final RotateLayout container;

  private XpopupPromptCountDownBinding(@NonNull RotateLayout rootView,
      @NonNull AppCompatTextView countDown, @NonNull RotateLayout container) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.container = container;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPromptCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPromptCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_prompt_count_down, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPromptCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_down;
      AppCompatTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no missing-id check. If the
      // root is not a RotateLayout, this cast throws ClassCastException.
      RotateLayout container = (RotateLayout) rootView;

      return new XpopupPromptCountDownBinding((RotateLayout) rootView, countDown, container);
    }
    // Only count_down can lead here, because it is the one view that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
