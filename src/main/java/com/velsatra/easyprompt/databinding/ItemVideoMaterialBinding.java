/*
 * Binds the item_video_material layout: inflate builds the view tree and bind finds seven child
 * views by id, among them a PrepareView, a ShadowLayout and a FrameLayout, then passes them with
 * the root to the private constructor. Every field is final and non-null once built; a missing
 * view makes bind throw, naming the id, instead of returning a partial binding. Ids here have no
 * tv_ prefix, so each field maps to its own name in snake case, e.g. copyContentLayout to
 * R.id.copy_content_layout.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.videocontroller.PrepareView;

public final class ItemVideoMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView copyContent;

  @NonNull
  public final ShadowLayout copyContentLayout;

  @NonNull
  public final AppCompatTextView materialContent;

  /**
   * Typed as PrepareView, so the view under R.id.material_thumb must be of that class for bind to
   * store it here.
   */
  @NonNull
  public final PrepareView materialThumb;

  @NonNull
  public final AppCompatTextView materialTitle;

  /**
   * Bound from R.id.player_container; bind checks it after material_title and before
   * save_material.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatTextView saveMaterial;

  private ItemVideoMaterialBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView copyContent, @NonNull ShadowLayout copyContentLayout,
      @NonNull AppCompatTextView materialContent, @NonNull PrepareView materialThumb,
      @NonNull AppCompatTextView materialTitle, @NonNull FrameLayout playerContainer,
      @NonNull AppCompatTextView saveMaterial) {
    this.root = root;
    this.copyContent = copyContent;
    this.copyContentLayout = copyContentLayout;
    this.materialContent = materialContent;
    this.materialThumb = materialThumb;
    this.materialTitle = materialTitle;
    this.playerContainer = playerContainer;
    this.saveMaterial = saveMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item root; if attachToParent is
   * true, parent must be non-null and the root is added to it afterwards.
   */
  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMaterialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Checked in field order; the first null ends the block, e.g. a missing copy_content_layout
    // stops the search before material_content.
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

      id = R.id.material_thumb;
      PrepareView materialThumb = ViewBindings.findChildViewById(rootView, id);
      if (materialThumb == null) {
        break missingId;
      }

      id = R.id.material_title;
      AppCompatTextView materialTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.save_material;
      AppCompatTextView saveMaterial = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterial == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemVideoMaterialBinding((ConstraintLayout) rootView, copyContent,
          copyContentLayout, materialContent, materialThumb, materialTitle, playerContainer,
          saveMaterial);
    }
    // Reached only by a break. The message names the failed id in full, e.g.
    // "com.velsatra.easyprompt:id/material_thumb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
