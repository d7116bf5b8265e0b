/*
 * Binds the xpopup_create_desk_edition layout, whose root is a LinearLayoutCompat holding two
 * AppCompatTextViews. Either inflate overload inflates the layout and calls bind. bind looks up
 * createDeskEdition and then createDeskFolder, and throws if either one is missing.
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

public final class XpopupCreateDeskEditionBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayoutCompat, so callers get the layout type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView createDeskEdition;

  @NonNull
  public final AppCompatTextView createDeskFolder;

  private XpopupCreateDeskEditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView createDeskEdition, @NonNull AppCompatTextView createDeskFolder) {
    this.rootView = rootView;
    this.createDeskEdition = createDeskEdition;
    this.createDeskFolder = createDeskFolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCreateDeskEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCreateDeskEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Because attach is false, root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.xpopup_create_desk_edition, parent, false);
    // Passing true together with a null parent reaches parent.addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCreateDeskEditionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // If both children are missing, the message names create_desk_edition, because that id is
    // checked first.
    missingId: {
      id = R.id.create_desk_edition;
      AppCompatTextView createDeskEdition = ViewBindings.findChildViewById(rootView, id);
      if (createDeskEdition == null) {
        break missingId;
      }

      id = R.id.create_desk_folder;
      AppCompatTextView createDeskFolder = ViewBindings.findChildViewById(rootView, id);
      if (createDeskFolder == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws if the root is of another type.
      return new XpopupCreateDeskEditionBinding((LinearLayoutCompat) rootView, createDeskEdition,
          createDeskFolder);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
