/*
 * Wraps the message popup layout: a ConstraintLayout root with title, content, cancel and confirm
 * text views and a divider view, each kept in a final field. Callers either call inflate, which
 * builds the tree from xpopup_message and passes it to bind, or call bind on a tree they already
 * have. bind returns a binding only when all five children are found. The fields are set once in
 * the private constructor and never change.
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

public final class XpopupMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageCancel;

  @NonNull
  public final AppCompatTextView messageConfirm;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final AppCompatTextView messageTitle;

  private XpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageCancel, @NonNull AppCompatTextView messageConfirm,
      @NonNull AppCompatTextView messageContent, @NonNull View messageDivider,
      @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.messageCancel = messageCancel;
    this.messageConfirm = messageConfirm;
    this.messageContent = messageContent;
    this.messageDivider = messageDivider;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The lookups
    // run in alphabetical id order, so if both message_cancel and message_title are absent,
    // message_cancel is the one reported.
    missingId: {
      id = R.id.message_cancel;
      AppCompatTextView messageCancel = ViewBindings.findChildViewById(rootView, id);
      if (messageCancel == null) {
        break missingId;
      }

      id = R.id.message_confirm;
      AppCompatTextView messageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (messageConfirm == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_divider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Arguments are positional and four of them share the AppCompatTextView type, so swapping
      // two of them would compile but attach the wrong view to a field.
      return new XpopupMessageBinding((ConstraintLayout) rootView, messageCancel, messageConfirm,
          messageContent, messageDivider, messageTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.velsatra.easyprompt:id/message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
