/*
 * Binds the item_home_list layout: a BLConstraintLayout row with a flexbox container, a cover
 * image, a ProgressView, a StarBar and five text views. inflate builds the tree and bind resolves
 * each of the nine children in a fixed order, stopping at the first absent one with a
 * NullPointerException that names its ID. Only after all succeed is the root cast and the holder
 * created.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLConstraintLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.ProgressView;
import me.charity.core.frame.StarBar;

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final AppCompatTextView awardUse;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView level;

  @NonNull
  public final AppCompatTextView recentMaxIncome;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull AppCompatImageView coverImage,
      @NonNull ProgressView progressView, @NonNull StarBar starBar,
      @NonNull AppCompatTextView awardUse, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView level, @NonNull AppCompatTextView recentMaxIncome,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.coverImage = coverImage;
    this.progressView = progressView;
    this.starBar = starBar;
    this.awardUse = awardUse;
    this.date = date;
    this.level = level;
    this.recentMaxIncome = recentMaxIncome;
    this.title = title;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters are produced for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent is honoured by the addView call,
    // which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.flex_box_layout;
      // Each lookup searches only below rootView, and the found view must match the declared type,
      // otherwise the assignment throws ClassCastException rather than breaking to the missing-ID
      // path.
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_award_use;
      AppCompatTextView awardUse = ViewBindings.findChildViewById(rootView, id);
      if (awardUse == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_recent_max_income;
      AppCompatTextView recentMaxIncome = ViewBindings.findChildViewById(rootView, id);
      if (recentMaxIncome == null) {
        break missingId;
      }

      // Checked last; for example, a row whose only missing view is tv_title still passes the
      // eight earlier lookups before failing here with tv_title in the message.
      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all nine lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ItemHomeListBinding((BLConstraintLayout) rootView, flexBoxLayout, coverImage,
          progressView, starBar, awardUse, date, level, recentMaxIncome, title);
    }
    // The message carries the full resource name, such as package:id/tv_date when tv_date was the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
