/*
 * Binds the fragment_vip_equity layout, which has a ConstraintLayout root, to a holder of twelve
 * child views. These include an equity list, a banner with its indicator, a title bar, a
 * background image, several text views, a ShadowLayout and an inner ConstraintLayout. inflate
 * produces the tree and passes it to bind. bind resolves the twelve IDs one after another in the
 * order the fields are declared and gives up at the first one that is missing. Once built, the
 * holder's fields never change, and callers read them directly.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import me.charity.core.frame.XRecyclerView;

public final class FragmentVipEquityBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. vipEquityLayout below is a separate
   * ConstraintLayout found by ID inside it, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final XRecyclerView equityRecyclerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AppCompatTextView openVip;

  @NonNull
  public final ShadowLayout openVipLayout;

  @NonNull
  public final AppCompatTextView rechargeExplain;

  @NonNull
  public final AppCompatTextView rechargeExplainTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BannerViewPager vipBanner;

  @NonNull
  public final AppCompatImageView vipEquityBg;

  @NonNull
  public final ConstraintLayout vipEquityLayout;

  @NonNull
  public final AppCompatTextView vipEquityTitle;

  @NonNull
  public final AppCompatTextView vipUserAgreement;

  private FragmentVipEquityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull XRecyclerView equityRecyclerView, @NonNull IndicatorView indicatorView,
      @NonNull AppCompatTextView openVip, @NonNull ShadowLayout openVipLayout,
      @NonNull AppCompatTextView rechargeExplain,
      @NonNull AppCompatTextView rechargeExplainTitle, @NonNull TitleBar titleBar,
      @NonNull BannerViewPager vipBanner, @NonNull AppCompatImageView vipEquityBg,
      @NonNull ConstraintLayout vipEquityLayout, @NonNull AppCompatTextView vipEquityTitle,
      @NonNull AppCompatTextView vipUserAgreement) {
    this.rootLayout = rootLayout;
    this.equityRecyclerView = equityRecyclerView;
    this.indicatorView = indicatorView;
    this.openVip = openVip;
    this.openVipLayout = openVipLayout;
    this.rechargeExplain = rechargeExplain;
    this.rechargeExplainTitle = rechargeExplainTitle;
    this.titleBar = titleBar;
    this.vipBanner = vipBanner;
    this.vipEquityBg = vipEquityBg;
    this.vipEquityLayout = vipEquityLayout;
    this.vipEquityTitle = vipEquityTitle;
    this.vipUserAgreement = vipUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets a parent supply
    // layout params without attaching; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_vip_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipEquityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups below sets id before searching, so on a break id names exactly
    // the view that was missing. For example, if vip_banner is absent, the first seven lookups
    // succeed, id is R.id.vip_banner, the last four views are never searched for, and the
    // exception names vip_banner.
    missingId: {
      id = R.id.equity_recycler_view;
      // findChildViewById searches only beneath the root and returns null when no view carries
      // this ID. The result type is taken from the variable, so an XML view of a different class
      // fails with a ClassCastException rather than returning null.
      XRecyclerView equityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (equityRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.open_vip;
      AppCompatTextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      ShadowLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.recharge_explain;
      AppCompatTextView rechargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExplain == null) {
        break missingId;
      }

      id = R.id.recharge_explain_title;
      AppCompatTextView rechargeExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExplainTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vip_banner;
      BannerViewPager vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.vip_equity_bg;
      AppCompatImageView vipEquityBg = ViewBindings.findChildViewById(rootView, id);
      if (vipEquityBg == null) {
        break missingId;
      }

      id = R.id.vip_equity_layout;
      ConstraintLayout vipEquityLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipEquityLayout == null) {
        break missingId;
      }

      id = R.id.vip_equity_title;
      AppCompatTextView vipEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipEquityTitle == null) {
        break missingId;
      }

      id = R.id.vip_user_agreement;
      AppCompatTextView vipUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipUserAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast requires
      // fragment_vip_equity's root to be a ConstraintLayout.
      return new FragmentVipEquityBinding((ConstraintLayout) rootView, equityRecyclerView,
          indicatorView, openVip, openVipLayout, rechargeExplain, rechargeExplainTitle, titleBar,
          vipBanner, vipEquityBg, vipEquityLayout, vipEquityTitle, vipUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID is turned into its name before throwing, so a layout edit that drops or renames a
    // view shows up as a readable resource name instead of an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
