/*
 * Binds the xpopup_folder layout: a LinearLayoutCompat root with an AppCompatTextView and an
 * XRecyclerView. Both inflate overloads create the tree and pass it to bind. bind looks up
 * closeDialog and then the list, and throws if either is absent.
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

import me.charity.core.frame.XRecyclerView;

public final class XpopupFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView closeDialog;

  /**
   * Typed as me.charity.core.frame.XRecyclerView, so the view under R.id.recyclerView must be that
   * class.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  private XpopupFolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView closeDialog, @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.xpopup_folder, parent, false);
    // Reaches parent.addView only when attachToParent is true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFolderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // close_dialog is checked first, so if both children are missing the message names
    // close_dialog.
    missingId: {
      id = R.id.close_dialog;
      AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // This id is the camel-case recyclerView, unlike the snake-case ids used by the other
      // lookups here.
      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws if the root is of another type.
      return new XpopupFolderBinding((LinearLayoutCompat) rootView, closeDialog, recyclerView);
    }
    // Turns the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
