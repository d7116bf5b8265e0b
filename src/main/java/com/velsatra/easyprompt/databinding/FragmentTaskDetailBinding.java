/*
 * Holds typed references to the 24 child views of the fragment_task_detail layout, plus its
 * LinearLayout root. The two inflate overloads create the view tree and pass it to bind. bind
 * looks up each view by id in a fixed order and hands the results to the private constructor. The
 * first id that cannot be found stops the lookup and becomes part of a NullPointerException
 * message, so a binding is either complete or not created at all.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.ProgressView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind checks every lookup before
   * constructing the binding.
   */
  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ProgressView progressView;

  /**
   * Bound from R.id.title_bar; the field is named titleBarView, not titleBar, and its type is
   * TitleBar.
   */
  @NonNull
  public final TitleBar titleBarView;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvContribute;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvJoinTime;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvPlayCount;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvRewardUse;

  @NonNull
  public final BLTextView tvTaskDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLTextView tvVideo;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final AppCompatTextView tvWorkCount;

  /**
   * Typed only as FrameLayout, so any loading content inside it must be reached through its own
   * children.
   */
  @NonNull
  public final FrameLayout viewLoading;

  /**
   * Its type is ConsecutiveViewPager2, not the plain ViewPager2 used in the fragment_task binding,
   * so code written for one binding's pager does not compile against the other.
   */
  @NonNull
  public final ConsecutiveViewPager2 viewPager2;

  /**
   * Takes the views in the same order that bind resolves them; a new view needs a parameter here,
   * a field and a lookup in bind.
   */
  private FragmentTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull AppCompatImageView ivCover,
      @NonNull ProgressView progressView, @NonNull TitleBar titleBarView,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvContribute,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFansCount,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvJoinTime,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvPlayCount,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvRewardUse,
      @NonNull BLTextView tvTaskDetail, @NonNull AppCompatTextView tvTitle,
      @NonNull BLTextView tvVideo, @NonNull AppCompatTextView tvWork,
      @NonNull AppCompatTextView tvWorkCount, @NonNull FrameLayout viewLoading,
      @NonNull ConsecutiveViewPager2 viewPager2) {
    this.rootView = rootView;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.flexBoxLayout = flexBoxLayout;
    this.ivCover = ivCover;
    this.progressView = progressView;
    this.titleBarView = titleBarView;
    this.tvAccount = tvAccount;
    this.tvContribute = tvContribute;
    this.tvDate = tvDate;
    this.tvFansCount = tvFansCount;
    this.tvIncome = tvIncome;
    this.tvJoinTime = tvJoinTime;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvPlay = tvPlay;
    this.tvPlayCount = tvPlayCount;
    this.tvReward = tvReward;
    this.tvRewardUse = tvRewardUse;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvWork = tvWork;
    this.tvWorkCount = tvWorkCount;
    this.viewLoading = viewLoading;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both tv_like
    // and tv_video are absent, the break happens at tv_like because it is checked first, so id
    // holds R.id.tv_like when the block is left.
    missingId: {
      id = R.id.consecutive_scroller_layout;
      // findChildViewById searches only descendants of rootView, so an id on the root view itself
      // is never found.
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // R.id.title_bar also names a FrameLayout in the fragment_task layout. Each binding resolves
      // it only within its own tree, so the two uses do not clash.
      id = R.id.title_bar;
      TitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      AppCompatTextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      AppCompatTextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      AppCompatTextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_use;
      AppCompatTextView tvRewardUse = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardUse == null) {
        break missingId;
      }

      // tv_task_detail and tv_video are BLTextView, not AppCompatTextView, so their fields have
      // that type too.
      id = R.id.tv_task_detail;
      BLTextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      BLTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      AppCompatTextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCount == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ConsecutiveViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups succeeded.
      return new FragmentTaskDetailBinding((LinearLayout) rootView, consecutiveScrollerLayout,
          flexBoxLayout, ivCover, progressView, titleBarView, tvAccount, tvContribute, tvDate,
          tvFansCount, tvIncome, tvJoinTime, tvLike, tvLikeCount, tvPlay, tvPlayCount, tvReward,
          tvRewardUse, tvTaskDetail, tvTitle, tvVideo, tvWork, tvWorkCount, viewLoading, viewPager2);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.velsatra.easyprompt:id/tv_like". The thrown message then names the view to add to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
