/*
 * Gives typed access to the item_prompt_folder layout: a LinearLayoutCompat root with a text view
 * and an image view. Instances come from inflate, which inflates and then calls bind, or from bind
 * on an existing view; bind throws NullPointerException if either child id is absent.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class ItemPromptFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView folderName;

  /**
   * An AppCompatImageView, unlike the text view beside it; if the layout puts another widget type
   * under this id, the assignment in bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageView openDeskFolder;

  private ItemPromptFolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView folderName, @NonNull AppCompatImageView openDeskFolder) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.openDeskFolder = openDeskFolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because addView is called on it after
   * inflation; the inflated root, not parent, is what gets bound.
   */
  @NonNull
  public static ItemPromptFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prompt_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptFolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // folder_name is checked first, so a layout lacking both views reports folder_name.
    missingId: {
      id = R.id.folder_name;
      AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.open_desk_folder;
      AppCompatImageView openDeskFolder = ViewBindings.findChildViewById(rootView, id);
      if (openDeskFolder == null) {
        break missingId;
      }

      return new ItemPromptFolderBinding((LinearLayoutCompat) rootView, folderName, openDeskFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
