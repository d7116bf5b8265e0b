/*
 * Wraps the xpopup_share_task layout, binding six text views under a BLConstraintLayout root.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind walks the six ids
 * one by one and stops at the first one not found; otherwise it casts the root and builds the
 * binding. A caller therefore gets either every field filled or an exception.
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

import com.noober.background.view.BLConstraintLayout;
import com.velsatra.easyprompt.R;

public final class XpopupShareTaskBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDouYin;

  @NonNull
  public final AppCompatTextView tvKuaiShou;

  @NonNull
  public final AppCompatTextView tvWxFriend;

  @NonNull
  public final AppCompatTextView tvWxFriendCircle;

  /**
   * Reachable only from bind, which passes the six views in the same order it looked them up.
   */
  private XpopupShareTaskBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvDouYin, @NonNull AppCompatTextView tvKuaiShou,
      @NonNull AppCompatTextView tvWxFriend, @NonNull AppCompatTextView tvWxFriendCircle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDouYin = tvDouYin;
    this.tvKuaiShou = tvKuaiShou;
    this.tvWxFriend = tvWxFriend;
    this.tvWxFriendCircle = tvWxFriendCircle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupShareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, for when the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupShareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; attaching is done separately below, only on request.
    View root = inflater.inflate(R.layout.xpopup_share_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupShareTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with that view's id in id.
    int id;
    missingId: {
      // With six lookups in sequence, a missing tv_kuai_shou is reported only if tv_cancel,
      // tv_copy and tv_dou_yin were all found first.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dou_yin;
      AppCompatTextView tvDouYin = ViewBindings.findChildViewById(rootView, id);
      if (tvDouYin == null) {
        break missingId;
      }

      id = R.id.tv_kuai_shou;
      AppCompatTextView tvKuaiShou = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaiShou == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      AppCompatTextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriend == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend_circle;
      AppCompatTextView tvWxFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriendCircle == null) {
        break missingId;
      }

      return new XpopupShareTaskBinding((BLConstraintLayout) rootView, tvCancel, tvCopy, tvDouYin,
          tvKuaiShou, tvWxFriend, tvWxFriendCircle);
    }
    // getResourceName maps the numeric id back to its resource name, so the message reads like
    // ...:id/tv_copy instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
