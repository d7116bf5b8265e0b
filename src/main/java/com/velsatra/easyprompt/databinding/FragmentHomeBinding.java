/*
 * Wraps the inflated fragment_home layout so its LinearLayout root and ten child views can be
 * reached as typed fields instead of repeated lookups. Callers normally go through inflate, which
 * builds the view tree and hands it to bind. bind finds each required child by resource id and
 * passes them all to the private constructor, so a FragmentHomeBinding exists only once all ten
 * views were found. The fields are final and set once, so each binding stays tied to one view tree
 * and keeps no other state.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velsatra.easyprompt.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.MarqueeTextView;
import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatImageView ivAiTeleprompter;

  @NonNull
  public final AppCompatImageView ivMutualPowder;

  @NonNull
  public final AppCompatImageView ivSoundSynthesis;

  @NonNull
  public final AppCompatImageView ivToolbox;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final AppCompatTextView useCourse;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that bind is the only way to build a binding; it stores the references as given and
   * checks nothing itself.
   */
  private FragmentHomeBinding(@NonNull LinearLayout root, @NonNull BannerViewPager bannerViewPager,
      @NonNull AppCompatImageView ivAiTeleprompter, @NonNull AppCompatImageView ivMutualPowder,
      @NonNull AppCompatImageView ivSoundSynthesis, @NonNull AppCompatImageView ivToolbox,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ConstraintLayout titleBar,
      @NonNull MarqueeTextView tvMarquee, @NonNull AppCompatTextView useCourse,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = root;
    this.bannerViewPager = bannerViewPager;
    this.ivAiTeleprompter = ivAiTeleprompter;
    this.ivMutualPowder = ivMutualPowder;
    this.ivSoundSynthesis = ivSoundSynthesis;
    this.ivToolbox = ivToolbox;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.tvMarquee = tvMarquee;
    this.useCourse = useCourse;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while attaching stays under this method's control. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first failure, so only one missing id is
      // ever reported even when several are absent.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.iv_ai_teleprompter;
      AppCompatImageView ivAiTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTeleprompter == null) {
        break missingId;
      }

      id = R.id.iv_mutual_powder;
      AppCompatImageView ivMutualPowder = ViewBindings.findChildViewById(rootView, id);
      if (ivMutualPowder == null) {
        break missingId;
      }

      id = R.id.iv_sound_synthesis;
      AppCompatImageView ivSoundSynthesis = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSynthesis == null) {
        break missingId;
      }

      id = R.id.iv_toolbox;
      AppCompatImageView ivToolbox = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbox == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.use_course;
      AppCompatTextView useCourse = ViewBindings.findChildViewById(rootView, id);
      if (useCourse == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerViewPager, ivAiTeleprompter,
          ivMutualPowder, ivSoundSynthesis, ivToolbox, slidingTabLayout, titleBar, tvMarquee,
          useCourse, viewPager2);
    }
    // getResourceName turns the int id back into its full name. For a missing tv_marquee the
    // message ends in ":id/tv_marquee", which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
