/*
 * Wraps the activity_user_agreement layout, whose only bound view is its ConstraintLayout root; no
 * children are looked up by id. bind null-checks the root and casts it, inflate builds the layout
 * and passes its root to bind, and getRoot returns that same view.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;

import java.util.Objects;

public final class ActivityUserAgreementBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
        // There is no id lookup here that could fail, so a null root is caught at this point and
        // raises a NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityUserAgreementBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
