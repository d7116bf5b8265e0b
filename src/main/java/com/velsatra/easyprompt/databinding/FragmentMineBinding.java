/*
 * Holds typed references to the views of the fragment_mine layout so callers need no lookups of
 * their own. The inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds twenty-three child views by id in a fixed order, then either builds a binding holding
 * them all or throws on the first one absent. Every public field is therefore set once and
 * non-null. getRoot returns the top ConstraintLayout, which a caller adds to its hierarchy when
 * inflate did not attach it.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

import me.charity.core.frame.MarqueeTextView;
import me.charity.core.frame.SettingBar;

/**
 * Instances come only from bind, because the constructor is private, so a binding exists only when
 * every required view was found.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonProblemDesc;

  @NonNull
  public final LinearLayoutCompat commonProblemLayout;

  @NonNull
  public final AppCompatTextView copyrightInfo;

  @NonNull
  public final AppCompatTextView joinFansGroupDesc;

  @NonNull
  public final LinearLayoutCompat joinFansGroupLayout;

  @NonNull
  public final AppCompatTextView memberValidity;

  @NonNull
  public final AppCompatTextView membershipLevel;

  @NonNull
  public final SettingBar menuCommonProblem;

  @NonNull
  public final SettingBar menuEquityCode;

  @NonNull
  public final SettingBar menuExtensionCenter;

  @NonNull
  public final SettingBar menuSetUp;

  @NonNull
  public final AppCompatImageView mineBg;

  /**
   * A nested ConstraintLayout found by id under the root; it is a separate view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout openVipLayout;

  @NonNull
  public final AppCompatTextView recommender;

  @NonNull
  public final AppCompatTextView recruitPartnerDesc;

  @NonNull
  public final LinearLayoutCompat recruitPartnerLayout;

  @NonNull
  public final LinearLayoutCompat shareAppLayout;

  @NonNull
  public final AppCompatTextView shareDesc;

  /**
   * Declared as plain View, so any view class in the layout with this id satisfies bind; only its
   * absence can fail.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView vipType;

  /**
   * Receives views that bind has already checked for null; it only stores references and does no
   * lookups of its own.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonProblemDesc,
      @NonNull LinearLayoutCompat commonProblemLayout,
      @NonNull AppCompatTextView copyrightInfo, @NonNull AppCompatTextView joinFansGroupDesc,
      @NonNull LinearLayoutCompat joinFansGroupLayout, @NonNull AppCompatTextView memberValidity,
      @NonNull AppCompatTextView membershipLevel, @NonNull SettingBar menuCommonProblem,
      @NonNull SettingBar menuEquityCode, @NonNull SettingBar menuExtensionCenter,
      @NonNull SettingBar menuSetUp, @NonNull AppCompatImageView mineBg,
      @NonNull ConstraintLayout openVipLayout, @NonNull AppCompatTextView recommender,
      @NonNull AppCompatTextView recruitPartnerDesc,
      @NonNull LinearLayoutCompat recruitPartnerLayout, @NonNull LinearLayoutCompat shareAppLayout,
      @NonNull AppCompatTextView shareDesc, @NonNull View statusBarView,
      @NonNull MarqueeTextView tvMarquee, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull AppCompatImageView vipType) {
    // Field order matches the constructor parameters, and bind passes its arguments in the same
    // order, so adding a view means changing all three places together.
    this.rootView = rootView;
    this.commonProblemDesc = commonProblemDesc;
    this.commonProblemLayout = commonProblemLayout;
    this.copyrightInfo = copyrightInfo;
    this.joinFansGroupDesc = joinFansGroupDesc;
    this.joinFansGroupLayout = joinFansGroupLayout;
    this.memberValidity = memberValidity;
    this.membershipLevel = membershipLevel;
    this.menuCommonProblem = menuCommonProblem;
    this.menuEquityCode = menuEquityCode;
    this.menuExtensionCenter = menuExtensionCenter;
    this.menuSetUp = menuSetUp;
    this.mineBg = mineBg;
    this.openVipLayout = openVipLayout;
    this.recommender = recommender;
    this.recruitPartnerDesc = recruitPartnerDesc;
    this.recruitPartnerLayout = recruitPartnerLayout;
    this.shareAppLayout = shareAppLayout;
    this.shareDesc = shareDesc;
    this.statusBarView = statusBarView;
    this.tvMarquee = tvMarquee;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipType = vipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, narrowed to ConstraintLayout, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent only supplies layout params here, and
    // attaching through inflate would make it return parent instead of the layout's own root,
    // which bind could not use as this root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so the inflated tree is dropped and no binding is
    // returned.
    return bind(root);
  }

  /**
   * Works on any root that already holds the views, whether inflated here or elsewhere, but the
   * root must be a ConstraintLayout because of the cast when the binding is built.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still names the failing view.
    // Example: if user_avatar and user_name are both absent, user_avatar is looked up first, so
    // the message names only user_avatar.
    missingId: {
      id = R.id.common_problem_desc;
      // findChildViewById searches below rootView and yields null, not an exception, when no view
      // has the id; a view found with the id but of another class would fail with
      // ClassCastException instead of the missing-view message.
      AppCompatTextView commonProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (commonProblemDesc == null) {
        break missingId;
      }

      id = R.id.common_problem_layout;
      LinearLayoutCompat commonProblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonProblemLayout == null) {
        break missingId;
      }

      id = R.id.copyright_info;
      AppCompatTextView copyrightInfo = ViewBindings.findChildViewById(rootView, id);
      if (copyrightInfo == null) {
        break missingId;
      }

      id = R.id.join_fans_group_desc;
      AppCompatTextView joinFansGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (joinFansGroupDesc == null) {
        break missingId;
      }

      id = R.id.join_fans_group_layout;
      LinearLayoutCompat joinFansGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinFansGroupLayout == null) {
        break missingId;
      }

      id = R.id.member_validity;
      AppCompatTextView memberValidity = ViewBindings.findChildViewById(rootView, id);
      if (memberValidity == null) {
        break missingId;
      }

      id = R.id.membership_level;
      AppCompatTextView membershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (membershipLevel == null) {
        break missingId;
      }

      id = R.id.menu_common_problem;
      SettingBar menuCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (menuCommonProblem == null) {
        break missingId;
      }

      id = R.id.menu_equity_code;
      SettingBar menuEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (menuEquityCode == null) {
        break missingId;
      }

      id = R.id.menu_extension_center;
      SettingBar menuExtensionCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuExtensionCenter == null) {
        break missingId;
      }

      id = R.id.menu_set_up;
      SettingBar menuSetUp = ViewBindings.findChildViewById(rootView, id);
      if (menuSetUp == null) {
        break missingId;
      }

      id = R.id.mine_bg;
      AppCompatImageView mineBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      ConstraintLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.recommender;
      AppCompatTextView recommender = ViewBindings.findChildViewById(rootView, id);
      if (recommender == null) {
        break missingId;
      }

      id = R.id.recruit_partner_desc;
      AppCompatTextView recruitPartnerDesc = ViewBindings.findChildViewById(rootView, id);
      if (recruitPartnerDesc == null) {
        break missingId;
      }

      id = R.id.recruit_partner_layout;
      LinearLayoutCompat recruitPartnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruitPartnerLayout == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      LinearLayoutCompat shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.share_desc;
      AppCompatTextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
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

      id = R.id.vip_type;
      AppCompatImageView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; if rootView is not a
      // ConstraintLayout the cast throws ClassCastException here.
      return new FragmentMineBinding((ConstraintLayout) rootView, commonProblemDesc,
          commonProblemLayout, copyrightInfo, joinFansGroupDesc, joinFansGroupLayout,
          memberValidity, membershipLevel, menuCommonProblem, menuEquityCode, menuExtensionCenter,
          menuSetUp, mineBg, openVipLayout, recommender, recruitPartnerDesc, recruitPartnerLayout,
          shareAppLayout, shareDesc, statusBarView, tvMarquee, userAvatar, userName, vipType);
    }
    // Turns the numeric id back into its package:id/name form so the message names the view, such
    // as com.velsatra.easyprompt:id/vip_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception that carries the view name keeps a binding from ever holding a
    // null field, matching the @NonNull promise on each.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
