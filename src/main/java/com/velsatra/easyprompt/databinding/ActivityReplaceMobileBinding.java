/*
 * Binds the replace-mobile layout to typed view fields. inflate inflates
 * R.layout.activity_replace_mobile and passes the root to bind. bind looks up five child views in
 * a fixed order and builds the binding only if every one is present. id always holds the ID tried
 * last, so the first missing view is the one named in the exception.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;

public final class ActivityReplaceMobileBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatEditText mobileInput;
    @NonNull
    public final AppCompatTextView sendSmsCodeView;
    @NonNull
    public final AppCompatEditText smsCodeInput;
    @NonNull
    public final AppCompatTextView submitView;
    @NonNull
    public final TitleBar titleBar;

    private ActivityReplaceMobileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText mobileInput, @NonNull AppCompatTextView sendSmsCodeView, @NonNull AppCompatEditText smsCodeInput, @NonNull AppCompatTextView submitView, @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.mobileInput = mobileInput;
        this.sendSmsCodeView = sendSmsCodeView;
        this.smsCodeInput = smsCodeInput;
        this.submitView = submitView;
        this.titleBar = titleBar;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return this.root;
    }

    public static @NonNull ActivityReplaceMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityReplaceMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root rather than the parent;
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_replace_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static @NonNull ActivityReplaceMobileBinding bind(@NonNull View rootView) {
        // Example: if mobile_input, send_sms_code and sms_code_input are found but submit is
        // missing, id is left at R.id.submit and the exception names it.
        int id = R.id.mobile_input;
        AppCompatEditText mobileInput = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
        if (mobileInput != null) {
            id = R.id.send_sms_code;
            AppCompatTextView sendSmsCodeView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCodeView != null) {
                id = R.id.sms_code_input;
                AppCompatEditText smsCodeInput = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                if (smsCodeInput != null) {
                    id = R.id.submit;
                    AppCompatTextView submitView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (submitView != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            // The cast expects the layout root to be a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            return new ActivityReplaceMobileBinding((ConstraintLayout)rootView, mobileInput, sendSmsCodeView, smsCodeInput, submitView, titleBar);
                        }
                    }
                }
            }
        }

        // Converts the failing numeric ID to its package:type/name form so the message shows which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
