/*
 * Binds video_player_layout_community_details_view: a FrameLayout root holding two text views, a
 * bottom ConstraintLayout container and two image views. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves the five ids in order
 * and builds the binding only when all are found; otherwise it throws with the name of the first
 * id that failed.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class VideoPlayerLayoutCommunityDetailsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bloggerIntroduce;

  @NonNull
  public final AppCompatTextView bloggerUserName;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView startPlay;

  @NonNull
  public final AppCompatImageView thumb;

  private VideoPlayerLayoutCommunityDetailsViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bloggerIntroduce, @NonNull AppCompatTextView bloggerUserName,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageView startPlay,
      @NonNull AppCompatImageView thumb) {
    this.rootView = rootView;
    this.bloggerIntroduce = bloggerIntroduce;
    this.bloggerUserName = bloggerUserName;
    this.bottomContainer = bottomContainer;
    this.startPlay = startPlay;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutCommunityDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for layout params when the root is added
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutCommunityDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself; attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.video_player_layout_community_details_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutCommunityDetailsViewBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which is the failing one when control breaks out of the
    // block.
    int id;
    missingId: {
      id = R.id.blogger_introduce;
      // The declared type is the cast target, so a view with this id that is not an
      // AppCompatTextView throws a ClassCastException rather than being reported as missing.
      AppCompatTextView bloggerIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (bloggerIntroduce == null) {
        break missingId;
      }

      id = R.id.blogger_user_name;
      AppCompatTextView bloggerUserName = ViewBindings.findChildViewById(rootView, id);
      if (bloggerUserName == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.start_play;
      AppCompatImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new VideoPlayerLayoutCommunityDetailsViewBinding((FrameLayout) rootView,
          bloggerIntroduce, bloggerUserName, bottomContainer, startPlay, thumb);
    }
    // getResourceName gives the full name, in the form package:id/thumb, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
