/*
 * Binds the fragment_material_center layout, a ConstraintLayout root holding a background image, a
 * SlidingTabLayout, a TitleBar and a ViewPager2, to public final fields. The inflate overloads
 * build the tree and call bind, which looks up the four ids in order and throws naming the first
 * one it cannot find. The binding only hands out view references; nothing here connects the tab
 * layout to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentMaterialCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView defaultBg;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMaterialCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView defaultBg, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.defaultBg = defaultBg;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params at this step; the root is added to it
    // only in the branch below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_material_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id set to the missing view: if default_bg is
    // present but the tab layout is not, id holds sliding_tab_layout.
    missingId: {
      id = R.id.default_bg;
      AppCompatImageView defaultBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultBg == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; rootView must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentMaterialCenterBinding((ConstraintLayout) rootView, defaultBg,
          slidingTabLayout, titleBar, viewPager);
    }
    // getResourceName gives the package, type and entry of the id, so the exception message names
    // exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
