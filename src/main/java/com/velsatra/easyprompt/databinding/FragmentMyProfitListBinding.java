/*
 * Binds six views of the fragment_my_profit_list layout to final fields: three text views, a
 * background image, an XRecyclerView and a SmartRefreshLayout. inflate builds the tree from the
 * layout and hands its root to bind. bind checks the ids in order and returns a binding only when
 * every one is found, otherwise throwing with the name of the first absent id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.XRecyclerView;

public final class FragmentMyProfitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profit;

  @NonNull
  public final AppCompatImageView profitBg;

  @NonNull
  public final AppCompatTextView profitDetails;

  @NonNull
  public final AppCompatTextView profitName;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyProfitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profit, @NonNull AppCompatImageView profitBg,
      @NonNull AppCompatTextView profitDetails, @NonNull AppCompatTextView profitName,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.profit = profit;
    this.profitBg = profitBg;
    this.profitDetails = profitDetails;
    this.profitName = profitName;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; parent only
    // supplies layout params, and addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_my_profit_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if profit_name and recyclerView are both absent, the break at profit_name comes
    // first, so the message never mentions recyclerView.
    missingId: {
      id = R.id.profit;
      AppCompatTextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profit_bg;
      AppCompatImageView profitBg = ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.profit_details;
      AppCompatTextView profitDetails = ViewBindings.findChildViewById(rootView, id);
      if (profitDetails == null) {
        break missingId;
      }

      id = R.id.profit_name;
      AppCompatTextView profitName = ViewBindings.findChildViewById(rootView, id);
      if (profitName == null) {
        break missingId;
      }

      // Unlike the other ids here this one is camelCase, recyclerView, matching its layout name
      // exactly.
      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The last lookup; if it succeeds, every field of the binding is set.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root class throws ClassCastException
      // here.
      return new FragmentMyProfitListBinding((ConstraintLayout) rootView, profit, profitBg,
          profitDetails, profitName, recyclerView, smartRefreshLayout);
    }
    // getResourceName gives the package:id/name form, such as
    // com.velsatra.easyprompt:id/profit_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
