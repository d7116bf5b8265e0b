/*
 * Keeps typed references to the required views of one item in R.layout.item_kwai_list. The inflate
 * methods create the layout and delegate to bind, which looks up seven child ids in order. bind
 * returns an instance only if all seven are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemKwaiListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Alias of rootView: bind stores the cast root here rather than finding a child by id.
   */
  @NonNull
  public final BLConstraintLayout layout;

  /**
   * Filled from R.id.iv_avatar, so the field name does not mirror the id. Renaming the id in the
   * layout must be matched in bind.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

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

  private ItemKwaiListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout layout, @NonNull AppCompatImageView avatarImage,
      @NonNull BLTextView tvAuth, @NonNull BLTextView tvChangeInfo, @NonNull BLTextView tvDefault,
      @NonNull BLTextView tvSetDefault, @NonNull AppCompatTextView tvTitle,
      @NonNull BLTextView tvUnbind) {
    this.rootView = rootView;
    this.layout = layout;
    this.avatarImage = avatarImage;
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
    return rootView;
  }

  @NonNull
  public static ItemKwaiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches, so it returns the item root itself. parent only supplies layout
   * params, and attaching is left to addView, so a null parent with attachToParent true fails
   * there.
   */
  @NonNull
  public static ItemKwaiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kwai_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKwaiListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. Example: with
    // iv_avatar present and tv_auth absent, the second check breaks with id equal to R.id.tv_auth.
    missingId: {
      // A root that is not a BLConstraintLayout fails here with ClassCastException before any
      // child is checked.
      BLConstraintLayout layout = (BLConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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

      return new ItemKwaiListBinding((BLConstraintLayout) rootView, layout, avatarImage, tvAuth,
          tvChangeInfo, tvDefault, tvSetDefault, tvTitle, tvUnbind);
    }
    // The numeric id is turned into its resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
