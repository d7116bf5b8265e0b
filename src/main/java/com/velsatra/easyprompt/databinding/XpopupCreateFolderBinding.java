/*
 * Binds the xpopup_create_folder layout: a ConstraintLayout root with an image, three text views,
 * an edit text, another text view and a plain divider View. The inflate overloads create the tree
 * and hand it to bind. bind checks all seven ids in a fixed order before it builds the instance,
 * so each public field is non-null whenever an instance exists. A missing child ends the call with
 * a NullPointerException that names that child's id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class XpopupCreateFolderBinding implements ViewBinding {
  /**
   * Returned from getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final AppCompatTextView dialogSubTitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * An AppCompatEditText, so callers can read and set the entered text through it.
   */
  @NonNull
  public final AppCompatEditText folderNameInput;

  @NonNull
  public final AppCompatTextView messageCancel;

  @NonNull
  public final AppCompatTextView messageConfirm;

  /**
   * Plain View, so whatever widget carries R.id.message_divider passes the lookup.
   */
  @NonNull
  public final View messageDivider;

  /**
   * Private: the only way to get an instance is bind, which has already checked all seven
   * arguments.
   */
  private XpopupCreateFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearText, @NonNull AppCompatTextView dialogSubTitle,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatEditText folderNameInput,
      @NonNull AppCompatTextView messageCancel, @NonNull AppCompatTextView messageConfirm,
      @NonNull View messageDivider) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.folderNameInput = folderNameInput;
    this.messageCancel = messageCancel;
    this.messageConfirm = messageConfirm;
    this.messageDivider = messageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned root is the ConstraintLayout; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.xpopup_create_folder, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCreateFolderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // Lookups run in the alphabetical order of the id names, so with several children absent the
    // message names the alphabetically first. For example, if dialog_title and message_cancel are
    // both missing, the error names dialog_title.
    missingId: {
      id = R.id.clear_text;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.dialog_sub_title;
      AppCompatTextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.folder_name_input;
      AppCompatEditText folderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (folderNameInput == null) {
        break missingId;
      }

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

      id = R.id.message_divider;
      // A View lookup accepts any widget type, so only the absence of the id can fail this step.
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all seven
      // lookups succeed.
      return new XpopupCreateFolderBinding((ConstraintLayout) rootView, clearText, dialogSubTitle,
          dialogTitle, folderNameInput, messageCancel, messageConfirm, messageDivider);
    }
    // Builds the error text from the id recorded by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
