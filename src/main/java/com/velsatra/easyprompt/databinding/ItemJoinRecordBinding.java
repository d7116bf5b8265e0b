/*
 * Holds typed references to the required views of the join-record item layout, so callers can
 * reach each widget without repeated lookups. Both inflate methods build the layout and end in
 * bind, and bind can also be called on a view that already exists. bind checks twelve child ids in
 * a fixed order. It either returns a binding with all of them or throws a NullPointerException
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class ItemJoinRecordBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up
   * by id.
   */
  @NonNull
  public final BLConstraintLayout layout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWxFriendShare;

  @NonNull
  public final AppCompatImageView ivWxShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCompleteDateTime;

  @NonNull
  public final AppCompatTextView tvCountDownTimer;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvRemainingPlaces;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWaitCompleteDateTime;

  private ItemJoinRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout layout, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivWxFriendShare,
      @NonNull AppCompatImageView ivWxShare, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCompleteDateTime, @NonNull AppCompatTextView tvCountDownTimer,
      @NonNull BLTextView tvJoin, @NonNull AppCompatTextView tvRemainingPlaces,
      @NonNull BLTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWaitCompleteDateTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.flContainer = flContainer;
    this.ivShare = ivShare;
    this.ivWxFriendShare = ivWxFriendShare;
    this.ivWxShare = ivWxShare;
    this.progressBar = progressBar;
    this.tvCompleteDateTime = tvCompleteDateTime;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvJoin = tvJoin;
    this.tvRemainingPlaces = tvRemainingPlaces;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWaitCompleteDateTime = tvWaitCompleteDateTime;
  }

  /**
   * Returns the view bind received, already typed as BLConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no parent-based layout params and stays
   * unattached.
   */
  @NonNull
  public static ItemJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root rather than parent, which is
    // what bind needs. parent is passed only so the root's layout params match it. parent may be
    // null only when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_join_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child with the right id but a class other than its field's type fails with
   * ClassCastException at the assignment, because findChildViewById's generic result is cast to
   * the declared local.
   */
  @NonNull
  public static ItemJoinRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the missing id.
    // Example: if tv_join is absent, fl_container through tv_count_down_timer are found, id is
    // left at R.id.tv_join, and the later lookups never run.
    missingId: {
      // The root must itself be a BLConstraintLayout; any other root type fails here with
      // ClassCastException before a single child is checked.
      BLConstraintLayout layout = (BLConstraintLayout) rootView;

      id = R.id.fl_container;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns the first match in child order, so duplicate ids resolve to the
      // earliest subtree.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wx_friend_share;
      AppCompatImageView ivWxFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWxFriendShare == null) {
        break missingId;
      }

      id = R.id.iv_wx_share;
      AppCompatImageView ivWxShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWxShare == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_complete_date_time;
      AppCompatTextView tvCompleteDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDateTime == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer;
      AppCompatTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BLTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_remaining_places;
      AppCompatTextView tvRemainingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPlaces == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_complete_date_time;
      AppCompatTextView tvWaitCompleteDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCompleteDateTime == null) {
        break missingId;
      }

      return new ItemJoinRecordBinding((BLConstraintLayout) rootView, layout, flContainer, ivShare,
          ivWxFriendShare, ivWxShare, progressBar, tvCompleteDateTime, tvCountDownTimer, tvJoin,
          tvRemainingPlaces, tvStatus, tvTitle, tvWaitCompleteDateTime);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. For
    // an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
