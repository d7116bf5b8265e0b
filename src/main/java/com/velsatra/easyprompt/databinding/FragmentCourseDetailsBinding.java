/*
 * Gives typed access to the fragment_course_details layout: a ConstraintLayout root holding a
 * TitleBar and a VideoView. The inflate overloads build the tree and pass its root to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first absent id, so a
 * returned binding has both fields non-null.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VideoView videoPlayer;

  private FragmentCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that bind receives the layout root rather than the
    // parent; the parent still shapes the layout params. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The title bar is checked first, so a layout missing both children reports title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCourseDetailsBinding((ConstraintLayout) rootView, titleBar, videoPlayer);
    }
    // id holds the lookup that broke out of the block, turned here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
