/*
 * Wraps an inflated skeleton_apply_withdrawal layout: a ConstraintLayout root whose five children
 * are bound only as plain View. Callers get generic View calls such as visibility and layout, but
 * no type-specific API. inflate passes the new root to bind, which resolves the five IDs in order
 * and builds the binding only when all exist.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class SkeletonApplyWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from ID with_drawable_cash; like the other fields it is typed View, so any widget class
   * in the layout satisfies it.
   */
  @NonNull
  public final View withDrawableCash;

  @NonNull
  public final View withdrawal;

  @NonNull
  public final View withdrawalDivider;

  @NonNull
  public final View withdrawalInput;

  @NonNull
  public final View withdrawalTitle;

  private SkeletonApplyWithdrawalBinding(@NonNull ConstraintLayout root,
      @NonNull View withDrawableCash, @NonNull View withdrawal, @NonNull View withdrawalDivider,
      @NonNull View withdrawalInput, @NonNull View withdrawalTitle) {
    this.root = root;
    this.withDrawableCash = withDrawableCash;
    this.withdrawal = withdrawal;
    this.withdrawalDivider = withdrawalDivider;
    this.withdrawalInput = withdrawalInput;
    this.withdrawalTitle = withdrawalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not the parent, which the cast in bind relies
    // on; a non-null parent still gives layout params.
    View root = inflater.inflate(R.layout.skeleton_apply_withdrawal, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonApplyWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break here skips the return and falls to the throw, leaving id at the child just found
    // missing.
    missingId: {
      id = R.id.with_drawable_cash;
      View withDrawableCash = ViewBindings.findChildViewById(rootView, id);
      if (withDrawableCash == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      View withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      id = R.id.withdrawal_divider;
      View withdrawalDivider = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalDivider == null) {
        break missingId;
      }

      id = R.id.withdrawal_input;
      View withdrawalInput = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInput == null) {
        break missingId;
      }

      id = R.id.withdrawal_title;
      View withdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new SkeletonApplyWithdrawalBinding((ConstraintLayout) rootView, withDrawableCash,
          withdrawal, withdrawalDivider, withdrawalInput, withdrawalTitle);
    }
    // Example: if only withdrawal_input is absent, the first three lookups pass and id holds
    // R.id.withdrawal_input here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
