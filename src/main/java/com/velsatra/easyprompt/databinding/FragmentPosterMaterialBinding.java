/*
 * Holds typed references to the views of the fragment_poster_material layout: a BannerViewPager,
 * two text views, a ConstraintLayout Group and a ShadowLayout under a ConstraintLayout root.
 * inflate inflates the layout and hands the root to bind. bind finds each child by ID and only
 * then calls the private constructor, so every public field is final and non-null once an instance
 * exists.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentPosterMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager posterBanner;

  @NonNull
  public final AppCompatTextView savePoster;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * callers can show or hide those views together.
   */
  @NonNull
  public final Group saveShareGroup;

  @NonNull
  public final AppCompatTextView sharePoster;

  @NonNull
  public final ShadowLayout sharePosterLayout;

  /**
   * Only bind calls this, after all five lookups succeeded.
   */
  private FragmentPosterMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager posterBanner, @NonNull AppCompatTextView savePoster,
      @NonNull Group saveShareGroup, @NonNull AppCompatTextView sharePoster,
      @NonNull ShadowLayout sharePosterLayout) {
    this.rootView = rootView;
    this.posterBanner = posterBanner;
    this.savePoster = savePoster;
    this.saveShareGroup = saveShareGroup;
    this.sharePoster = sharePoster;
    this.sharePosterLayout = sharePosterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. An attachToParent of true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_poster_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break keeps id at the failed lookup. If save_poster is missing, poster_banner has already
    // been found, the error names save_poster, and the later IDs are never tried.
    missingId: {
      id = R.id.poster_banner;
      BannerViewPager posterBanner = ViewBindings.findChildViewById(rootView, id);
      if (posterBanner == null) {
        break missingId;
      }

      id = R.id.save_poster;
      AppCompatTextView savePoster = ViewBindings.findChildViewById(rootView, id);
      if (savePoster == null) {
        break missingId;
      }

      id = R.id.save_share_group;
      Group saveShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveShareGroup == null) {
        break missingId;
      }

      id = R.id.share_poster;
      AppCompatTextView sharePoster = ViewBindings.findChildViewById(rootView, id);
      if (sharePoster == null) {
        break missingId;
      }

      id = R.id.share_poster_layout;
      ShadowLayout sharePosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new FragmentPosterMaterialBinding((ConstraintLayout) rootView, posterBanner,
          savePoster, saveShareGroup, sharePoster, sharePosterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
