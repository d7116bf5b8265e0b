/*
 * Wraps the fragment_release_task layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and calls the private constructor only when all of them are
 * found; the first absent id ends the lookups with a NullPointerException naming it. Every field
 * is assigned once in the constructor, so the references stay fixed for the object's life, and
 * getRoot returns the LinearLayout the tree was built from.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

/**
 * Holds one reference per required view of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentReleaseTaskBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot with its LinearLayout
   * type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.et_count; most field names drop the et_ or tv_ prefix of their id and add an
   * Input or Text suffix, so search by id when tracing a field back to the layout.
   */
  @NonNull
  public final AppCompatEditText countInput;

  @NonNull
  public final BLEditText intervalInput;

  @NonNull
  public final BLEditText minLikeInput;

  @NonNull
  public final BLEditText minPlayInput;

  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView addCountText;

  @NonNull
  public final AppCompatTextView addPriceText;

  @NonNull
  public final BLTextView allowRepeatIntervalText;

  @NonNull
  public final BLTextView categoryText;

  @NonNull
  public final AppCompatTextView countDescText;

  @NonNull
  public final AppCompatTextView countTitleText;

  @NonNull
  public final BLTextView dateTimeEndText;

  @NonNull
  public final BLTextView dateTimeStartText;

  @NonNull
  public final BLTextView fansCountCustomerText;

  @NonNull
  public final BLTextView fansCountOverThousandText;

  @NonNull
  public final BLTextView fansCountUnlimitedText;

  @NonNull
  public final BLTextView industryText;

  @NonNull
  public final AppCompatTextView minPlayTitleText;

  @NonNull
  public final BLTextView nextText;

  @NonNull
  public final BLTextView platformText;

  @NonNull
  public final AppCompatTextView playCountText;

  @NonNull
  public final AppCompatTextView reduceCountText;

  @NonNull
  public final AppCompatTextView reducePriceText;

  @NonNull
  public final BLTextView workCountCustomerText;

  @NonNull
  public final BLTextView workCountOverThousandText;

  @NonNull
  public final BLTextView workCountUnlimitedText;

  /**
   * Takes views already resolved by bind and checks nothing itself; adding a view means a new
   * parameter, an assignment here and a matching lookup in bind, kept in the same positional order
   * as the call in bind.
   */
  private FragmentReleaseTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText countInput, @NonNull BLEditText intervalInput,
      @NonNull BLEditText minLikeInput, @NonNull BLEditText minPlayInput,
      @NonNull AppCompatEditText priceInput, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView addCountText, @NonNull AppCompatTextView addPriceText,
      @NonNull BLTextView allowRepeatIntervalText, @NonNull BLTextView categoryText,
      @NonNull AppCompatTextView countDescText, @NonNull AppCompatTextView countTitleText,
      @NonNull BLTextView dateTimeEndText, @NonNull BLTextView dateTimeStartText,
      @NonNull BLTextView fansCountCustomerText, @NonNull BLTextView fansCountOverThousandText,
      @NonNull BLTextView fansCountUnlimitedText, @NonNull BLTextView industryText,
      @NonNull AppCompatTextView minPlayTitleText, @NonNull BLTextView nextText,
      @NonNull BLTextView platformText, @NonNull AppCompatTextView playCountText,
      @NonNull AppCompatTextView reduceCountText, @NonNull AppCompatTextView reducePriceText,
      @NonNull BLTextView workCountCustomerText, @NonNull BLTextView workCountOverThousandText,
      @NonNull BLTextView workCountUnlimitedText) {
    this.rootView = rootView;
    this.countInput = countInput;
    this.intervalInput = intervalInput;
    this.minLikeInput = minLikeInput;
    this.minPlayInput = minPlayInput;
    this.priceInput = priceInput;
    this.titleBar = titleBar;
    this.addCountText = addCountText;
    this.addPriceText = addPriceText;
    this.allowRepeatIntervalText = allowRepeatIntervalText;
    this.categoryText = categoryText;
    this.countDescText = countDescText;
    this.countTitleText = countTitleText;
    this.dateTimeEndText = dateTimeEndText;
    this.dateTimeStartText = dateTimeStartText;
    this.fansCountCustomerText = fansCountCustomerText;
    this.fansCountOverThousandText = fansCountOverThousandText;
    this.fansCountUnlimitedText = fansCountUnlimitedText;
    this.industryText = industryText;
    this.minPlayTitleText = minPlayTitleText;
    this.nextText = nextText;
    this.platformText = platformText;
    this.playCountText = playCountText;
    this.reduceCountText = reduceCountText;
    this.reducePriceText = reducePriceText;
    this.workCountCustomerText = workCountCustomerText;
    this.workCountOverThousandText = workCountOverThousandText;
    this.workCountUnlimitedText = workCountUnlimitedText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
   * the returned tree carries none until it is added to a container.
   */
  @NonNull
  public static FragmentReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build the root's LayoutParams; false is
   * always passed there so the inflater never attaches, and attaching happens here through addView
   * instead. attachToParent true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release_task, parent, false);
    // The root is added before bind runs, so if a child id is missing the exception comes after
    // the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and returns a binding only when all 27 are
   * present. rootView must be a LinearLayout built from this layout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentReleaseTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names that view, with no flag or nested ifs; the block cannot be left by falling off its
    // end, because it ends in a return.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself and
      // returns null when nothing matches; id is set before each call so that a break reports the
      // right view.
      id = R.id.et_count;
      AppCompatEditText countInput = ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.et_interval;
      BLEditText intervalInput = ViewBindings.findChildViewById(rootView, id);
      if (intervalInput == null) {
        break missingId;
      }

      id = R.id.et_min_like;
      BLEditText minLikeInput = ViewBindings.findChildViewById(rootView, id);
      if (minLikeInput == null) {
        break missingId;
      }

      id = R.id.et_min_play;
      BLEditText minPlayInput = ViewBindings.findChildViewById(rootView, id);
      if (minPlayInput == null) {
        break missingId;
      }

      id = R.id.et_price;
      AppCompatEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, not the grouping of the fields, and this
      // order decides which view is reported when several are missing.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_count;
      AppCompatTextView addCountText = ViewBindings.findChildViewById(rootView, id);
      if (addCountText == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      AppCompatTextView addPriceText = ViewBindings.findChildViewById(rootView, id);
      if (addPriceText == null) {
        break missingId;
      }

      id = R.id.tv_allow_repeat_interval;
      BLTextView allowRepeatIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (allowRepeatIntervalText == null) {
        break missingId;
      }

      id = R.id.tv_category;
      BLTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      AppCompatTextView countDescText = ViewBindings.findChildViewById(rootView, id);
      if (countDescText == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      AppCompatTextView countTitleText = ViewBindings.findChildViewById(rootView, id);
      if (countTitleText == null) {
        break missingId;
      }

      id = R.id.tv_date_time_end;
      BLTextView dateTimeEndText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeEndText == null) {
        break missingId;
      }

      id = R.id.tv_date_time_start;
      BLTextView dateTimeStartText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeStartText == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_customer;
      BLTextView fansCountCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_over_thousand;
      BLTextView fansCountOverThousandText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountOverThousandText == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_unlimited;
      BLTextView fansCountUnlimitedText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountUnlimitedText == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      BLTextView industryText = ViewBindings.findChildViewById(rootView, id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.tv_min_play_title;
      AppCompatTextView minPlayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (minPlayTitleText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BLTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      BLTextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      AppCompatTextView playCountText = ViewBindings.findChildViewById(rootView, id);
      if (playCountText == null) {
        break missingId;
      }

      id = R.id.tv_reduce_count;
      AppCompatTextView reduceCountText = ViewBindings.findChildViewById(rootView, id);
      if (reduceCountText == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      AppCompatTextView reducePriceText = ViewBindings.findChildViewById(rootView, id);
      if (reducePriceText == null) {
        break missingId;
      }

      id = R.id.tv_work_count_customer;
      BLTextView workCountCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (workCountCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_work_count_over_thousand;
      BLTextView workCountOverThousandText = ViewBindings.findChildViewById(rootView, id);
      if (workCountOverThousandText == null) {
        break missingId;
      }

      id = R.id.tv_work_count_unlimited;
      BLTextView workCountUnlimitedText = ViewBindings.findChildViewById(rootView, id);
      if (workCountUnlimitedText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view. Many arguments share a type, such as the
      // BLTextView fields, so swapping two of them would still compile; keep them in the
      // constructor's parameter order.
      return new FragmentReleaseTaskBinding((LinearLayout) rootView, countInput, intervalInput,
          minLikeInput, minPlayInput, priceInput, titleBar, addCountText, addPriceText,
          allowRepeatIntervalText, categoryText, countDescText, countTitleText, dateTimeEndText,
          dateTimeStartText, fansCountCustomerText, fansCountOverThousandText, fansCountUnlimitedText,
          industryText, minPlayTitleText, nextText, platformText, playCountText, reduceCountText,
          reducePriceText, workCountCustomerText, workCountOverThousandText, workCountUnlimitedText);
    }
    // Only the first missing view is reported, because the lookups stop at the first null. For
    // example, with et_count present but et_interval absent, id holds R.id.et_interval here and
    // getResourceName yields a name of the form package:id/et_interval.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding, once returned, never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
