/*
 * Wraps the recording-mode layout so callers reach its root and fourteen child views through typed
 * final fields instead of repeated id lookups. The two inflate methods turn the layout resource
 * into a view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order, casts the root to ConstraintLayout and passes everything to the private constructor.
 * Fields are assigned once and never change. A layout lacking any listed id makes bind throw
 * rather than return a partly filled binding.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.RotateLayout;

public final class FragmentRecordingModeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView finishPage;

  @NonNull
  public final AppCompatTextView recordingBeauty;

  @NonNull
  public final RotateLayout recordingBeautyLayout;

  @NonNull
  public final ConstraintLayout recordingControlLayout;

  @NonNull
  public final AppCompatTextView recordingFinish;

  @NonNull
  public final RotateLayout recordingFinishLayout;

  @NonNull
  public final AppCompatTextView recordingPrimordial;

  @NonNull
  public final RotateLayout recordingPrimordialLayout;

  @NonNull
  public final AppCompatTextView recordingSize;

  @NonNull
  public final RotateLayout recordingSizeLayout;

  @NonNull
  public final AppCompatTextView recordingSwitchCamera;

  @NonNull
  public final RotateLayout recordingSwitchCameraLayout;

  @NonNull
  public final AppCompatImageView startRecording;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * final field is set exactly once here.
   */
  private FragmentRecordingModeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView finishPage, @NonNull AppCompatTextView recordingBeauty,
      @NonNull RotateLayout recordingBeautyLayout,
      @NonNull ConstraintLayout recordingControlLayout,
      @NonNull AppCompatTextView recordingFinish, @NonNull RotateLayout recordingFinishLayout,
      @NonNull AppCompatTextView recordingPrimordial,
      @NonNull RotateLayout recordingPrimordialLayout, @NonNull AppCompatTextView recordingSize,
      @NonNull RotateLayout recordingSizeLayout,
      @NonNull AppCompatTextView recordingSwitchCamera,
      @NonNull RotateLayout recordingSwitchCameraLayout,
      @NonNull AppCompatImageView startRecording, @NonNull TXCloudVideoView txCloudVideoView) {
    this.rootLayout = rootLayout;
    this.finishPage = finishPage;
    this.recordingBeauty = recordingBeauty;
    this.recordingBeautyLayout = recordingBeautyLayout;
    this.recordingControlLayout = recordingControlLayout;
    this.recordingFinish = recordingFinish;
    this.recordingFinishLayout = recordingFinishLayout;
    this.recordingPrimordial = recordingPrimordial;
    this.recordingPrimordialLayout = recordingPrimordialLayout;
    this.recordingSize = recordingSize;
    this.recordingSizeLayout = recordingSizeLayout;
    this.recordingSwitchCamera = recordingSwitchCamera;
    this.recordingSwitchCameraLayout = recordingSwitchCameraLayout;
    this.startRecording = startRecording;
    this.txCloudVideoView = txCloudVideoView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the outermost view without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as the three-argument inflate with a null parent and false, so the root comes back
   * detached and the caller decides where to add it.
   */
  @NonNull
  public static FragmentRecordingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root can get layout parameters suited to it.
   * Attaching is done separately, and when attachToParent is true parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentRecordingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is what makes inflate return the layout's own root; passing true would make it
    // return parent, which bind would then try to cast and search as if it were this layout.
    View root = inflater.inflate(R.layout.fragment_recording_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only the inflate methods, as long as rootView is a
   * ConstraintLayout containing every id below; any other root type fails with ClassCastException
   * at the constructor call.
   */
  @NonNull
  public static FragmentRecordingModeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Lookups run in the listed order and stop at the first null, so only one absent view is
    // reported even when several are missing. For example, if finish_page is found but
    // recording_beauty is not, the block exits with id equal to R.id.recording_beauty and the
    // later twelve ids are never searched.
    missingId: {
      id = R.id.finish_page;
      // findChildViewById returns null instead of throwing when no view has the id, which is why
      // every lookup is followed by its own null check.
      AppCompatImageView finishPage = ViewBindings.findChildViewById(rootView, id);
      if (finishPage == null) {
        break missingId;
      }

      id = R.id.recording_beauty;
      AppCompatTextView recordingBeauty = ViewBindings.findChildViewById(rootView, id);
      if (recordingBeauty == null) {
        break missingId;
      }

      id = R.id.recording_beauty_layout;
      RotateLayout recordingBeautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingBeautyLayout == null) {
        break missingId;
      }

      id = R.id.recording_control_layout;
      ConstraintLayout recordingControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingControlLayout == null) {
        break missingId;
      }

      id = R.id.recording_finish;
      AppCompatTextView recordingFinish = ViewBindings.findChildViewById(rootView, id);
      if (recordingFinish == null) {
        break missingId;
      }

      id = R.id.recording_finish_layout;
      RotateLayout recordingFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingFinishLayout == null) {
        break missingId;
      }

      id = R.id.recording_primordial;
      AppCompatTextView recordingPrimordial = ViewBindings.findChildViewById(rootView, id);
      if (recordingPrimordial == null) {
        break missingId;
      }

      id = R.id.recording_primordial_layout;
      RotateLayout recordingPrimordialLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingPrimordialLayout == null) {
        break missingId;
      }

      id = R.id.recording_size;
      AppCompatTextView recordingSize = ViewBindings.findChildViewById(rootView, id);
      if (recordingSize == null) {
        break missingId;
      }

      id = R.id.recording_size_layout;
      RotateLayout recordingSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingSizeLayout == null) {
        break missingId;
      }

      id = R.id.recording_switch_camera;
      AppCompatTextView recordingSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (recordingSwitchCamera == null) {
        break missingId;
      }

      id = R.id.recording_switch_camera_layout;
      RotateLayout recordingSwitchCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingSwitchCameraLayout == null) {
        break missingId;
      }

      id = R.id.start_recording;
      AppCompatImageView startRecording = ViewBindings.findChildViewById(rootView, id);
      if (startRecording == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this view and any earlier one reports the earlier
      // id.
      id = R.id.tx_cloud_video_view;
      TXCloudVideoView txCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still assumes the root itself
      // is a ConstraintLayout.
      return new FragmentRecordingModeBinding((ConstraintLayout) rootView, finishPage,
          recordingBeauty, recordingBeautyLayout, recordingControlLayout, recordingFinish,
          recordingFinishLayout, recordingPrimordial, recordingPrimordialLayout, recordingSize,
          recordingSizeLayout, recordingSwitchCamera, recordingSwitchCameraLayout, startRecording,
          txCloudVideoView);
    }
    // getResourceName gives the full package:type/entry form, so for the example above the message
    // ends in com.velsatra.easyprompt:id/recording_beauty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
