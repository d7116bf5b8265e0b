/*
 * Binds the profit item layout. inflate creates it, and bind collects four required children, a
 * divider and three text views, into one holder with final fields. bind builds the holder only
 * once all four are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemMyProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with R.id.item_divider is accepted without a class check.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatTextView profit;

  @NonNull
  public final AppCompatTextView profitName;

  @NonNull
  public final AppCompatTextView profitTime;

  private ItemMyProfitBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull AppCompatTextView profit, @NonNull AppCompatTextView profitName,
      @NonNull AppCompatTextView profitTime) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.profit = profit;
    this.profitName = profitName;
    this.profitTime = profitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to inflate, which never attaches; parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if profit_name is missing, item_divider and profit are found, id is left at
    // R.id.profit_name, and the message reports that name.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.profit;
      AppCompatTextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profit_name;
      AppCompatTextView profitName = ViewBindings.findChildViewById(rootView, id);
      if (profitName == null) {
        break missingId;
      }

      id = R.id.profit_time;
      AppCompatTextView profitTime = ViewBindings.findChildViewById(rootView, id);
      if (profitTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemMyProfitBinding((ConstraintLayout) rootView, itemDivider, profit, profitName,
          profitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
