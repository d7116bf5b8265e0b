/*
 * Binds the fragment_set_up layout, a scrolling root that holds ten SettingBar views. The inflate
 * overloads build the tree and pass it to bind, which resolves each bar by id in alphabetical
 * order of the ids. It builds the binding only when every bar is present and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

/**
 * Every public field has the same type, SettingBar, so the compiler cannot catch two of them
 * passed in the wrong order.
 */
public final class FragmentSetUpBinding implements ViewBinding {
  @NonNull
  private final XNestedScrollView rootView;

  /**
   * Bound to R.id.check_app_update; each field name adds a Bar suffix to its id in camel case.
   */
  @NonNull
  public final SettingBar checkAppUpdateBar;

  @NonNull
  public final SettingBar clearCacheBar;

  @NonNull
  public final SettingBar contactWayBar;

  @NonNull
  public final SettingBar deleteAccountBar;

  @NonNull
  public final SettingBar logOutBar;

  @NonNull
  public final SettingBar modifyAliPayAccountBar;

  @NonNull
  public final SettingBar privacyStatementBar;

  @NonNull
  public final SettingBar replaceMobileBar;

  @NonNull
  public final SettingBar uploadWxCodeBar;

  @NonNull
  public final SettingBar userAgreementBar;

  /**
   * Parameter order must match the call in bind, because all ten bars share one type and a swap
   * would compile silently.
   */
  private FragmentSetUpBinding(@NonNull XNestedScrollView rootView,
      @NonNull SettingBar checkAppUpdateBar, @NonNull SettingBar clearCacheBar,
      @NonNull SettingBar contactWayBar, @NonNull SettingBar deleteAccountBar,
      @NonNull SettingBar logOutBar, @NonNull SettingBar modifyAliPayAccountBar,
      @NonNull SettingBar privacyStatementBar, @NonNull SettingBar replaceMobileBar,
      @NonNull SettingBar uploadWxCodeBar, @NonNull SettingBar userAgreementBar) {
    this.rootView = rootView;
    this.checkAppUpdateBar = checkAppUpdateBar;
    this.clearCacheBar = clearCacheBar;
    this.contactWayBar = contactWayBar;
    this.deleteAccountBar = deleteAccountBar;
    this.logOutBar = logOutBar;
    this.modifyAliPayAccountBar = modifyAliPayAccountBar;
    this.privacyStatementBar = privacyStatementBar;
    this.replaceMobileBar = replaceMobileBar;
    this.uploadWxCodeBar = uploadWxCodeBar;
    this.userAgreementBar = userAgreementBar;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches through addView only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all ten bars below rootView; rootView must be an XNestedScrollView or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentSetUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById searches below the root and returns null when the id is absent, which
      // sends control to the error path with id still set.
      id = R.id.check_app_update;
      SettingBar checkAppUpdateBar = ViewBindings.findChildViewById(rootView, id);
      if (checkAppUpdateBar == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      SettingBar clearCacheBar = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBar == null) {
        break missingId;
      }

      id = R.id.contact_way;
      SettingBar contactWayBar = ViewBindings.findChildViewById(rootView, id);
      if (contactWayBar == null) {
        break missingId;
      }

      id = R.id.delete_account;
      SettingBar deleteAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBar == null) {
        break missingId;
      }

      id = R.id.log_out;
      SettingBar logOutBar = ViewBindings.findChildViewById(rootView, id);
      if (logOutBar == null) {
        break missingId;
      }

      id = R.id.modify_ali_pay_account;
      SettingBar modifyAliPayAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyAliPayAccountBar == null) {
        break missingId;
      }

      id = R.id.privacy_statement;
      SettingBar privacyStatementBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatementBar == null) {
        break missingId;
      }

      id = R.id.replace_mobile;
      SettingBar replaceMobileBar = ViewBindings.findChildViewById(rootView, id);
      if (replaceMobileBar == null) {
        break missingId;
      }

      id = R.id.upload_wx_code;
      SettingBar uploadWxCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadWxCodeBar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreementBar = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; if the root is not an XNestedScrollView, the
      // cast throws ClassCastException here.
      return new FragmentSetUpBinding((XNestedScrollView) rootView, checkAppUpdateBar, clearCacheBar,
          contactWayBar, deleteAccountBar, logOutBar, modifyAliPayAccountBar, privacyStatementBar,
          replaceMobileBar, uploadWxCodeBar, userAgreementBar);
    }
    // For example, if every bar up to log_out is found but modify_ali_pay_account is missing, id
    // holds that id and the message carries a name of the form package:id/modify_ali_pay_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
