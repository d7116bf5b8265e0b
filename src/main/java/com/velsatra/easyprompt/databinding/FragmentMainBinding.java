/*
 * Binds the fragment_main layout, a ConstraintLayout root holding four BLTextView tabs, an
 * AppCompatImageView, a ShadowLayout and a ViewPager2. inflate creates the tree and hands its root
 * to bind. bind resolves the seven ids in a fixed order and either returns an instance holding all
 * seven or throws with the resource name of the first id it could not find. Unlike the
 * LinearLayout-rooted bindings in this package, getRoot returns a ConstraintLayout, so bind
 * accepts only trees with that root type.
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

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addDeskEdition;

  @NonNull
  public final BLTextView tabCommunity;

  @NonNull
  public final BLTextView tabCourse;

  @NonNull
  public final BLTextView tabHome;

  @NonNull
  public final BLTextView tabMine;

  @NonNull
  public final ShadowLayout tabShadowLayout;

  /**
   * Filled from R.id.view_pager2, so the field name and the id differ; renaming the id in the
   * layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addDeskEdition, @NonNull BLTextView tabCommunity,
      @NonNull BLTextView tabCourse, @NonNull BLTextView tabHome, @NonNull BLTextView tabMine,
      @NonNull ShadowLayout tabShadowLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addDeskEdition = addDeskEdition;
    this.tabCommunity = tabCommunity;
    this.tabCourse = tabCourse;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabShadowLayout = tabShadowLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of these seven checks decides which id a failure names; with tab_home and
    // view_pager2 both missing, tab_home is reported because it is checked first.
    missingId: {
      id = R.id.add_desk_edition;
      AppCompatImageView addDeskEdition = ViewBindings.findChildViewById(rootView, id);
      if (addDeskEdition == null) {
        break missingId;
      }

      id = R.id.tab_community;
      BLTextView tabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunity == null) {
        break missingId;
      }

      id = R.id.tab_course;
      BLTextView tabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.tab_home;
      BLTextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      BLTextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_shadow_layout;
      ShadowLayout tabShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabShadowLayout == null) {
        break missingId;
      }

      // FragmentMaterialCenterBinding also looks up view_pager2; each lookup searches only under
      // its own root, so the two never see each other's view.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a ConstraintLayout, matching the type getRoot
      // returns.
      return new FragmentMainBinding((ConstraintLayout) rootView, addDeskEdition, tabCommunity,
          tabCourse, tabHome, tabMine, tabShadowLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
