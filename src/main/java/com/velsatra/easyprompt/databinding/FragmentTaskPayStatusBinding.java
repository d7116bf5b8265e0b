/*
 * Binds the fragment_task_pay_status layout: a LinearLayout root holding a title bar, a BLTextView
 * tvRecord and an AppCompatTextView tvStatus. inflate creates the view tree and calls bind. bind
 * resolves the three views by id in that order, then either builds the binding or throws a
 * NullPointerException naming the first id missing from the tree.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentTaskPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BLTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so bind is the only way to build one, and every field is non-null.
   */
  private FragmentTaskPayStatusBinding(@NonNull LinearLayout root, @NonNull TitleBar titleBar,
      @NonNull BLTextView tvRecord, @NonNull AppCompatTextView tvStatus) {
    this.root = root;
    this.titleBar = titleBar;
    this.tvRecord = tvRecord;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null. The layout is inflated against it only
   * for layout params, then added through addView.
   */
  @NonNull
  public static FragmentTaskPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPayStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_record;
      BLTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new FragmentTaskPayStatusBinding((LinearLayout) rootView, titleBar, tvRecord, tvStatus);
    }
    // id still holds the lookup that returned null. For example, it is R.id.tv_record if the title
    // bar was found but tvRecord was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
