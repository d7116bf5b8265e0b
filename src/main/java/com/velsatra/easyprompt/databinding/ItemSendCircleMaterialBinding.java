/*
 * Binds the item_send_circle_material layout: a ConstraintLayout root holding four
 * AppCompatTextViews, a ShadowLayout and an XRecyclerView. inflate creates the tree and hands the
 * root to bind; bind fetches the six children by id in declaration order and passes them to the
 * private constructor, or throws NullPointerException naming the first id not found.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.XRecyclerView;

public final class ItemSendCircleMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyContent;

  /**
   * Resolved by a lookup separate from copy_content, so both ids must be present for bind to
   * succeed.
   */
  @NonNull
  public final ShadowLayout copyContentLayout;

  @NonNull
  public final AppCompatTextView materialContent;

  /**
   * Typed as XRecyclerView; if the layout declares a different class under this id, bind fails
   * with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final XRecyclerView materialRecyclerView;

  @NonNull
  public final AppCompatTextView materialTitle;

  @NonNull
  public final AppCompatTextView saveMaterial;

  private ItemSendCircleMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyContent, @NonNull ShadowLayout copyContentLayout,
      @NonNull AppCompatTextView materialContent, @NonNull XRecyclerView materialRecyclerView,
      @NonNull AppCompatTextView materialTitle, @NonNull AppCompatTextView saveMaterial) {
    this.rootView = rootView;
    this.copyContent = copyContent;
    this.copyContentLayout = copyContentLayout;
    this.materialContent = materialContent;
    this.materialRecyclerView = materialRecyclerView;
    this.materialTitle = materialTitle;
    this.saveMaterial = saveMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendCircleMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCircleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the new root rather than parent is what bind receives.
    View root = inflater.inflate(R.layout.item_send_circle_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With all six children found it returns from inside the labelled block; otherwise control falls
   * to the error lines after it.
   */
  @NonNull
  public static ItemSendCircleMaterialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.copy_content;
      AppCompatTextView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.copy_content_layout;
      ShadowLayout copyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyContentLayout == null) {
        break missingId;
      }

      id = R.id.material_content;
      AppCompatTextView materialContent = ViewBindings.findChildViewById(rootView, id);
      if (materialContent == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      XRecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.material_title;
      AppCompatTextView materialTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      id = R.id.save_material;
      AppCompatTextView saveMaterial = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterial == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type fails here, after every
      // child was already found.
      return new ItemSendCircleMaterialBinding((ConstraintLayout) rootView, copyContent,
          copyContentLayout, materialContent, materialRecyclerView, materialTitle, saveMaterial);
    }
    // id holds the last lookup attempted, which is the one that failed; if material_title is
    // absent the message ends in id/material_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
