/*
 * Wraps the xpopup_upload_select layout, binding two ConstraintLayout children and a close image
 * under a BLConstraintLayout root. Together, inflate and bind turn the layout into a binding whose
 * three public fields are non-null. If any child is absent, they throw instead, naming the first
 * absent id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.velsatra.easyprompt.R;

public final class XpopupUploadSelectBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Declared as plain ConstraintLayout, a different class from the root's BLConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  private XpopupUploadSelectBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbum, @NonNull ConstraintLayout clProduct,
      @NonNull AppCompatImageView ivClose) {
    // Stores references only; the views stay part of the inflated tree under rootView.
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clProduct = clProduct;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUploadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUploadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.xpopup_upload_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUploadSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with that view's id in id.
    int id;
    missingId: {
      // cl_album is tried before cl_product and iv_close, so it is the one named when several are
      // missing.
      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new XpopupUploadSelectBinding((BLConstraintLayout) rootView, clAlbum, clProduct,
          ivClose);
    }
    // For example, a layout lacking iv_close leaves id at R.id.iv_close, giving a message ending
    // in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
