/*
 * Binds the item_account_auth layout, which has a LinearLayout root, to a holder for a cover image
 * and two text views. bind resolves iv_cover, tv_step and tv_title in that order. It builds the
 * holder only when all three exist; otherwise it throws with the name of the first one missing.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class ItemAccountAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAccountAuthBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvStep,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // From the one-argument overload the parent is null, so no parent layout params apply. When a
    // parent is given it only provides those params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Breaking out skips the return,
    // so control reaches the throw with id naming the missing view, for example R.id.tv_step when
    // only the step text is absent.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAccountAuthBinding((LinearLayout) rootView, ivCover, tvStep, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
