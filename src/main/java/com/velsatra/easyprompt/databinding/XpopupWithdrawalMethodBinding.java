/*
 * Gives typed access to the six child views of the withdrawal-method popup layout: two SettingBar
 * rows, three text views and a ShadowLayout. The inflate overloads build the layout and pass its
 * root to bind, and bind resolves each view by ID before the constructor runs. A binding therefore
 * exists only when every view was found; otherwise bind throws and names the missing ID.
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

public final class XpopupWithdrawalMethodBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the view it receives before constructing the
   * binding.
   */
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

  private XpopupWithdrawalMethodBinding(@NonNull ConstraintLayout rootView,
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
  public static XpopupWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which suits callers that place the root
    // themselves, such as a popup container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation instead of by the inflater. Passing true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_withdrawal_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWithdrawalMethodBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id holding the ID that could not be found.
    // Views are checked from ali_pay through wx_pay, so a layout missing several of them reports
    // only the first.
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

      // Runs only after all six lookups succeed. A root that is not a ConstraintLayout fails the
      // cast here with ClassCastException.
      return new XpopupWithdrawalMethodBinding((ConstraintLayout) rootView, aliPay, closeDialog,
          payTitle, startPay, startPayLayout, wxPay);
    }
    // Converts the ID into its resource name so the exception text names the view, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
