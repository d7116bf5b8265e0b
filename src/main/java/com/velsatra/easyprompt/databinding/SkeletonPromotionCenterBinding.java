/*
 * Binds the views of the skeleton_promotion_center layout to typed fields so callers can reach
 * them without repeated id lookups. Both inflate overloads end in bind. bind is also the entry
 * point when the view tree was inflated elsewhere: it looks up every required id under the root in
 * a fixed order and hands the results to the private constructor. A binding is returned only once
 * all nineteen child views are found, so no field is ever null. The first id that fails to resolve
 * aborts the whole bind with an exception naming that id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

/**
 * Each instance is tied to one view tree and its fields are final, so a new tree needs a new call
 * to bind rather than reuse of an old binding.
 */
public final class SkeletonPromotionCenterBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, the method the
   * ViewBinding interface exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most child fields are typed as plain View, so only View methods are available on them without
   * a cast. profitLayout, teamProfit and withdrawalLayout are the exceptions and carry their
   * concrete widget types.
   */
  @NonNull
  public final View allProfit;

  @NonNull
  public final View itemMyProfitTitle;

  @NonNull
  public final View materialCenter;

  @NonNull
  public final View myProfit;

  @NonNull
  public final View myProfitTitle;

  @NonNull
  public final View myTeam;

  @NonNull
  public final View profitDivider;

  @NonNull
  public final ConstraintLayout profitLayout;

  /**
   * Typed as AppCompatTextView, so text methods can be called directly; bind throws a
   * ClassCastException if the view under team_profit is not that type.
   */
  @NonNull
  public final AppCompatTextView teamProfit;

  @NonNull
  public final View teamProfitTitle;

  @NonNull
  public final View userAvatar;

  @NonNull
  public final View userName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View vipEndTime;

  @NonNull
  public final View vipType;

  @NonNull
  public final View withDrawableCash;

  @NonNull
  public final View withDrawableCashTitle;

  @NonNull
  public final View withdrawal;

  @NonNull
  public final ConstraintLayout withdrawalLayout;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores them.
   */
  private SkeletonPromotionCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View allProfit,
      @NonNull View itemMyProfitTitle, @NonNull View materialCenter, @NonNull View myProfit,
      @NonNull View myProfitTitle, @NonNull View myTeam, @NonNull View profitDivider,
      @NonNull ConstraintLayout profitLayout, @NonNull AppCompatTextView teamProfit,
      @NonNull View teamProfitTitle, @NonNull View userAvatar, @NonNull View userName,
      @NonNull View viewBg, @NonNull View vipEndTime, @NonNull View vipType,
      @NonNull View withDrawableCash, @NonNull View withDrawableCashTitle, @NonNull View withdrawal,
      @NonNull ConstraintLayout withdrawalLayout) {
    this.rootView = rootView;
    this.allProfit = allProfit;
    this.itemMyProfitTitle = itemMyProfitTitle;
    this.materialCenter = materialCenter;
    this.myProfit = myProfit;
    this.myProfitTitle = myProfitTitle;
    this.myTeam = myTeam;
    this.profitDivider = profitDivider;
    this.profitLayout = profitLayout;
    this.teamProfit = teamProfit;
    this.teamProfitTitle = teamProfitTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewBg = viewBg;
    this.vipEndTime = vipEndTime;
    this.vipType = vipType;
    this.withDrawableCash = withDrawableCash;
    this.withDrawableCashTitle = withDrawableCashTitle;
    this.withdrawal = withdrawal;
    this.withdrawalLayout = withdrawalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static SkeletonPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // deferred, because with attach set to true inflate would return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.skeleton_promotion_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPromotionCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id, so the error below names exactly the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both all_profit and
      // my_team were absent, only all_profit would be reported.
      id = R.id.all_profit;
      View allProfit = ViewBindings.findChildViewById(rootView, id);
      if (allProfit == null) {
        break missingId;
      }

      id = R.id.item_my_profit_title;
      View itemMyProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitTitle == null) {
        break missingId;
      }

      id = R.id.material_center;
      View materialCenter = ViewBindings.findChildViewById(rootView, id);
      if (materialCenter == null) {
        break missingId;
      }

      id = R.id.my_profit;
      View myProfit = ViewBindings.findChildViewById(rootView, id);
      if (myProfit == null) {
        break missingId;
      }

      id = R.id.my_profit_title;
      View myProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTitle == null) {
        break missingId;
      }

      id = R.id.my_team;
      View myTeam = ViewBindings.findChildViewById(rootView, id);
      if (myTeam == null) {
        break missingId;
      }

      id = R.id.profit_divider;
      View profitDivider = ViewBindings.findChildViewById(rootView, id);
      if (profitDivider == null) {
        break missingId;
      }

      id = R.id.profit_layout;
      // findChildViewById is generic, so this assignment casts the found view to ConstraintLayout.
      // It throws a ClassCastException, rather than breaking out, if the id belongs to another
      // widget type.
      ConstraintLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLayout == null) {
        break missingId;
      }

      id = R.id.team_profit;
      AppCompatTextView teamProfit = ViewBindings.findChildViewById(rootView, id);
      if (teamProfit == null) {
        break missingId;
      }

      id = R.id.team_profit_title;
      View teamProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamProfitTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      View userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      View userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      View vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_type;
      View vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      id = R.id.with_drawable_cash;
      View withDrawableCash = ViewBindings.findChildViewById(rootView, id);
      if (withDrawableCash == null) {
        break missingId;
      }

      id = R.id.with_drawable_cash_title;
      View withDrawableCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (withDrawableCashTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      View withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      id = R.id.withdrawal_layout;
      ConstraintLayout withdrawalLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so binding
      // a tree whose root is another type throws a ClassCastException here.
      return new SkeletonPromotionCenterBinding((ConstraintLayout) rootView, allProfit,
          itemMyProfitTitle, materialCenter, myProfit, myProfitTitle, myTeam, profitDivider,
          profitLayout, teamProfit, teamProfitTitle, userAvatar, userName, viewBg, vipEndTime,
          vipType, withDrawableCash, withDrawableCashTitle, withdrawal, withdrawalLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:id/vip_type, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
