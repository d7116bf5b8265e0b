/*
 * Wraps an inflated item_vip_equity layout, whose root is a LinearLayoutCompat, and exposes its
 * image and text children as fields. Both inflate overloads end in bind, which resolves the
 * children by ID once. Callers then read the fields instead of searching the view tree again.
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

public final class ItemVipEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView equityImage;

  @NonNull
  public final AppCompatTextView equityName;

  private ItemVipEquityBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView equityImage, @NonNull AppCompatTextView equityName) {
    this.root = root;
    this.equityImage = equityImage;
    this.equityName = equityName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout params. It also
    // keeps the returned view the layout's own root rather than the parent, which bind needs for
    // its cast and lookups; attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_vip_equity, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEquityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.equity_name;
      AppCompatTextView equityName = ViewBindings.findChildViewById(rootView, id);
      if (equityName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemVipEquityBinding((LinearLayoutCompat) rootView, equityImage, equityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
