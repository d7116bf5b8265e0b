/*
 * Gives typed access to the fragment_course layout: a ConstraintLayout root holding an
 * AppCompatImageView, a SlidingTabLayout and a ViewPager2. Either inflate overload creates the
 * tree and calls bind, which finds the three children in order. It returns a binding only when all
 * of them exist; otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseBg;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseBg, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.courseBg = courseBg;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned view is the layout root that bind
    // needs; attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id in place for the
      // error message.
      id = R.id.course_bg;
      AppCompatImageView courseBg = ViewBindings.findChildViewById(rootView, id);
      if (courseBg == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // For example, if course_bg and sliding_tab_layout are present but view_pager2 is not, the
      // block breaks here with id equal to R.id.view_pager2.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentCourseBinding((ConstraintLayout) rootView, courseBg, slidingTabLayout,
          viewPager2);
    }
    // getResourceName converts the failing id into its full resource name, so the message points
    // to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
