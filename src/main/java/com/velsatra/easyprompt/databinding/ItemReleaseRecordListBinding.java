/*
 * Maps the item_release_record_list layout into typed fields: a BLConstraintLayout root, two
 * BLTextViews, six AppCompatTextViews and a plain View. inflate produces the view tree and passes
 * its root to bind, which resolves all nine children by id in a fixed order before the private
 * constructor stores them. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so callers can use every field without null checks.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class ItemReleaseRecordListBinding implements ViewBinding {
  /**
   * Declared as BLConstraintLayout, so bind requires the inflated root to be that class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * A BLTextView rather than an AppCompatTextView; the type must match the layout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView tvAudit;

  @NonNull
  public final AppCompatTextView tvContribute;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final BLTextView tvTaskTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemReleaseRecordListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView tvAudit, @NonNull AppCompatTextView tvContribute,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvIssue, @NonNull AppCompatTextView tvPlay,
      @NonNull BLTextView tvTaskTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAudit = tvAudit;
    this.tvContribute = tvContribute;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvIssue = tvIssue;
    this.tvPlay = tvPlay;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the row itself; addView then attaches
   * it only on request, which requires a non-null parent.
   */
  @NonNull
  public static ItemReleaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up from tv_audit through view_line; the first absent one ends the search, so after
   * adding one missing view the next run may report another.
   */
  @NonNull
  public static ItemReleaseRecordListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_audit;
      BLTextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      AppCompatTextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      AppCompatTextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      BLTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemReleaseRecordListBinding((BLConstraintLayout) rootView, tvAudit, tvContribute,
          tvDate, tvDesc, tvIssue, tvPlay, tvTaskTitle, tvTitle, viewLine);
    }
    // Only the break paths reach here; id names the view that failed, so a missing tv_date yields
    // "Missing required view with ID: com.velsatra.easyprompt:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
