/*
 * Binds the xpopup_dou_yin_dissatisfy_task layout: a BLLinearLayout root with three
 * AppCompatImageViews, one BLTextView and five AppCompatTextViews. The inflate overloads create
 * the tree and pass it to bind. bind finds all nine children by id, one after another, and
 * constructs the instance only when every lookup succeeds. Otherwise it throws, naming the first
 * id that was not found.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class XpopupDouYinDissatisfyTaskBinding implements ViewBinding {
  /**
   * Exposed through getRoot as BLLinearLayout.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Both ivFansState and ivProductState are AppCompatImageViews, so callers can switch their
   * images separately.
   */
  @NonNull
  public final AppCompatImageView ivFansState;

  @NonNull
  public final AppCompatImageView ivProductState;

  @NonNull
  public final AppCompatTextView tvAuthTip;

  /**
   * The only BLTextView here; all the other text children are AppCompatTextView.
   */
  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Four count fields are bound to four distinct ids: tv_current_fans_count,
   * tv_current_work_count, tv_total_fans_count and tv_total_work_count. Swapping a pair of fields
   * and ids would show the values in the wrong place without any error.
   */
  @NonNull
  public final AppCompatTextView tvCurrentFansCount;

  @NonNull
  public final AppCompatTextView tvCurrentWorkCount;

  @NonNull
  public final AppCompatTextView tvTotalFansCount;

  @NonNull
  public final AppCompatTextView tvTotalWorkCount;

  /**
   * Receives children that bind has already checked for null, in the same order as the lookups.
   */
  private XpopupDouYinDissatisfyTaskBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFansState,
      @NonNull AppCompatImageView ivProductState, @NonNull AppCompatTextView tvAuthTip,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvCurrentFansCount,
      @NonNull AppCompatTextView tvCurrentWorkCount, @NonNull AppCompatTextView tvTotalFansCount,
      @NonNull AppCompatTextView tvTotalWorkCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFansState = ivFansState;
    this.ivProductState = ivProductState;
    this.tvAuthTip = tvAuthTip;
    this.tvConfirm = tvConfirm;
    this.tvCurrentFansCount = tvCurrentFansCount;
    this.tvCurrentWorkCount = tvCurrentWorkCount;
    this.tvTotalFansCount = tvTotalFansCount;
    this.tvTotalWorkCount = tvTotalWorkCount;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDouYinDissatisfyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDouYinDissatisfyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attach false, root stays the layout root,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.xpopup_dou_yin_dissatisfy_task, parent, false);
    // Adds the root to parent only on request, and that needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDouYinDissatisfyTaskBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // The nine lookups follow the alphabetical order of the ids. If tv_auth_tip and
    // tv_total_work_count are both missing, the error names tv_auth_tip, because the first break
    // ends the block.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fans_state;
      AppCompatImageView ivFansState = ViewBindings.findChildViewById(rootView, id);
      if (ivFansState == null) {
        break missingId;
      }

      id = R.id.iv_product_state;
      AppCompatImageView ivProductState = ViewBindings.findChildViewById(rootView, id);
      if (ivProductState == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      AppCompatTextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      // R.id.tv_confirm is also looked up by other bindings here. The id alone therefore does not
      // tie a root to this layout; the full set of ids and the root cast do.
      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_fans_count;
      AppCompatTextView tvCurrentFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFansCount == null) {
        break missingId;
      }

      id = R.id.tv_current_work_count;
      AppCompatTextView tvCurrentWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_total_fans_count;
      AppCompatTextView tvTotalFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFansCount == null) {
        break missingId;
      }

      id = R.id.tv_total_work_count;
      AppCompatTextView tvTotalWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a BLLinearLayout.
      return new XpopupDouYinDissatisfyTaskBinding((BLLinearLayout) rootView, ivClose, ivFansState,
          ivProductState, tvAuthTip, tvConfirm, tvCurrentFansCount, tvCurrentWorkCount,
          tvTotalFansCount, tvTotalWorkCount);
    }
    // Gives the full package:id/entry name of the failing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
