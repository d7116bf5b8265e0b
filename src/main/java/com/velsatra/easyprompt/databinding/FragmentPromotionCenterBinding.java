/*
 * Holds typed references to the nineteen child views of the fragment_promotion_center layout, all
 * under a ConstraintLayout root. They are eleven text views, two SettingBar rows, two image views,
 * two nested ConstraintLayouts and two plain Views. Callers get an instance through inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on an already inflated view.
 * bind looks up every child by ID in a fixed order and builds the binding only when all are
 * present, so each public field is final and non-null. The first absent view aborts with a
 * NullPointerException that names it.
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

import com.velsatra.easyprompt.R;

import me.charity.core.frame.SettingBar;

public final class FragmentPromotionCenterBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allProfit;

  @NonNull
  public final AppCompatTextView itemMyProfitTitle;

  @NonNull
  public final SettingBar materialCenter;

  @NonNull
  public final AppCompatTextView myProfit;

  @NonNull
  public final AppCompatTextView myProfitTitle;

  @NonNull
  public final SettingBar myTeam;

  /**
   * Bound as a plain View, so only View methods are available without a cast; the same holds for
   * viewBg.
   */
  @NonNull
  public final View profitDivider;

  /**
   * A nested ConstraintLayout bound as its own field. Any views inside it or inside
   * withdrawalLayout can still be bound directly, because findViewById searches the whole subtree
   * under the root.
   */
  @NonNull
  public final ConstraintLayout profitLayout;

  @NonNull
  public final AppCompatTextView teamProfit;

  @NonNull
  public final AppCompatTextView teamProfitTitle;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatImageView vipType;

  @NonNull
  public final AppCompatTextView withDrawableCash;

  @NonNull
  public final AppCompatTextView withDrawableCashTitle;

  @NonNull
  public final AppCompatTextView withdrawal;

  @NonNull
  public final ConstraintLayout withdrawalLayout;

  /**
   * Private; its twenty arguments match the fields one for one and arrive already null-checked by
   * bind.
   */
  private FragmentPromotionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allProfit, @NonNull AppCompatTextView itemMyProfitTitle,
      @NonNull SettingBar materialCenter, @NonNull AppCompatTextView myProfit,
      @NonNull AppCompatTextView myProfitTitle, @NonNull SettingBar myTeam,
      @NonNull View profitDivider, @NonNull ConstraintLayout profitLayout,
      @NonNull AppCompatTextView teamProfit, @NonNull AppCompatTextView teamProfitTitle,
      @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull View viewBg, @NonNull AppCompatTextView vipEndTime,
      @NonNull AppCompatImageView vipType, @NonNull AppCompatTextView withDrawableCash,
      @NonNull AppCompatTextView withDrawableCashTitle, @NonNull AppCompatTextView withdrawal,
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
    return rootView;
  }

  @NonNull
  public static FragmentPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so there are no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root is already added to parent before bind runs, so a bind
    // failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id on the failing
    // view. For example, with vip_type missing, the first fourteen lookups succeed, the fifteenth
    // breaks and the message names vip_type; the remaining four are never attempted.
    missingId: {
      id = R.id.all_profit;
      AppCompatTextView allProfit = ViewBindings.findChildViewById(rootView, id);
      if (allProfit == null) {
        break missingId;
      }

      id = R.id.item_my_profit_title;
      AppCompatTextView itemMyProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProfitTitle == null) {
        break missingId;
      }

      id = R.id.material_center;
      SettingBar materialCenter = ViewBindings.findChildViewById(rootView, id);
      if (materialCenter == null) {
        break missingId;
      }

      id = R.id.my_profit;
      AppCompatTextView myProfit = ViewBindings.findChildViewById(rootView, id);
      if (myProfit == null) {
        break missingId;
      }

      id = R.id.my_profit_title;
      AppCompatTextView myProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTitle == null) {
        break missingId;
      }

      id = R.id.my_team;
      SettingBar myTeam = ViewBindings.findChildViewById(rootView, id);
      if (myTeam == null) {
        break missingId;
      }

      id = R.id.profit_divider;
      // For typed lookups, a view of a different class under the ID throws ClassCastException at
      // the assignment instead of reaching the missing-view path. Here View accepts any view type.
      View profitDivider = ViewBindings.findChildViewById(rootView, id);
      if (profitDivider == null) {
        break missingId;
      }

      id = R.id.profit_layout;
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
      AppCompatTextView teamProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamProfitTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_type;
      AppCompatImageView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      id = R.id.with_drawable_cash;
      AppCompatTextView withDrawableCash = ViewBindings.findChildViewById(rootView, id);
      if (withDrawableCash == null) {
        break missingId;
      }

      id = R.id.with_drawable_cash_title;
      AppCompatTextView withDrawableCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (withDrawableCashTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      AppCompatTextView withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      id = R.id.withdrawal_layout;
      ConstraintLayout withdrawalLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // every child lookup has passed.
      return new FragmentPromotionCenterBinding((ConstraintLayout) rootView, allProfit,
          itemMyProfitTitle, materialCenter, myProfit, myProfitTitle, myTeam, profitDivider,
          profitLayout, teamProfit, teamProfitTitle, userAvatar, userName, viewBg, vipEndTime,
          vipType, withDrawableCash, withDrawableCashTitle, withdrawal, withdrawalLayout);
    }
    // Only reached after a break, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
