/*
 * Binds the recording-preview layout, exposing its ConstraintLayout root and three required
 * children: two text views and a video player view. The inflate methods build the tree and defer
 * to bind. bind finds each child by id and fails with a NullPointerException naming the first
 * absent one, so a returned binding always has every field set.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentRecordingPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView finishPage;

  @NonNull
  public final AppCompatTextView saveVideo;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Private; only bind calls it, after each view has passed its null check.
   */
  private FragmentRecordingPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView finishPage, @NonNull AppCompatTextView saveVideo,
      @NonNull VideoView videoPlayer) {
    this.rootLayout = rootLayout;
    this.finishPage = finishPage;
    this.saveVideo = saveVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecordingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recording_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingPreviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Checks run finish_page, then save_video, then video_player; if both save_video and
    // video_player are absent, only save_video is named.
    missingId: {
      id = R.id.finish_page;
      AppCompatTextView finishPage = ViewBindings.findChildViewById(rootView, id);
      if (finishPage == null) {
        break missingId;
      }

      id = R.id.save_video;
      AppCompatTextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a ConstraintLayout, or ClassCastException
      // is thrown even though all three children were found.
      return new FragmentRecordingPreviewBinding((ConstraintLayout) rootView, finishPage, saveVideo,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
