/*
 * Gives typed access to the thirteen widgets of the item_group_buy layout, among them share icons,
 * a progress bar, date and timer text views, a join button and a status label, under a
 * BLConstraintLayout root. inflate creates the tree and hands it to bind, which casts the root,
 * then resolves twelve children one by one and throws on the first absent ID. The root doubles as
 * contentLayout, so both fields refer to one view.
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

public final class ItemGroupBuyBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than looking up a child, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView wxFriendShareImage;

  @NonNull
  public final AppCompatImageView wxShareImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView completeDateTime;

  @NonNull
  public final AppCompatTextView countDownTimer;

  @NonNull
  public final BLTextView joinButton;

  @NonNull
  public final AppCompatTextView remainingPlaces;

  @NonNull
  public final BLTextView status;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView waitCompleteDateTime;

  private ItemGroupBuyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout contentLayout, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView wxFriendShareImage,
      @NonNull AppCompatImageView wxShareImage, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView completeDateTime, @NonNull AppCompatTextView countDownTimer,
      @NonNull BLTextView joinButton, @NonNull AppCompatTextView remainingPlaces,
      @NonNull BLTextView status, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView waitCompleteDateTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flContainer = flContainer;
    this.shareImage = shareImage;
    this.wxFriendShareImage = wxFriendShareImage;
    this.wxShareImage = wxShareImage;
    this.progressBar = progressBar;
    this.completeDateTime = completeDateTime;
    this.countDownTimer = countDownTimer;
    this.joinButton = joinButton;
    this.remainingPlaces = remainingPlaces;
    this.status = status;
    this.title = title;
    this.waitCompleteDateTime = waitCompleteDateTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent; addView then attaches it only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a BLConstraintLayout fails at once
      // with ClassCastException; the same root is cast again when the holder is built.
      BLConstraintLayout contentLayout = (BLConstraintLayout) rootView;

      // The lookups run in this fixed order; for example, if both iv_share and tv_status are
      // missing, the error names iv_share because it is checked first.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.iv_wx_friend_share;
      AppCompatImageView wxFriendShareImage = ViewBindings.findChildViewById(rootView, id);
      if (wxFriendShareImage == null) {
        break missingId;
      }

      id = R.id.iv_wx_share;
      AppCompatImageView wxShareImage = ViewBindings.findChildViewById(rootView, id);
      if (wxShareImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_complete_date_time;
      AppCompatTextView completeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (completeDateTime == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer;
      AppCompatTextView countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_join;
      // tv_join and tv_status must be BLTextView while the other text IDs only need
      // AppCompatTextView; a view that is not a BLTextView under these IDs fails the assignment
      // with ClassCastException.
      BLTextView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.tv_remaining_places;
      AppCompatTextView remainingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (remainingPlaces == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // tv_title is also used by other item layouts; the search covers only views below this root,
      // so identical IDs elsewhere in the window do not interfere.
      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wait_complete_date_time;
      AppCompatTextView waitCompleteDateTime = ViewBindings.findChildViewById(rootView, id);
      if (waitCompleteDateTime == null) {
        break missingId;
      }

      return new ItemGroupBuyBinding((BLConstraintLayout) rootView, contentLayout, flContainer,
          shareImage, wxFriendShareImage, wxShareImage, progressBar, completeDateTime,
          countDownTimer, joinButton, remainingPlaces, status, title, waitCompleteDateTime);
    }
    // Reached only via break; id holds the ID whose lookup returned null, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
