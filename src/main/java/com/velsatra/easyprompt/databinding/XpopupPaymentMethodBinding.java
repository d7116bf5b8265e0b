/*
 * Binds the payment method popup under a ConstraintLayout root. It exposes two SettingBar rows, a
 * title, a close text view, a start-pay text view and a ShadowLayout as final fields. inflate
 * creates the tree from xpopup_payment_method and hands it to bind. bind finds the six children by
 * id, stops at the first one that is missing, and otherwise builds the binding. bind can also be
 * called on an already inflated view.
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

import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.SettingBar;

public final class XpopupPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar aliPay;

  @NonNull
  public final AppCompatTextView closeDialog;

  @NonNull
  public final AppCompatTextView payTitle;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ShadowLayout startPayLayout;

  @NonNull
  public final SettingBar wxPay;

  private XpopupPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar aliPay, @NonNull AppCompatTextView closeDialog,
      @NonNull AppCompatTextView payTitle, @NonNull AppCompatTextView startPay,
      @NonNull ShadowLayout startPayLayout, @NonNull SettingBar wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.closeDialog = closeDialog;
    this.payTitle = payTitle;
    this.startPay = startPay;
    this.startPayLayout = startPayLayout;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a missing view breaks out here. The assignment from findChildViewById casts to the
    // declared type, so a view with the right id but the wrong class, such as a plain TextView
    // under ali_pay, throws ClassCastException instead.
    missingId: {
      id = R.id.ali_pay;
      SettingBar aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.pay_title;
      AppCompatTextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // start_pay and start_pay_layout are looked up separately beneath the root, so each must
      // exist under its own id.
      id = R.id.start_pay_layout;
      ShadowLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      SettingBar wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new XpopupPaymentMethodBinding((ConstraintLayout) rootView, aliPay, closeDialog,
          payTitle, startPay, startPayLayout, wxPay);
    }
    // This line is reached only through a break, so id names the first missing view in the order
    // above, for example close_dialog when both close_dialog and wx_pay are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
