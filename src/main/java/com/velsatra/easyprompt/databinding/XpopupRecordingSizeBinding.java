/*
 * Binds the recording size popup: a ConstraintLayout root with a close image view and three text
 * views under recording_1_to_1, recording_3_to_4 and recording_9_to_16. inflate builds the tree
 * from xpopup_recording_size and passes it to bind. bind finds the four children, reports the
 * first missing one, and otherwise builds a binding with final fields for callers.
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

import com.velsatra.easyprompt.R;

public final class XpopupRecordingSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView recording1To1;

  @NonNull
  public final AppCompatTextView recording3To4;

  @NonNull
  public final AppCompatTextView recording9To16;

  private XpopupRecordingSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull AppCompatTextView recording1To1,
      @NonNull AppCompatTextView recording3To4, @NonNull AppCompatTextView recording9To16) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.recording1To1 = recording1To1;
    this.recording3To4 = recording3To4;
    this.recording9To16 = recording9To16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRecordingSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRecordingSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.xpopup_recording_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRecordingSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // close_dialog is looked up first, so when it is missing it is reported even if every ratio
    // view is missing too.
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.recording_1_to_1;
      AppCompatTextView recording1To1 = ViewBindings.findChildViewById(rootView, id);
      if (recording1To1 == null) {
        break missingId;
      }

      id = R.id.recording_3_to_4;
      AppCompatTextView recording3To4 = ViewBindings.findChildViewById(rootView, id);
      if (recording3To4 == null) {
        break missingId;
      }

      id = R.id.recording_9_to_16;
      AppCompatTextView recording9To16 = ViewBindings.findChildViewById(rootView, id);
      if (recording9To16 == null) {
        break missingId;
      }

      // The three ratio views share one class and are passed by position, so their order must
      // match the constructor's parameters. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new XpopupRecordingSizeBinding((ConstraintLayout) rootView, closeDialog,
          recording1To1, recording3To4, recording9To16);
    }
    // For example, a layout without recording_9_to_16 reaches this line with id set to that view,
    // giving com.velsatra.easyprompt:id/recording_9_to_16 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
