/*
 * Gives the fragment_apply_withdrawal layout typed access to its ConstraintLayout root and seven
 * children: text views, an editable input, a ShadowLayout container and a divider held as a plain
 * View. inflate builds the layout and hands its root to bind. bind looks up each of the seven ids
 * in turn and builds the binding only once all are present; a missing id stops the search and
 * raises a NullPointerException naming it. The constructor stores every reference in a final
 * field, and getRoot returns the root for the host to display.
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

import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;

/**
 * 项目名：EasyPrompt
 * 包 名：com.velsatra.easyprompt.databinding
 *
 * 文件描述：申请提现页 fragmentBinding文件
 */
public final class FragmentApplyWithdrawalBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull public final AppCompatTextView withDrawableCash;

    @NonNull public final AppCompatTextView withdrawal;

    /**
     * Typed as a plain View, so any widget class under withdrawal_divider satisfies the lookup;
     * only its presence is checked.
     */
    @NonNull public final View withdrawalDivider;

    /**
     * The editable input. bind only checks that it exists, and nothing in this class reads or
     * validates its text.
     */
    @NonNull public final AppCompatEditText withdrawalInput;

    @NonNull public final ShadowLayout withdrawalLayout;

    @NonNull public final AppCompatTextView withdrawalTip;

    @NonNull public final AppCompatTextView withdrawalTitle;

    private FragmentApplyWithdrawalBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView withDrawableCash, @NonNull AppCompatTextView withdrawal,
            @NonNull View withdrawalDivider, @NonNull AppCompatEditText withdrawalInput,
            @NonNull ShadowLayout withdrawalLayout, @NonNull AppCompatTextView withdrawalTip,
            @NonNull AppCompatTextView withdrawalTitle) {
        this.rootLayout = rootLayout;
        this.withDrawableCash = withDrawableCash;
        this.withdrawal = withdrawal;
        this.withdrawalDivider = withdrawalDivider;
        this.withdrawalInput = withdrawalInput;
        this.withdrawalLayout = withdrawalLayout;
        this.withdrawalTip = withdrawalTip;
        this.withdrawalTitle = withdrawalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentApplyWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order, starting with with_drawable_cash. If the first four
        // resolve and withdrawal_layout is absent, id is left at R.id.withdrawal_layout,
        // withdrawal_tip and withdrawal_title are never searched, and the message names
        // withdrawal_layout.
        missingId: {
            id = R.id.with_drawable_cash;
            AppCompatTextView withDrawableCash = ViewBindings.findChildViewById(rootView, id);
            if (withDrawableCash == null) {
                break missingId;
            }

            id = R.id.withdrawal;
            AppCompatTextView withdrawal = ViewBindings.findChildViewById(rootView, id);
            if (withdrawal == null) {
                break missingId;
            }

            id = R.id.withdrawal_divider;
            View withdrawalDivider = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalDivider == null) {
                break missingId;
            }

            id = R.id.withdrawal_input;
            AppCompatEditText withdrawalInput = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalInput == null) {
                break missingId;
            }

            id = R.id.withdrawal_layout;
            // Found as a ShadowLayout; a view of another class under this id fails with a
            // ClassCastException at this assignment instead of the missing-view error.
            ShadowLayout withdrawalLayout = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalLayout == null) {
                break missingId;
            }

            id = R.id.withdrawal_tip;
            AppCompatTextView withdrawalTip = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalTip == null) {
                break missingId;
            }

            id = R.id.withdrawal_title;
            AppCompatTextView withdrawalTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalTitle == null) {
                break missingId;
            }

            return new FragmentApplyWithdrawalBinding((ConstraintLayout) rootView, withDrawableCash,
                    withdrawal, withdrawalDivider, withdrawalInput, withdrawalLayout, withdrawalTip,
                    withdrawalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the ConstraintLayout itself, which bind
        // casts. When attachToParent is true, the next step adds the root to parent.
        View root = inflater.inflate(R.layout.fragment_apply_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
