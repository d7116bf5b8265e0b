/*
 * Wraps an inflated item_withdrawal_record layout: a ConstraintLayout root with five text children
 * for a record's name, amount, state, time and reason. Inflation runs inflate, then bind. bind
 * resolves all five IDs in a fixed order and builds the object only when every one is found, so
 * each public field is non-null once construction succeeds.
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

import com.velsatra.easyprompt.R;

public final class ItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView reasonContent;

  @NonNull
  public final AppCompatTextView recordAmount;

  @NonNull
  public final AppCompatTextView recordName;

  @NonNull
  public final AppCompatTextView recordState;

  @NonNull
  public final AppCompatTextView recordTime;

  private ItemWithdrawalRecordBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView reasonContent, @NonNull AppCompatTextView recordAmount,
      @NonNull AppCompatTextView recordName, @NonNull AppCompatTextView recordState,
      @NonNull AppCompatTextView recordTime) {
    this.root = root;
    this.reasonContent = reasonContent;
    this.recordAmount = recordAmount;
    this.recordName = recordName;
    this.recordState = recordState;
    this.recordTime = recordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root instead of the parent, while a
    // given parent still supplies layout params; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the last ID tried.
    missingId: {
      id = R.id.reason_content;
      AppCompatTextView reasonContent = ViewBindings.findChildViewById(rootView, id);
      if (reasonContent == null) {
        break missingId;
      }

      id = R.id.record_amount;
      AppCompatTextView recordAmount = ViewBindings.findChildViewById(rootView, id);
      if (recordAmount == null) {
        break missingId;
      }

      id = R.id.record_name;
      AppCompatTextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.record_state;
      AppCompatTextView recordState = ViewBindings.findChildViewById(rootView, id);
      if (recordState == null) {
        break missingId;
      }

      id = R.id.record_time;
      AppCompatTextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      return new ItemWithdrawalRecordBinding((ConstraintLayout) rootView, reasonContent,
          recordAmount, recordName, recordState, recordTime);
    }
    // Example: if record_state is absent, the first three lookups pass, id is R.id.record_state,
    // and the message ends with that resource name in package:type/entry form, ending in
    // id/record_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
