/*
 * Wraps an inflated popup_app_update layout: a LinearLayoutCompat root with a close image, a start
 * text, content and version texts, a top image and a NumberProgressBar. inflate hands the inflated
 * root to bind, which resolves six children in a fixed order. It constructs the binding only when
 * all are present, so every public field is non-null after construction.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

import me.charity.core.frame.NumberProgressBar;

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView startUpdate;

  @NonNull
  public final AppCompatTextView updateContent;

  /**
   * Most field names here drop the m prefix of their IDs, and this one is bound from
   * mUpdateProgress rather than from an ID matching its name.
   */
  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final AppCompatImageView updateTopImage;

  @NonNull
  public final AppCompatTextView updateVersionName;

  private PopupAppUpdateBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView closeDialog, @NonNull AppCompatTextView startUpdate,
      @NonNull AppCompatTextView updateContent, @NonNull NumberProgressBar progressBar,
      @NonNull AppCompatImageView updateTopImage, @NonNull AppCompatTextView updateVersionName) {
    this.root = root;
    this.closeDialog = closeDialog;
    this.startUpdate = startUpdate;
    this.updateContent = updateContent;
    this.progressBar = progressBar;
    this.updateTopImage = updateTopImage;
    this.updateVersionName = updateVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the popup's own root rather than the parent; a given
    // parent still supplies layout params, and attachment follows below.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    // A true flag requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block early, skipping the return and reaching the throw with id set
    // to the child that was not found.
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.mStartUpdate;
      AppCompatTextView startUpdate = ViewBindings.findChildViewById(rootView, id);
      if (startUpdate == null) {
        break missingId;
      }

      id = R.id.mUpdateContent;
      AppCompatTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.mUpdateProgress;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mUpdateTopImage;
      AppCompatImageView updateTopImage = ViewBindings.findChildViewById(rootView, id);
      if (updateTopImage == null) {
        break missingId;
      }

      id = R.id.mUpdateVersionName;
      AppCompatTextView updateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionName == null) {
        break missingId;
      }

      return new PopupAppUpdateBinding((LinearLayoutCompat) rootView, closeDialog, startUpdate,
          updateContent, progressBar, updateTopImage, updateVersionName);
    }
    // Example: a layout without mUpdateVersionName passes the first five checks and breaks on the
    // sixth. The message then carries that ID's resource name, ending in id/mUpdateVersionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
