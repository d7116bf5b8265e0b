/*
 * Binds the float app icon layout: a FrameLayout root holding a single AppCompatImageView. inflate
 * builds the root and passes it to bind. bind looks up float_asr_view_icon under the root and
 * either wraps the root and icon or throws a NullPointerException naming that id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class WindowFloatAppIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView floatAsrViewIcon;

  private WindowFloatAppIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView floatAsrViewIcon) {
    this.rootView = rootView;
    this.floatAsrViewIcon = floatAsrViewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFloatAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.window_float_app_icon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFloatAppIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_asr_view_icon;
      AppCompatImageView floatAsrViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatAsrViewIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; other root types throw ClassCastException.
      return new WindowFloatAppIconBinding((FrameLayout) rootView, floatAsrViewIcon);
    }
    // With only one lookup, id is always R.id.float_asr_view_icon when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
