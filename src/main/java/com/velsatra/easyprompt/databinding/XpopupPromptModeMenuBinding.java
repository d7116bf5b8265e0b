/*
 * Binds the mode menu popup, whose LinearLayoutCompat root holds a bottom line view and four text
 * views: closeDialog, floatMode, promptMode and recordingMode. inflate creates the tree from
 * xpopup_prompt_mode_menu and passes it to bind. bind resolves the five children by id, gives up
 * at the first missing one with a NullPointerException naming it, and otherwise stores them in
 * final fields that callers read.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class XpopupPromptModeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView closeDialog;

  @NonNull
  public final AppCompatTextView floatMode;

  @NonNull
  public final AppCompatTextView promptMode;

  @NonNull
  public final AppCompatTextView recordingMode;

  private XpopupPromptModeMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLine, @NonNull AppCompatTextView closeDialog,
      @NonNull AppCompatTextView floatMode, @NonNull AppCompatTextView promptMode,
      @NonNull AppCompatTextView recordingMode) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.closeDialog = closeDialog;
    this.floatMode = floatMode;
    this.promptMode = promptMode;
    this.recordingMode = recordingMode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPromptModeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPromptModeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xpopup_prompt_mode_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPromptModeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first absent view, so the error names
    // only that one view even if others are missing too.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // In this layout close_dialog is a text view, while other popups here use the same id for an
      // image view. Each lookup searches beneath this root only, so just this layout's type
      // matters.
      id = R.id.close_dialog;
      AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.float_mode;
      AppCompatTextView floatMode = ViewBindings.findChildViewById(rootView, id);
      if (floatMode == null) {
        break missingId;
      }

      id = R.id.prompt_mode;
      AppCompatTextView promptMode = ViewBindings.findChildViewById(rootView, id);
      if (promptMode == null) {
        break missingId;
      }

      id = R.id.recording_mode;
      AppCompatTextView recordingMode = ViewBindings.findChildViewById(rootView, id);
      if (recordingMode == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed. Four AppCompatTextView
      // arguments are passed by position, so their order must match the constructor's.
      return new XpopupPromptModeMenuBinding((LinearLayoutCompat) rootView, bottomLine,
          closeDialog, floatMode, promptMode, recordingMode);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
