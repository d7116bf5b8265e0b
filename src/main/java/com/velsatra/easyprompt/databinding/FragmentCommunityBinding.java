/*
 * Gives typed access to the fragment_community layout: a ConstraintLayout root holding an
 * AppCompatImageView, a SlidingTabLayout and a ViewPager2. The inflate overloads create the tree
 * and delegate to bind. bind resolves the three children in order and either builds a binding with
 * every field non-null or throws a NullPointerException naming the first id that is missing. No
 * state is shared between instances; each binding keeps only the views of the tree it was built
 * from.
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

import com.velsatra.easyprompt.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView communityBg;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView communityBg, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.communityBg = communityBg;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params but returns the
    // root itself for bind; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.community_bg;
      AppCompatImageView communityBg = ViewBindings.findChildViewById(rootView, id);
      if (communityBg == null) {
        break missingId;
      }

      // Because the checks stop at the first null, a layout missing both sliding_tab_layout and
      // view_pager2 reports only sliding_tab_layout.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeed, so a returned binding never
      // holds a null view.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, communityBg,
          slidingTabLayout, viewPager2);
    }
    // This point is reached only through a break, so id is the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
