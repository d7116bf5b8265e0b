/*
 * Wraps an inflated layout_asr_text_view_player layout: a FrameLayout root holding an AsrTextView
 * and an image view bound as startPrompt. Both inflate overloads end in bind, which looks up the
 * two children by ID. It throws rather than returning a partly filled binding.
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
import com.velsatra.easyprompt.frame.AsrTextView;

public final class LayoutAsrTextViewPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AsrTextView asrTextView;

  @NonNull
  public final AppCompatImageView startPrompt;

  private LayoutAsrTextViewPlayerBinding(@NonNull FrameLayout root,
      @NonNull AsrTextView asrTextView, @NonNull AppCompatImageView startPrompt) {
    this.root = root;
    this.asrTextView = asrTextView;
    this.startPrompt = startPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAsrTextViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsrTextViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own FrameLayout rather than
    // the parent, so bind can cast it; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_asr_text_view_player, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsrTextViewPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.asr_text_view;
      AsrTextView asrTextView = ViewBindings.findChildViewById(rootView, id);
      if (asrTextView == null) {
        break missingId;
      }

      id = R.id.start_prompt;
      AppCompatImageView startPrompt = ViewBindings.findChildViewById(rootView, id);
      if (startPrompt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, for instance when
      // bind is handed some other view directly.
      return new LayoutAsrTextViewPlayerBinding((FrameLayout) rootView, asrTextView, startPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
