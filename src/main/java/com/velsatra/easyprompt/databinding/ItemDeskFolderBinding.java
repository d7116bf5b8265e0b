/*
 * Wraps the item_desk_folder layout, a ConstraintLayout row holding one image view and three text
 * views, so callers reach each child through a typed field instead of repeated ID lookups. Both
 * inflate overloads end in bind, which resolves the four children in a fixed order and either
 * builds the holder or throws naming the first absent ID.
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

public final class ItemDeskFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deskEditionMore;

  @NonNull
  public final AppCompatTextView deskEditionTime;

  @NonNull
  public final AppCompatTextView deskFolderName;

  @NonNull
  public final AppCompatTextView openDeskFolder;

  private ItemDeskFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deskEditionMore, @NonNull AppCompatTextView deskEditionTime,
      @NonNull AppCompatTextView deskFolderName, @NonNull AppCompatTextView openDeskFolder) {
    this.rootView = rootView;
    this.deskEditionMore = deskEditionMore;
    this.deskEditionTime = deskEditionTime;
    this.deskFolderName = deskFolderName;
    this.openDeskFolder = openDeskFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeskFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from the inflater and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeskFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_desk_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeskFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.desk_edition_more;
      AppCompatImageView deskEditionMore = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionMore == null) {
        break missingId;
      }

      id = R.id.desk_edition_time;
      AppCompatTextView deskEditionTime = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionTime == null) {
        break missingId;
      }

      id = R.id.desk_folder_name;
      AppCompatTextView deskFolderName = ViewBindings.findChildViewById(rootView, id);
      if (deskFolderName == null) {
        break missingId;
      }

      id = R.id.open_desk_folder;
      AppCompatTextView openDeskFolder = ViewBindings.findChildViewById(rootView, id);
      if (openDeskFolder == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ItemDeskFolderBinding((ConstraintLayout) rootView, deskEditionMore,
          deskEditionTime, deskFolderName, openDeskFolder);
    }
    // For example, if desk_folder_name is absent, id still holds R.id.desk_folder_name, and its
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
