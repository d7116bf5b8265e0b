/*
 * Gives typed access to the root of the xpopup_components layout and to its two AppCompatTextViews
 * and its WheelView. The inflate overloads create the tree and delegate to bind. bind resolves
 * tvCancel, tvConfirm and wheelView in that order and fails on the first missing one. Once built,
 * every reference is final and set.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.noober.background.view.BLLinearLayout;
import com.velsatra.easyprompt.R;

public final class XpopupComponentsBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Typed as the WheelView from com.contrarywind, so the view found under R.id.wheel_view must be
   * of that class for the binding to work.
   */
  @NonNull
  public final WheelView wheelView;

  private XpopupComponentsBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static XpopupComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call; attaching happens afterwards through
   * parent.addView, and only when attachToParent is true.
   */
  @NonNull
  public static XpopupComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupComponentsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // A missing child sends control straight to the error below, skipping the constructor, so no
    // half-filled instance ever exists.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout or this cast throws.
      return new XpopupComponentsBinding((BLLinearLayout) rootView, tvCancel, tvConfirm, wheelView);
    }
    // Reached only through a break, so id is whichever of the three lookups came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
