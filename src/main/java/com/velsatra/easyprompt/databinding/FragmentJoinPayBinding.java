/*
 * Holds typed references to the views of the fragment_join_pay layout, so callers reach them
 * without their own id lookups. A caller gets an instance from one of the inflate overloads, which
 * build the view tree and pass its root to bind, or by calling bind directly on a tree inflated
 * elsewhere. bind looks up all 25 child views by id in a fixed order. It either returns a fully
 * populated instance or throws with the name of the first id it could not find, so no instance
 * ever holds a null view. Every field is final, so an instance never changes after bind builds it.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentJoinPayBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flAliPay;

  @NonNull
  public final FrameLayout flBalancePay;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final BLImageView ivAliPay;

  @NonNull
  public final BLImageView ivBalancePay;

  @NonNull
  public final BLImageView ivWxPay;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDouYinAccount;

  @NonNull
  public final AppCompatTextView tvJoinCount;

  @NonNull
  public final AppCompatTextView tvMoneyIntro;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvRemainingPlaces;

  @NonNull
  public final BLTextView tvRule;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDes;

  @NonNull
  public final AppCompatTextView tvSwitch;

  @NonNull
  public final BLTextView tvVideo;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final LinearLayout viewNormal;

  private FragmentJoinPayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flAliPay,
      @NonNull FrameLayout flBalancePay, @NonNull FrameLayout flWxPay,
      @NonNull BLImageView ivAliPay, @NonNull BLImageView ivBalancePay,
      @NonNull BLImageView ivWxPay, @NonNull LinearLayout llStatusContainer,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvDouYinAccount,
      @NonNull AppCompatTextView tvJoinCount, @NonNull AppCompatTextView tvMoneyIntro,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProtocol, @NonNull AppCompatTextView tvRemainingPlaces,
      @NonNull BLTextView tvRule, @NonNull BLTextView tvStatus,
      @NonNull AppCompatTextView tvStatusDes, @NonNull AppCompatTextView tvSwitch,
      @NonNull BLTextView tvVideo, @NonNull FrameLayout viewLoading,
      @NonNull LinearLayout viewNormal) {
    // The arguments are positional, so swapping two same-typed arguments in bind's call would
    // silently swap views, for example two of the three FrameLayout containers.
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAliPay = flAliPay;
    this.flBalancePay = flBalancePay;
    this.flWxPay = flWxPay;
    this.ivAliPay = ivAliPay;
    this.ivBalancePay = ivBalancePay;
    this.ivWxPay = ivWxPay;
    this.llStatusContainer = llStatusContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvDouYinAccount = tvDouYinAccount;
    this.tvJoinCount = tvJoinCount;
    this.tvMoneyIntro = tvMoneyIntro;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvProtocol = tvProtocol;
    this.tvRemainingPlaces = tvRemainingPlaces;
    this.tvRule = tvRule;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
    this.tvSwitch = tvSwitch;
    this.tvVideo = tvVideo;
    this.viewLoading = viewLoading;
    this.viewNormal = viewNormal;
  }

  /**
   * Returns the root passed to bind, already narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent LayoutInflater builds no layout params for the
   * root, so the layout's root layout_* attributes are not applied at this point.
   */
  @NonNull
  public static FragmentJoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static FragmentJoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: parent is used only to build the root's
    // layout params, and the returned view is the layout's own root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_join_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided rootView is a LinearLayout and contains
   * every id below; any other root type fails with a ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentJoinPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw at the
    // end, with id still holding the failed id. Lookups run in field order, so if both tv_pay and
    // tv_price are absent, tv_pay is the one reported.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_ali_pay;
      FrameLayout flAliPay = ViewBindings.findChildViewById(rootView, id);
      if (flAliPay == null) {
        break missingId;
      }

      id = R.id.fl_balance_pay;
      FrameLayout flBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (flBalancePay == null) {
        break missingId;
      }

      id = R.id.fl_wx_pay;
      FrameLayout flWxPay = ViewBindings.findChildViewById(rootView, id);
      if (flWxPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      BLImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_balance_pay;
      BLImageView ivBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (ivBalancePay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      BLImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_dou_yin_account;
      AppCompatTextView tvDouYinAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDouYinAccount == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      AppCompatTextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_money_intro;
      AppCompatTextView tvMoneyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIntro == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_remaining_places;
      AppCompatTextView tvRemainingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPlaces == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      BLTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_des;
      AppCompatTextView tvStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDes == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_video;
      BLTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded.
      return new FragmentJoinPayBinding((LinearLayout) rootView, clContainer, flAliPay, flBalancePay,
          flWxPay, ivAliPay, ivBalancePay, ivWxPay, llStatusContainer, recyclerView, titleBar,
          tvBalance, tvDouYinAccount, tvJoinCount, tvMoneyIntro, tvPay, tvPrice, tvProtocol,
          tvRemainingPlaces, tvRule, tvStatus, tvStatusDes, tvSwitch, tvVideo, viewLoading,
          viewNormal);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.velsatra.easyprompt:id/cl_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partial binding;
    // getResourceName itself throws Resources.NotFoundException if the id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
