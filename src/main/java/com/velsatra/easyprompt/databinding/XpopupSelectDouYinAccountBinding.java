/*
 * Wraps the xpopup_select_dou_yin_account layout, whose BLLinearLayout root holds a close image, a
 * RecyclerView, a TabLayout and two text views. inflate turns the layout into views and passes the
 * root to bind. bind resolves the five ids in a fixed order, casts the root, and returns an
 * instance only when every lookup succeeded, so no public field is ever null.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.velsatra.easyprompt.R;

public final class XpopupSelectDouYinAccountBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBindAccount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All arguments come from bind after its null checks; the constructor itself does no validation.
   */
  private XpopupSelectDouYinAccountBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvBindAccount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvBindAccount = tvBindAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectDouYinAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectDouYinAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_select_dou_yin_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static XpopupSelectDouYinAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Looked up like any other child; bind sets no adapter or layout manager on it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      AppCompatTextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to BLLinearLayout is unchecked, so a layout whose root is another class fails
      // here with ClassCastException.
      return new XpopupSelectDouYinAccountBinding((BLLinearLayout) rootView, ivClose, recyclerView,
          tabLayout, tvBindAccount, tvTitle);
    }
    // For example, a layout without tv_bind_account leaves id at R.id.tv_bind_account, and the
    // exception message ends in :id/tv_bind_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
