/*
 * Binds video_player_layout_course_details_view: a FrameLayout root with a bottom
 * ConstraintLayout, publisher avatar and name, a seek bar, a play image, a thumbnail and a
 * description text. Callers either inflate it, optionally attaching it to a parent, or pass an
 * existing tree to bind. Both paths end in one bind that resolves seven ids in a fixed order. Only
 * a full match yields a binding, so every field is non-null, and the first unresolved id aborts
 * with an exception that names it.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class VideoPlayerLayoutCourseDetailsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView publisherAvatar;

  @NonNull
  public final AppCompatTextView publisherName;

  /**
   * Typed as AppCompatSeekBar, so progress can be read or set without a cast.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatImageView startPlay;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final AppCompatTextView videoDescribe;

  private VideoPlayerLayoutCourseDetailsViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageView publisherAvatar,
      @NonNull AppCompatTextView publisherName, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatImageView startPlay, @NonNull AppCompatImageView thumb,
      @NonNull AppCompatTextView videoDescribe) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.publisherAvatar = publisherAvatar;
    this.publisherName = publisherName;
    this.seekBar = seekBar;
    this.startPlay = startPlay;
    this.thumb = thumb;
    this.videoDescribe = videoDescribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutCourseDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until the root is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutCourseDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.video_player_layout_course_details_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutCourseDetailsViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the failing id.
    int id;
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.publisher_avatar;
      AppCompatImageView publisherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (publisherAvatar == null) {
        break missingId;
      }

      id = R.id.publisher_name;
      AppCompatTextView publisherName = ViewBindings.findChildViewById(rootView, id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A view under this id that is not an AppCompatSeekBar causes a ClassCastException at this
      // assignment, not the missing-view error.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.video_describe;
      AppCompatTextView videoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (videoDescribe == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups pass.
      return new VideoPlayerLayoutCourseDetailsViewBinding((FrameLayout) rootView, bottomContainer,
          publisherAvatar, publisherName, seekBar, startPlay, thumb, videoDescribe);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
