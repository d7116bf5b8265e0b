/*
 * Binds the item_vip_equity_banner layout: inflate builds the view tree and bind finds two image
 * views and two text views by their vip_ ids, then passes them with the root to the private
 * constructor. Any null lookup makes bind throw with that id's name, so a returned binding has all
 * four fields set.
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

public final class ItemVipEquityBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * From R.id.vip_bg; logo, name and price follow the same vip_ prefix.
   */
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  private ItemVipEquityBannerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView bg,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView price) {
    this.root = root;
    this.bg = bg;
    this.logo = logo;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipEquityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only; attaching is done by addView so bind sees the item root, and
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemVipEquityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_equity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEquityBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run bg, logo, name, price; only the first missing one is reported.
    missingId: {
      id = R.id.vip_bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.vip_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vip_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemVipEquityBannerBinding((ConstraintLayout) rootView, bg, logo, name, price);
    }
    // Only reached by a break; the message carries the full name, e.g.
    // "com.velsatra.easyprompt:id/vip_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
