/*
 * Binds the item_account_list layout, rooted at a BLConstraintLayout, to a holder for an avatar
 * image, a title and five BLTextView labels. bind takes the root itself as the layout field, then
 * resolves seven child IDs in order and throws naming the first absent one. Since layout and
 * rootLayout are the same object, code may use either to reach the item's root.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, because bind fills both from the one root view rather than
   * searching for it.
   */
  @NonNull
  public final BLConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final BLTextView tvAuth;

  @NonNull
  public final BLTextView tvChangeInfo;

  @NonNull
  public final BLTextView tvDefault;

  @NonNull
  public final BLTextView tvSetDefault;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLTextView tvUnbind;

  private ItemAccountListBinding(@NonNull BLConstraintLayout rootLayout,
      @NonNull BLConstraintLayout layout, @NonNull AppCompatImageView ivAvatar,
      @NonNull BLTextView tvAuth, @NonNull BLTextView tvChangeInfo, @NonNull BLTextView tvDefault,
      @NonNull BLTextView tvSetDefault, @NonNull AppCompatTextView tvTitle,
      @NonNull BLTextView tvUnbind) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.ivAvatar = ivAvatar;
    this.tvAuth = tvAuth;
    this.tvChangeInfo = tvChangeInfo;
    this.tvDefault = tvDefault;
    this.tvSetDefault = tvSetDefault;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches the view. The parent, if any, only
    // supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check. The view is not searched for, because the
      // child lookup looks only beneath the root.
      BLConstraintLayout layout = (BLConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // From here every view is found by a child search over seven IDs. For example, a row missing
      // tv_unbind passes the first six checks and then throws naming tv_unbind.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      BLTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_change_info;
      BLTextView tvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_default;
      BLTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      BLTextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      BLTextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // All seven lookups succeeded. The constructor only assigns fields, so the holder points at
      // the live views in the inflated tree.
      return new ItemAccountListBinding((BLConstraintLayout) rootView, layout, ivAvatar, tvAuth,
          tvChangeInfo, tvDefault, tvSetDefault, tvTitle, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
