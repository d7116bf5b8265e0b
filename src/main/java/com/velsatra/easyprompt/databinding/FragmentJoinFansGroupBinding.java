/*
 * Binds the fragment_join_fans_group layout, whose root is an XNestedScrollView, to seven child
 * views. inflate creates the tree, and bind resolves each child by id before the private
 * constructor stores them. Field names here do not match their ids: tvFansGroupTip is found
 * through R.id.fans_group_tip and ivGroupQrCode through R.id.group_qr_code. Renaming either side
 * means editing the matching lookup in bind.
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

import com.velsatra.easyprompt.R;

import me.charity.core.frame.XNestedScrollView;

public final class FragmentJoinFansGroupBinding implements ViewBinding {
  /**
   * getRoot returns it typed as XNestedScrollView, so callers get the subclass without casting.
   */
  @NonNull
  private final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvFansGroupTip;

  @NonNull
  public final AppCompatImageView ivGroupQrCode;

  @NonNull
  public final AppCompatTextView tvJoinFansGroup;

  @NonNull
  public final AppCompatImageView ivJoinFansGroupBg;

  @NonNull
  public final AppCompatImageView ivJoinFansGroupLabelBg;

  @NonNull
  public final AppCompatImageView ivJoinFansGroupLogo;

  @NonNull
  public final AppCompatTextView tvQrCodeGroupTitle;

  /**
   * Argument order must match the call in bind. Three AppCompatTextView and four
   * AppCompatImageView parameters are interleaved, so a swap between same-typed ones would compile
   * and bind the wrong views.
   */
  private FragmentJoinFansGroupBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView tvFansGroupTip, @NonNull AppCompatImageView ivGroupQrCode,
      @NonNull AppCompatTextView tvJoinFansGroup, @NonNull AppCompatImageView ivJoinFansGroupBg,
      @NonNull AppCompatImageView ivJoinFansGroupLabelBg,
      @NonNull AppCompatImageView ivJoinFansGroupLogo,
      @NonNull AppCompatTextView tvQrCodeGroupTitle) {
    this.rootView = rootView;
    this.tvFansGroupTip = tvFansGroupTip;
    this.ivGroupQrCode = ivGroupQrCode;
    this.tvJoinFansGroup = tvJoinFansGroup;
    this.ivJoinFansGroupBg = ivJoinFansGroupBg;
    this.ivJoinFansGroupLabelBg = ivJoinFansGroupLabelBg;
    this.ivJoinFansGroupLogo = ivJoinFansGroupLogo;
    this.tvQrCodeGroupTitle = tvQrCodeGroupTitle;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true needs a non-null parent, and
    // the root is then added before bind checks any child.
    View root = inflater.inflate(R.layout.fragment_join_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinFansGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Seven lookups run in this order, and the first null ends the block. With join_fans_group
      // and qr_code_group_title both missing, only join_fans_group is named.
      id = R.id.fans_group_tip;
      AppCompatTextView tvFansGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupTip == null) {
        break missingId;
      }

      id = R.id.group_qr_code;
      AppCompatImageView ivGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupQrCode == null) {
        break missingId;
      }

      id = R.id.join_fans_group;
      AppCompatTextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      id = R.id.join_fans_group_bg;
      AppCompatImageView ivJoinFansGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinFansGroupBg == null) {
        break missingId;
      }

      // join_fans_group, join_fans_group_bg, join_fans_group_label_bg and join_fans_group_logo are
      // separate ids matched exactly, so the presence of one does not satisfy another.
      id = R.id.join_fans_group_label_bg;
      AppCompatImageView ivJoinFansGroupLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinFansGroupLabelBg == null) {
        break missingId;
      }

      id = R.id.join_fans_group_logo;
      AppCompatImageView ivJoinFansGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinFansGroupLogo == null) {
        break missingId;
      }

      id = R.id.qr_code_group_title;
      AppCompatTextView tvQrCodeGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeGroupTitle == null) {
        break missingId;
      }

      // The XNestedScrollView cast happens only after all seven children are found; another root
      // type fails with ClassCastException rather than the missing-view message.
      return new FragmentJoinFansGroupBinding((XNestedScrollView) rootView, tvFansGroupTip,
          ivGroupQrCode, tvJoinFansGroup, ivJoinFansGroupBg, ivJoinFansGroupLabelBg,
          ivJoinFansGroupLogo, tvQrCodeGroupTitle);
    }
    // A missing group_qr_code, for example, yields a message ending in ":id/group_qr_code", naming
    // the id rather than the field ivGroupQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
