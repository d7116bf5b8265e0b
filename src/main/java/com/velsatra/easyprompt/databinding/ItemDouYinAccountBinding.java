/*
 * Wraps the item_dou_yin_account layout, a FrameLayout whose sole required child is a BLTextView
 * found under the tv_title ID. The inflate overloads create the view tree and pass it to bind,
 * which either returns the holder or throws a NullPointerException naming the missing ID.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class ItemDouYinAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView title;

  private ItemDouYinAccountBinding(@NonNull FrameLayout rootView, @NonNull BLTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouYinAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouYinAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dou_yin_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouYinAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tv_title;
      // The found view must be a BLTextView; another class under tv_title fails this assignment
      // with ClassCastException instead of reaching the missing-ID path.
      BLTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDouYinAccountBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
