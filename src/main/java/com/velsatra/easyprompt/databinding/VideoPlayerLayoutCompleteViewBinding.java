/*
 * Binds video_player_layout_complete_view, whose FrameLayout root also serves as the container
 * field, plus two image views found by id. inflate routes through bind, which requires both ids
 * and otherwise throws, naming the first one missing.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class VideoPlayerLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as the root; it is not looked up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final AppCompatImageView stopFullscreen;

  private VideoPlayerLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivReplay,
      @NonNull AppCompatImageView stopFullscreen) {
    this.rootView = rootView;
    this.container = container;
    this.ivReplay = ivReplay;
    this.stopFullscreen = stopFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.video_player_layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
    // The root itself is the container, so this cast happens before any lookup; a non-FrameLayout
    // root fails here with a ClassCastException even if both child ids exist.
    FrameLayout container = (FrameLayout) rootView;

    // Tracks the id being looked up. The error names iv_replay if it is absent, and names
    // stop_fullscreen only when iv_replay was found.
    int id;
    missingId: {
      id = R.id.iv_replay;
      AppCompatImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.stop_fullscreen;
      AppCompatImageView stopFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (stopFullscreen == null) {
        break missingId;
      }

      // rootView and container are passed as the same instance.
      return new VideoPlayerLayoutCompleteViewBinding((FrameLayout) rootView, container, ivReplay,
          stopFullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
