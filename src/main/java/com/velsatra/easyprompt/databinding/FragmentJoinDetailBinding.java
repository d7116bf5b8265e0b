/*
 * Binds the fragment_join_detail layout: inflate builds the tree under a LinearLayout root, and
 * bind resolves eighteen children by id and hands them all to the private constructor. A binding
 * is created only when every lookup succeeds; otherwise bind throws and no partial object exists.
 * Each lookup is typed by the variable it is assigned to, so a view of an incompatible class under
 * a matching id fails with ClassCastException at that assignment rather than with the missing-view
 * message.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentJoinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvCountDownTimer;

  @NonNull
  public final AppCompatTextView tvCurrentStatus;

  @NonNull
  public final AppCompatTextView tvJoinCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRemainingPlaces;

  @NonNull
  public final BLTextView tvRule;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final BLTextView tvVideo;

  /**
   * Declared as plain View, so a view of any class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * A FrameLayout or any subclass of it satisfies this lookup.
   */
  @NonNull
  public final FrameLayout viewLoading;

  /**
   * Parameters follow the lookup order in bind, and the call in bind relies on that. Many
   * neighbours share a type, such as the five AppCompatTextView ones, so swapping two arguments
   * there would compile and bind the wrong views silently.
   */
  private FragmentJoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivLogo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull BLTextView tvAttention, @NonNull AppCompatTextView tvCountDownTimer,
      @NonNull AppCompatTextView tvCurrentStatus, @NonNull AppCompatTextView tvJoinCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvRemainingPlaces, @NonNull BLTextView tvRule,
      @NonNull BLTextView tvStatus, @NonNull BLTextView tvVideo, @NonNull View viewLine,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAttention = tvAttention;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvJoinCount = tvJoinCount;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvRemainingPlaces = tvRemainingPlaces;
    this.tvRule = tvRule;
    this.tvStatus = tvStatus;
    this.tvVideo = tvVideo;
    this.viewLine = viewLine;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_join_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The eighteen lookups run in this order, and the first absent id ends the block. If both
      // tv_rule and view_loading are missing, only tv_rule is reported.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The id name recycler_view also appears in FragmentHomeListBinding. Ids are app-wide, but
      // this search is limited to the tree under rootView, so a matching name in another layout
      // does not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      BLTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer;
      AppCompatTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      AppCompatTextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      AppCompatTextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_places;
      AppCompatTextView tvRemainingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPlaces == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      BLTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_video;
      BLTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type raises ClassCastException
      // after all eighteen children were found.
      return new FragmentJoinDetailBinding((LinearLayout) rootView, clContainer, ivAvatar, ivLogo,
          nestedScrollView, recyclerView, titleBar, tvAttention, tvCountDownTimer, tvCurrentStatus,
          tvJoinCount, tvName, tvNickName, tvRemainingPlaces, tvRule, tvStatus, tvVideo, viewLine,
          viewLoading);
    }
    // For a missing tv_count_down_timer the message reads "Missing required view with ID: "
    // followed by a name ending in ":id/tv_count_down_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
