/*
 * Binds the recording beauty popup under a BLConstraintLayout root. It holds a seek bar with a
 * level title and a level value text, an XRecyclerView, beauty and filter set-up text views, and a
 * close image view. inflate creates the tree from xpopup_recording_beauty and hands it to bind.
 * bind resolves the seven children by id in alphabetical order, stops at the first missing one
 * with a NullPointerException naming it, and otherwise builds a binding whose final fields callers
 * use to wire up the popup.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupRecordingBeautyBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beautyLevel;

  @NonNull
  public final AppCompatSeekBar beautyLevelSeekBar;

  @NonNull
  public final AppCompatTextView beautyLevelTitle;

  @NonNull
  public final XRecyclerView beautyRecyclerView;

  @NonNull
  public final AppCompatTextView beautySetUp;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView filterSetUp;

  private XpopupRecordingBeautyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView beautyLevel, @NonNull AppCompatSeekBar beautyLevelSeekBar,
      @NonNull AppCompatTextView beautyLevelTitle, @NonNull XRecyclerView beautyRecyclerView,
      @NonNull AppCompatTextView beautySetUp, @NonNull AppCompatImageView closeDialog,
      @NonNull AppCompatTextView filterSetUp) {
    this.rootView = rootView;
    this.beautyLevel = beautyLevel;
    this.beautyLevelSeekBar = beautyLevelSeekBar;
    this.beautyLevelTitle = beautyLevelTitle;
    this.beautyRecyclerView = beautyRecyclerView;
    this.beautySetUp = beautySetUp;
    this.closeDialog = closeDialog;
    this.filterSetUp = filterSetUp;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRecordingBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRecordingBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.xpopup_recording_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRecordingBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the view just searched for. Later lookups never
    // run, so only the first gap is reported.
    missingId: {
      id = R.id.beauty_level;
      AppCompatTextView beautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (beautyLevel == null) {
        break missingId;
      }

      id = R.id.beauty_level_seek_bar;
      // The result is cast to AppCompatSeekBar on assignment. A plain SeekBar under this id throws
      // ClassCastException rather than breaking out.
      AppCompatSeekBar beautyLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautyLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.beauty_level_title;
      AppCompatTextView beautyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautyLevelTitle == null) {
        break missingId;
      }

      id = R.id.beauty_recycler_view;
      // XRecyclerView is looked up like any other child. A different class under
      // beauty_recycler_view fails at this assignment with ClassCastException.
      XRecyclerView beautyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beautyRecyclerView == null) {
        break missingId;
      }

      id = R.id.beauty_set_up;
      AppCompatTextView beautySetUp = ViewBindings.findChildViewById(rootView, id);
      if (beautySetUp == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      // In this layout close_dialog must be an image view. The id is shared with popups that use a
      // text view, but each lookup is limited to this root.
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.filter_set_up;
      AppCompatTextView filterSetUp = ViewBindings.findChildViewById(rootView, id);
      if (filterSetUp == null) {
        break missingId;
      }

      // The arguments are positional, and four of them are AppCompatTextView. Swapping beautyLevel
      // and beautyLevelTitle, for example, would compile but wire each field to the other view.
      // The root must also be a BLConstraintLayout.
      return new XpopupRecordingBeautyBinding((BLConstraintLayout) rootView, beautyLevel, beautyLevelSeekBar, beautyLevelTitle, beautyRecyclerView, beautySetUp, closeDialog, filterSetUp);
    }
    // Reached only by a break, so id always holds one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
