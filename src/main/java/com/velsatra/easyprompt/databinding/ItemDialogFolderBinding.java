/*
 * Binds the item_dialog_folder layout, a LinearLayoutCompat holding a folder name text view and a
 * plain View used as a divider. inflate always inflates detached and then optionally adds the root
 * to the parent, and both paths end in bind, which resolves the two children by ID or throws for
 * the first one missing.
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

public final class ItemDialogFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView folderName;

  /**
   * Typed only as View, so any widget under the item_divider ID satisfies the lookup; nothing here
   * restricts its class.
   */
  @NonNull
  public final View itemDivider;

  private ItemDialogFolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView folderName, @NonNull View itemDivider) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; it is applied by the explicit addView below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_dialog_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.folder_name;
      AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; this cast is the only check on its type and runs
      // after both children are found.
      return new ItemDialogFolderBinding((LinearLayoutCompat) rootView, folderName, itemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
