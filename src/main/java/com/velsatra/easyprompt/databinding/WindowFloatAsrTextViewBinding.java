/*
 * Binds the floating text window layout, whose root is a RotateLayout holding an AsrTextViewPlayer
 * and six AppCompatImageView controls. inflate builds the root and always ends in bind, which
 * looks up each child id in order and throws a NullPointerException naming the first absent one.
 * The root is stored twice, as rootView for getRoot and as the public rotateLayout field. Both
 * refer to the same view, and neither needs an id lookup.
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
import com.velsatra.easyprompt.frame.AsrTextViewPlayer;
import com.velsatra.easyprompt.frame.RotateLayout;

public final class WindowFloatAsrTextViewBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final AppCompatImageView adjustWindow;

  @NonNull
  public final AsrTextViewPlayer asrTextViewPlayer;

  @NonNull
  public final AppCompatImageView closeFloat;

  /**
   * Same object as rootView; lets callers reach the RotateLayout without calling getRoot.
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
  public final AppCompatImageView rotationFloat;

  /**
   * Parameters follow field declaration order, and bind passes the same view as both rootView and
   * rotateLayout.
   */
  private WindowFloatAsrTextViewBinding(@NonNull RotateLayout rootView,
      @NonNull AppCompatImageView adjustWindow, @NonNull AsrTextViewPlayer asrTextViewPlayer,
      @NonNull AppCompatImageView closeFloat, @NonNull RotateLayout rotateLayout,
      @NonNull AppCompatImageView floatSetUp, @NonNull AppCompatImageView minimizeFloat,
      @NonNull AppCompatImageView promptScrollPosition,
      @NonNull AppCompatImageView rotationFloat) {
    this.rootView = rootView;
    this.adjustWindow = adjustWindow;
    this.asrTextViewPlayer = asrTextViewPlayer;
    this.closeFloat = closeFloat;
    this.rotateLayout = rotateLayout;
    this.floatSetUp = floatSetUp;
    this.minimizeFloat = minimizeFloat;
    this.promptScrollPosition = promptScrollPosition;
    this.rotationFloat = rotationFloat;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatAsrTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFloatAsrTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the call returns the RotateLayout root and not the parent;
    // with attach true, bind would cast the parent.
    View root = inflater.inflate(R.layout.window_float_asr_text_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFloatAsrTextViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.adjust_window;
      AppCompatImageView adjustWindow = ViewBindings.findChildViewById(rootView, id);
      if (adjustWindow == null) {
        break missingId;
      }

      id = R.id.asr_text_view_player;
      AsrTextViewPlayer asrTextViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (asrTextViewPlayer == null) {
        break missingId;
      }

      id = R.id.close_float;
      AppCompatImageView closeFloat = ViewBindings.findChildViewById(rootView, id);
      if (closeFloat == null) {
        break missingId;
      }

      // The root itself serves as the rotate layout, so it is cast rather than looked up by id.
      // Because this cast comes after the first three lookups, a root that is not a RotateLayout
      // throws ClassCastException only once adjust_window, asr_text_view_player and close_float
      // have been found.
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

      id = R.id.rotation_float;
      AppCompatImageView rotationFloat = ViewBindings.findChildViewById(rootView, id);
      if (rotationFloat == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as rotateLayout, so the two constructor
      // arguments are identical.
      return new WindowFloatAsrTextViewBinding((RotateLayout) rootView, adjustWindow,
          asrTextViewPlayer, closeFloat, rotateLayout, floatSetUp, minimizeFloat,
          promptScrollPosition, rotationFloat);
    }
    // For example, if adjust_window and the player are found but close_float is missing, id is
    // R.id.close_float, and float_set_up and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
