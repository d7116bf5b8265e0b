/*
 * Binds the xpopup_dou_yin_tip layout: a BLLinearLayout root with three AppCompatTextViews. Both
 * inflate overloads produce the tree and call bind. bind looks up tvOpenDouYinSetting,
 * tvSelectOtherAccount and tvTip in that order, and throws on the first one that is missing.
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

import com.noober.background.view.BLLinearLayout;
import com.velsatra.easyprompt.R;

public final class XpopupDouYinTipBinding implements ViewBinding {
  /**
   * Returned as BLLinearLayout from getRoot.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOpenDouYinSetting;

  @NonNull
  public final AppCompatTextView tvSelectOtherAccount;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private, so every instance comes from bind with all three children verified.
   */
  private XpopupDouYinTipBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvOpenDouYinSetting,
      @NonNull AppCompatTextView tvSelectOtherAccount, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.tvOpenDouYinSetting = tvOpenDouYinSetting;
    this.tvSelectOtherAccount = tvSelectOtherAccount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDouYinTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDouYinTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.xpopup_dou_yin_tip, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDouYinTipBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // With tv_select_other_account and tv_tip both absent, the message names
    // tv_select_other_account, the earlier lookup.
    missingId: {
      id = R.id.tv_open_dou_yin_setting;
      AppCompatTextView tvOpenDouYinSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDouYinSetting == null) {
        break missingId;
      }

      id = R.id.tv_select_other_account;
      AppCompatTextView tvSelectOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOtherAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // If the root is not a BLLinearLayout, the cast throws after all three lookups have
      // succeeded.
      return new XpopupDouYinTipBinding((BLLinearLayout) rootView, tvOpenDouYinSetting,
          tvSelectOtherAccount, tvTip);
    }
    // Translates the recorded id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
