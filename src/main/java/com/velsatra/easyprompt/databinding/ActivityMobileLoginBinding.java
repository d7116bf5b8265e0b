/*
 * Binds the mobile-login layout to typed view fields. inflate inflates
 * R.layout.activity_mobile_login and passes the root to bind. bind looks up seven child views by
 * ID and builds the binding only when all of them are found. The id variable always holds the ID
 * tried last, so at the first missing view the nested checks fall through and the exception names
 * that ID. The root is cast to ConstraintLayout and returned by getRoot.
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

import com.velsatra.easyprompt.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout, private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView loginTextView;
    @NonNull
    public final AppCompatTextView loginDescView;
    @NonNull
    public final AppCompatImageView loginLogoView;
    @NonNull
    public final AppCompatImageView loginTitleView;
    @NonNull
    public final AppCompatEditText mobileInput;
    @NonNull
    public final AppCompatTextView sendSmsCodeView;
    @NonNull
    public final AppCompatEditText smsCodeInput;

    private ActivityMobileLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView loginTextView, @NonNull AppCompatTextView loginDescView, @NonNull AppCompatImageView loginLogoView, @NonNull AppCompatImageView loginTitleView, @NonNull AppCompatEditText mobileInput, @NonNull AppCompatTextView sendSmsCodeView, @NonNull AppCompatEditText smsCodeInput) {
        this.root = rootView;
        this.loginTextView = loginTextView;
        this.loginDescView = loginDescView;
        this.loginLogoView = loginLogoView;
        this.loginTitleView = loginTitleView;
        this.mobileInput = mobileInput;
        this.sendSmsCodeView = sendSmsCodeView;
        this.smsCodeInput = smsCodeInput;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return this.root;
    }

    public static @NonNull ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, which bind needs; attaching is done by the explicit addView instead.
        View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static @NonNull ActivityMobileLoginBinding bind(@NonNull View rootView) {
        // Example: if login and login_des are found but login_logo is missing, id stays at
        // R.id.login_logo and the thrown message carries that resource's name.
        int id = R.id.login;
        AppCompatTextView loginTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (loginTextView != null) {
            id = R.id.login_des;
            AppCompatTextView loginDescView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (loginDescView != null) {
                id = R.id.login_logo;
                AppCompatImageView loginLogoView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (loginLogoView != null) {
                    id = R.id.login_title;
                    AppCompatImageView loginTitleView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (loginTitleView != null) {
                        id = R.id.mobile_input;
                        AppCompatEditText mobileInput = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                        if (mobileInput != null) {
                            id = R.id.send_sms_code;
                            AppCompatTextView sendSmsCodeView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (sendSmsCodeView != null) {
                                id = R.id.sms_code_input;
                                AppCompatEditText smsCodeInput = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                                if (smsCodeInput != null) {
                                    // The cast expects the layout's root to be a ConstraintLayout
                                    // and throws ClassCastException for any other root type.
                                    return new ActivityMobileLoginBinding((ConstraintLayout)rootView, loginTextView, loginDescView, loginLogoView, loginTitleView, mobileInput, sendSmsCodeView, smsCodeInput);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
