/*
 * Binds the item_font_color layout, whose root view is itself the colour swatch, so no child
 * lookup is needed. inflate produces the view and bind wraps it, with rootView and colorSwatch
 * pointing at the same object.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;

import java.util.Objects;

public final class ItemFontColorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View colorSwatch;

  private ItemFontColorBinding(@NonNull View rootView, @NonNull View colorSwatch) {
    this.rootView = rootView;
    this.colorSwatch = colorSwatch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontColorBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with a NullPointerException carrying the
    // message rootView, and any View type is accepted.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemFontColorBinding(rootView, rootView);
  }
}
