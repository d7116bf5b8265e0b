/*
 * Binds the item_task_record_list layout: inflate builds the tree from that layout and hands its
 * root to bind, which looks up eight child views by id, in field order, and passes them with the
 * root to the private constructor. A null lookup ends bind with an exception naming that id, so a
 * returned binding always has every field set. The root is cast to BLConstraintLayout.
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

public final class ItemTaskRecordListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  /**
   * Filled from R.id.tv_date; each field below comes from the tv_ id with its snake-case name,
   * e.g. taskTitle from R.id.tv_task_title.
   */
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView income;

  @NonNull
  public final AppCompatTextView like;

  @NonNull
  public final AppCompatTextView play;

  /**
   * status and taskTitle need BLTextView views under their ids in the layout, since bind stores
   * those lookups in BLTextView variables.
   */
  @NonNull
  public final BLTextView status;

  @NonNull
  public final BLTextView taskTitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemTaskRecordListBinding(@NonNull BLConstraintLayout root,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView income, @NonNull AppCompatTextView like,
      @NonNull AppCompatTextView play, @NonNull BLTextView status, @NonNull BLTextView taskTitle,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.date = date;
    this.desc = desc;
    this.income = income;
    this.like = like;
    this.play = play;
    this.status = status;
    this.taskTitle = taskTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ItemTaskRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; a true flag
    // would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_task_record_list, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRecordListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null: if tv_desc is missing, tv_income and later ids are never
    // searched.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      BLTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a BLConstraintLayout.
      return new ItemTaskRecordListBinding((BLConstraintLayout) rootView, date, desc, income, like,
          play, status, taskTitle, title);
    }
    // Reached only by a break. The message carries the full resource name, e.g.
    // "com.velsatra.easyprompt:id/tv_income".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
