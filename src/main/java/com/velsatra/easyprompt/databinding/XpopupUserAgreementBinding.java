/*
 * Gives typed access to the six child views of the user-agreement popup layout, so callers can
 * reach them without repeated lookups. Callers either use an inflate method, which builds the
 * layout and hands its root to bind, or call bind directly on a root view they already hold. bind
 * finds every child view before it calls the constructor, so a constructed binding always has all
 * fields set.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class XpopupUserAgreementBinding implements ViewBinding {
  /**
   * Root of the layout. It must be a ConstraintLayout, because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeContinue;

  @NonNull
  public final AppCompatTextView cancelExit;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View driverLine;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final NestedScrollView scrollView;

  private XpopupUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeContinue, @NonNull AppCompatTextView cancelExit,
      @NonNull View driverLine, @NonNull AppCompatTextView messageTitle,
      @NonNull AppCompatTextView messageContent, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.agreeContinue = agreeContinue;
    this.cancelExit = cancelExit;
    this.driverLine = driverLine;
    this.messageTitle = messageTitle;
    this.messageContent = messageContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; parent is
    // still passed so the root's layout parameters are built for it. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. The first lookup that returns null leaves
    // the block with id still naming that view, which the error below reports. Because the lookups
    // run in this order, only the first missing view is named.
    missingId: {
      id = R.id.agree_continue;
      AppCompatTextView agreeContinue = ViewBindings.findChildViewById(rootView, id);
      if (agreeContinue == null) {
        break missingId;
      }

      id = R.id.cancel_exit;
      AppCompatTextView cancelExit = ViewBindings.findChildViewById(rootView, id);
      if (cancelExit == null) {
        break missingId;
      }

      id = R.id.driver_line;
      View driverLine = ViewBindings.findChildViewById(rootView, id);
      if (driverLine == null) {
        break missingId;
      }

      id = R.id.mMessageTitle;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new XpopupUserAgreementBinding((ConstraintLayout) rootView, agreeContinue, cancelExit,
          driverLine, messageTitle, messageContent, scrollView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
