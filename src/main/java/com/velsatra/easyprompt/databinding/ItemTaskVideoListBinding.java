/*
 * Binds the item_task_video_list layout, whose root is a plain ConstraintLayout: inflate builds
 * the tree and bind looks up six child views, one image view and five text views, then passes them
 * with the root to the private constructor. A null lookup aborts bind with an exception naming
 * that id, so no returned binding has an unset field.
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

import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class ItemTaskVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from R.id.iv_cover; the other fields come from tv_ ids with the same name, e.g. level
   * from R.id.tv_level.
   */
  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final AppCompatTextView income;

  /**
   * The layout must put a BLTextView under tv_level, the only view of that class in this binding.
   */
  @NonNull
  public final BLTextView level;

  @NonNull
  public final AppCompatTextView play;

  @NonNull
  public final AppCompatTextView title;

  private ItemTaskVideoListBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView account,
      @NonNull AppCompatTextView income, @NonNull BLTextView level, @NonNull AppCompatTextView play,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.cover = cover;
    this.account = account;
    this.income = income;
    this.level = level;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; when attachToParent is true it must be
   * non-null, and the item root is added to it afterwards.
   */
  @NonNull
  public static ItemTaskVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskVideoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Ids are checked in order, cover first, so a layout lacking both iv_cover and tv_title
    // reports only iv_cover.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.tv_level;
      BLTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTaskVideoListBinding((ConstraintLayout) rootView, cover, account, income,
          level, play, title);
    }
    // Only reached after a break. id still holds the failed lookup, reported by full name, e.g.
    // "com.velsatra.easyprompt:id/tv_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
