/*
 * Wraps an inflated skeleton_poster_material layout: a ConstraintLayout root with a text child and
 * an image child bound as itemEmptyContent and itemEmptyImage. inflate hands the new root to bind,
 * which resolves the text first and the image second. Only then does it build the binding, so both
 * fields are non-null once it exists.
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

public final class SkeletonPosterMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView itemEmptyContent;

  @NonNull
  public final AppCompatImageView itemEmptyImage;

  private SkeletonPosterMaterialBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView itemEmptyContent, @NonNull AppCompatImageView itemEmptyImage) {
    this.root = root;
    this.itemEmptyContent = itemEmptyContent;
    this.itemEmptyImage = itemEmptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonPosterMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPosterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, as bind's cast
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.skeleton_poster_material, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPosterMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_empty_content;
      AppCompatTextView itemEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyContent == null) {
        break missingId;
      }

      id = R.id.item_empty_image;
      AppCompatImageView itemEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyImage == null) {
        break missingId;
      }

      return new SkeletonPosterMaterialBinding((ConstraintLayout) rootView, itemEmptyContent,
          itemEmptyImage);
    }
    // Example: if both children are absent, the text lookup breaks first, so id is
    // R.id.item_empty_content and the message names that ID, not the image's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
