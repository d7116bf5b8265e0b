/*
 * Binds the seven child views of the fragment_modify_ali_pay_account layout to final fields: three
 * text inputs, two text views, an image and a TitleBar. inflate builds the tree from that layout
 * and passes its root to bind. bind looks up each id in turn and constructs the binding only when
 * all are present, otherwise throwing with the name of the first absent view. getRoot returns the
 * top ConstraintLayout.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;

/**
 * The private constructor means bind is the only way to get an instance, so no field can be null.
 */
public final class FragmentModifyAliPayAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aliPayAccountInput;

  @NonNull
  public final AppCompatEditText aliPayUserNameInput;

  @NonNull
  public final AppCompatImageView defaultBg;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final TitleBar titleBar;

  private FragmentModifyAliPayAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aliPayAccountInput,
      @NonNull AppCompatEditText aliPayUserNameInput, @NonNull AppCompatImageView defaultBg,
      @NonNull AppCompatTextView save, @NonNull AppCompatTextView sendSmsCode,
      @NonNull AppCompatEditText smsCodeInput, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aliPayAccountInput = aliPayAccountInput;
    this.aliPayUserNameInput = aliPayUserNameInput;
    this.defaultBg = defaultBg;
    this.save = save;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyAliPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyAliPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's own root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_modify_ali_pay_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyAliPayAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order: if ali_pay_account_input and title_bar are both absent, the
    // break happens at the first lookup and the error names ali_pay_account_input.
    missingId: {
      id = R.id.ali_pay_account_input;
      AppCompatEditText aliPayAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (aliPayAccountInput == null) {
        break missingId;
      }

      id = R.id.ali_pay_user_name_input;
      AppCompatEditText aliPayUserNameInput = ViewBindings.findChildViewById(rootView, id);
      if (aliPayUserNameInput == null) {
        break missingId;
      }

      id = R.id.default_bg;
      AppCompatImageView defaultBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultBg == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentModifyAliPayAccountBinding((ConstraintLayout) rootView, aliPayAccountInput,
          aliPayUserNameInput, defaultBg, save, sendSmsCode, smsCodeInput, titleBar);
    }
    // getResourceName turns the int id into package:id/name form, for example
    // com.velsatra.easyprompt:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
