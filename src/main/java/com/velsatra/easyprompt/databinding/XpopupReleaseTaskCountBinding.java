/*
 * Wraps the xpopup_release_task_count layout, whose BLConstraintLayout root holds an edit field, a
 * title, a description, cancel and confirm text views, and a plain View. The one-argument inflate
 * delegates with no parent, and the three-argument inflate inflates and optionally attaches. Both
 * end in bind, which resolves six child ids in order and either returns a fully populated binding
 * or throws.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.velsatra.easyprompt.R;

public final class XpopupReleaseTaskCountBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLEditText etCount;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so bind only checks that some view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View viewHorizontal;

  private XpopupReleaseTaskCountBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLEditText etCount, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupReleaseTaskCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupReleaseTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_release_task_count, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupReleaseTaskCountBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with that view's id in id.
    int id;
    missingId: {
      // et_count is checked first, so if several ids are missing the message names this one before
      // any later one.
      id = R.id.et_count;
      BLEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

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

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BLConstraintLayout. A root of any other class
      // makes bind throw ClassCastException rather than the NullPointerException below.
      return new XpopupReleaseTaskCountBinding((BLConstraintLayout) rootView, etCount, tvCancel,
          tvConfirm, tvDesc, tvTitle, viewHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
