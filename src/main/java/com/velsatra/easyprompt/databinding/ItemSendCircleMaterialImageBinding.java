/*
 * Wraps the item_send_circle_material_image layout, whose root is itself the only view, an
 * AppCompatImageView. bind does no id lookup: it casts the root and stores it twice, so rootView
 * and imageView always refer to the same object.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;

import java.util.Objects;

public final class ItemSendCircleMaterialImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemSendCircleMaterialImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendCircleMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCircleMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_circle_material_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendCircleMaterialImageBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is any other view type; there is no missing-id path
    // because nothing is searched.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ItemSendCircleMaterialImageBinding((AppCompatImageView) rootView, imageView);
  }
}
