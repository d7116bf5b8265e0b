/*
 * Binds the xpopup_edit_desk_edition layout: a LinearLayoutCompat root holding a plain View and
 * four AppCompatTextViews. The inflate overloads create the view tree and hand it to bind. bind
 * finds the five children by id in a fixed order and builds the instance only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class XpopupEditDeskEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any widget with R.id.bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView closeDialog;

  /**
   * Bound to R.id.del, not to an id named delete. Renaming either the field or the id does not
   * rename the other.
   */
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatTextView moveToFolder;

  /**
   * Private. Arguments arrive already checked, in the order bind finds them.
   */
  private XpopupEditDeskEditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLine, @NonNull AppCompatTextView closeDialog,
      @NonNull AppCompatTextView delete, @NonNull AppCompatTextView edit,
      @NonNull AppCompatTextView moveToFolder) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.closeDialog = closeDialog;
    this.delete = delete;
    this.edit = edit;
    this.moveToFolder = moveToFolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupEditDeskEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupEditDeskEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the LinearLayoutCompat itself; any attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.xpopup_edit_desk_edition, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupEditDeskEditionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // Runs the lookups in the alphabetical order of the ids: bottom_line, close_dialog, del, edit,
    // move_to_folder. If edit and del are both missing, the message names del.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The id here is del, while the local variable and the field are named delete.
      id = R.id.del;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.move_to_folder;
      AppCompatTextView moveToFolder = ViewBindings.findChildViewById(rootView, id);
      if (moveToFolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new XpopupEditDeskEditionBinding((LinearLayoutCompat) rootView, bottomLine, closeDialog,
          delete, edit, moveToFolder);
    }
    // Reached only by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
