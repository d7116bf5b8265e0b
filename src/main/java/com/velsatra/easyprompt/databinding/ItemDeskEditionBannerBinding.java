/*
 * Binds item_desk_edition_banner, whose root is itself the banner image, so the holder has no
 * children to look up. bind casts the given view and stores it twice, as the root and as
 * bannerImage.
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

public final class ItemDeskEditionBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  private ItemDeskEditionBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeskEditionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeskEditionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_desk_edition_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeskEditionBannerBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, there is no id to report here, so a null view is rejected
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatImageView; any other view class throws ClassCastException.
    AppCompatImageView bannerImage = (AppCompatImageView) rootView;

    // bannerImage and getRoot return the same object.
    return new ItemDeskEditionBannerBinding((AppCompatImageView) rootView, bannerImage);
  }
}
