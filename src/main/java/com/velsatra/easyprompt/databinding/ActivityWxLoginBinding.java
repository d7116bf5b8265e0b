/*
 * Gives the activity_wx_login screen typed access to its ConstraintLayout root and five children:
 * two image views (login_logo, login_title) and three text views (login_des, mobile_login,
 * wx_login). inflate builds the layout and delegates to bind. bind resolves all five ids in a
 * fixed order and constructs the binding only when every one is found. The first absent id aborts
 * binding with a NullPointerException that names it.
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

/**
 * 项目名：EasyPrompt
 * 包 名：com.velsatra.easyprompt.databinding
 *
 * 文件描述：微信登录页 activity布局文件
 */
public final class ActivityWxLoginBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    /**
     * All five view fields are final and set once in the constructor. Because bind rejects any
     * null lookup, callers can use them without null checks.
     */
    @NonNull public final AppCompatTextView loginDes;

    @NonNull public final AppCompatImageView loginLogo;

    @NonNull public final AppCompatImageView loginTitle;

    @NonNull public final AppCompatTextView mobileLogin;

    @NonNull public final AppCompatTextView wxLogin;

    private ActivityWxLoginBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView loginDes, @NonNull AppCompatImageView loginLogo,
            @NonNull AppCompatImageView loginTitle, @NonNull AppCompatTextView mobileLogin,
            @NonNull AppCompatTextView wxLogin) {
        this.rootLayout = rootLayout;
        this.loginDes = loginDes;
        this.loginLogo = loginLogo;
        this.loginTitle = loginTitle;
        this.mobileLogin = mobileLogin;
        this.wxLogin = wxLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWxLoginBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run login_des, login_logo, login_title, mobile_login, then wx_login. If the
        // first three succeed and mobile_login is absent, the break leaves id at
        // R.id.mobile_login, so the error names that entry and wx_login is never searched.
        missingId: {
            id = R.id.login_des;
            AppCompatTextView loginDes = ViewBindings.findChildViewById(rootView, id);
            if (loginDes == null) {
                break missingId;
            }

            id = R.id.login_logo;
            AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.login_title;
            AppCompatImageView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }

            id = R.id.mobile_login;
            AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }

            id = R.id.wx_login;
            AppCompatTextView wxLogin = ViewBindings.findChildViewById(rootView, id);
            if (wxLogin == null) {
                break missingId;
            }

            return new ActivityWxLoginBinding((ConstraintLayout) rootView, loginDes, loginLogo,
                    loginTitle, mobileLogin, wxLogin);
        }
        // getResourceName returns the full package:type/entry form of the id. In the case above,
        // the message is the fixed prefix followed by a name ending in id/mobile_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
