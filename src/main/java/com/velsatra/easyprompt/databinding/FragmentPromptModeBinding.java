/*
 * Holds typed references to the views of the fragment_prompt_mode layout: three image views, an
 * AsrTextViewPlayer and a TitleBar inside a ConstraintLayout root. inflate produces the root and
 * delegates to bind, which resolves the five children by ID and only then calls the private
 * constructor. Each public field is therefore assigned once and stays non-null for the binding's
 * lifetime. A missing child raises a NullPointerException naming its resource.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.AsrTextViewPlayer;

public final class FragmentPromptModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView asrTextViewMirror;

  @NonNull
  public final AsrTextViewPlayer asrTextViewPlayer;

  @NonNull
  public final AppCompatImageView asrTextViewReset;

  @NonNull
  public final AppCompatImageView asrTextViewSetUp;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private FragmentPromptModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView asrTextViewMirror,
      @NonNull AsrTextViewPlayer asrTextViewPlayer, @NonNull AppCompatImageView asrTextViewReset,
      @NonNull AppCompatImageView asrTextViewSetUp, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.asrTextViewMirror = asrTextViewMirror;
    this.asrTextViewPlayer = asrTextViewPlayer;
    this.asrTextViewReset = asrTextViewReset;
    this.asrTextViewSetUp = asrTextViewSetUp;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only shapes layout params. An attachToParent
    // of true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_prompt_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptModeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order the IDs appear here. If asr_text_view_reset and title_bar are both
    // missing, the break after the third lookup reports only asr_text_view_reset.
    missingId: {
      id = R.id.asr_text_view_mirror;
      AppCompatImageView asrTextViewMirror = ViewBindings.findChildViewById(rootView, id);
      if (asrTextViewMirror == null) {
        break missingId;
      }

      id = R.id.asr_text_view_player;
      // AsrTextViewPlayer is resolved the same way; a view of another class under this ID fails
      // with ClassCastException instead of the missing-view message.
      AsrTextViewPlayer asrTextViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (asrTextViewPlayer == null) {
        break missingId;
      }

      id = R.id.asr_text_view_reset;
      AppCompatImageView asrTextViewReset = ViewBindings.findChildViewById(rootView, id);
      if (asrTextViewReset == null) {
        break missingId;
      }

      id = R.id.asr_text_view_set_up;
      AppCompatImageView asrTextViewSetUp = ViewBindings.findChildViewById(rootView, id);
      if (asrTextViewSetUp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentPromptModeBinding((ConstraintLayout) rootView, asrTextViewMirror,
          asrTextViewPlayer, asrTextViewReset, asrTextViewSetUp, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
