/*
 * Binds the recording text window layout: a RotateLayout root holding an AsrTextView and six
 * AppCompatImageView controls, among them reset_recording. Both inflate overloads pass the
 * inflated root to bind, which checks each child id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is kept both as rootView and as the
 * public rotateLayout, one object under two names. Compared with WindowFloatAsrTextViewBinding, it
 * uses AsrTextView instead of AsrTextViewPlayer and has reset_recording where that binding has
 * close_float.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.AsrTextView;
import com.velsatra.easyprompt.frame.RotateLayout;

public final class WindowRecordingAsrTextViewBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final AppCompatImageView adjustWindow;

  @NonNull
  public final AsrTextView asrTextView;

  /**
   * Refers to the same RotateLayout as rootView; bind fills it from the root without an id lookup.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final AppCompatImageView floatSetUp;

  @NonNull
  public final AppCompatImageView minimizeFloat;

  @NonNull
  public final AppCompatImageView promptScrollPosition;

  @NonNull
  public final AppCompatImageView resetRecording;

  @NonNull
  public final AppCompatImageView rotationFloat;

  /**
   * Parameter order follows the field declarations, and rootView and rotateLayout always receive
   * the same object from bind.
   */
  private WindowRecordingAsrTextViewBinding(@NonNull RotateLayout rootView,
      @NonNull AppCompatImageView adjustWindow, @NonNull AsrTextView asrTextView,
      @NonNull RotateLayout rotateLayout, @NonNull AppCompatImageView floatSetUp,
      @NonNull AppCompatImageView minimizeFloat, @NonNull AppCompatImageView promptScrollPosition,
      @NonNull AppCompatImageView resetRecording, @NonNull AppCompatImageView rotationFloat) {
    this.rootView = rootView;
    this.adjustWindow = adjustWindow;
    this.asrTextView = asrTextView;
    this.rotateLayout = rotateLayout;
    this.floatSetUp = floatSetUp;
    this.minimizeFloat = minimizeFloat;
    this.promptScrollPosition = promptScrollPosition;
    this.resetRecording = resetRecording;
    this.rotationFloat = rotationFloat;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRecordingAsrTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRecordingAsrTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RotateLayout root; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.window_recording_asr_text_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRecordingAsrTextViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it at the id that failed.
    int id;
    missingId: {
      id = R.id.adjust_window;
      AppCompatImageView adjustWindow = ViewBindings.findChildViewById(rootView, id);
      if (adjustWindow == null) {
        break missingId;
      }

      id = R.id.asr_text_view;
      AsrTextView asrTextView = ViewBindings.findChildViewById(rootView, id);
      if (asrTextView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by id. Because the cast runs after the
      // asr_text_view lookup, a root that is not a RotateLayout surfaces as ClassCastException
      // only once adjust_window and asr_text_view have been found.
      RotateLayout rotateLayout = (RotateLayout) rootView;

      id = R.id.float_set_up;
      AppCompatImageView floatSetUp = ViewBindings.findChildViewById(rootView, id);
      if (floatSetUp == null) {
        break missingId;
      }

      id = R.id.minimize_float;
      AppCompatImageView minimizeFloat = ViewBindings.findChildViewById(rootView, id);
      if (minimizeFloat == null) {
        break missingId;
      }

      id = R.id.prompt_scroll_position;
      AppCompatImageView promptScrollPosition = ViewBindings.findChildViewById(rootView, id);
      if (promptScrollPosition == null) {
        break missingId;
      }

      // reset_recording is looked up between prompt_scroll_position and rotation_float, so it is
      // reported as missing only if all earlier ids were found.
      id = R.id.reset_recording;
      AppCompatImageView resetRecording = ViewBindings.findChildViewById(rootView, id);
      if (resetRecording == null) {
        break missingId;
      }

      id = R.id.rotation_float;
      AppCompatImageView rotationFloat = ViewBindings.findChildViewById(rootView, id);
      if (rotationFloat == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; the root cast here is the same object
      // already held in rotateLayout.
      return new WindowRecordingAsrTextViewBinding((RotateLayout) rootView, adjustWindow,
          asrTextView, rotateLayout, floatSetUp, minimizeFloat, promptScrollPosition, resetRecording,
          rotationFloat);
    }
    // For example, if every id up to prompt_scroll_position is found but reset_recording is
    // absent, id is R.id.reset_recording, and rotation_float is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
