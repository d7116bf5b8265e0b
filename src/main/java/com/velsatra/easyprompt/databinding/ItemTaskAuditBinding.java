/*
 * Binds the item_task_audit layout to typed fields: inflate builds the view tree from that layout
 * and hands its root to bind, which looks up fifteen child views by id and passes them, with the
 * root, to the private constructor. Each field is final and set once, so one binding object
 * belongs to one inflated tree, and a second tree needs a second bind call. A lookup that returns
 * null stops bind at that view and throws, so a half-filled binding is never returned. The root
 * must be a BLConstraintLayout, since bind casts it to that type.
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

public final class ItemTaskAuditBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final BLConstraintLayout root;

  /**
   * Filled from R.id.tv_address; every field below is likewise filled from a tv_ id with its
   * snake-case name, e.g. seeWork from R.id.tv_see_work, except viewLine, which comes from
   * R.id.view_line.
   */
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView addressTitle;

  /**
   * audit, refuse, status and taskTitle are typed BLTextView, so the layout must put views of that
   * class under their ids, since bind stores each lookup in a BLTextView variable.
   */
  @NonNull
  public final BLTextView audit;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView issue;

  @NonNull
  public final AppCompatTextView like;

  @NonNull
  public final AppCompatTextView play;

  @NonNull
  public final BLTextView refuse;

  @NonNull
  public final AppCompatTextView seeWork;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final BLTextView status;

  @NonNull
  public final BLTextView taskTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemTaskAuditBinding(@NonNull BLConstraintLayout root,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView addressTitle,
      @NonNull BLTextView audit, @NonNull AppCompatTextView date, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView issue, @NonNull AppCompatTextView like,
      @NonNull AppCompatTextView play, @NonNull BLTextView refuse,
      @NonNull AppCompatTextView seeWork, @NonNull AppCompatTextView state,
      @NonNull BLTextView status, @NonNull BLTextView taskTitle, @NonNull AppCompatTextView title,
      @NonNull View viewLine) {
    this.root = root;
    this.address = address;
    this.addressTitle = addressTitle;
    this.audit = audit;
    this.date = date;
    this.desc = desc;
    this.issue = issue;
    this.like = like;
    this.play = play;
    this.refuse = refuse;
    this.seeWork = seeWork;
    this.state = state;
    this.status = status;
    this.taskTitle = taskTitle;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemTaskAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by hand below, because inflating with attachToRoot true would return the parent, not the
    // item root that bind needs.
    View root = inflater.inflate(R.layout.item_task_audit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAuditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null; the checks run in
    // the order below, so only the first missing view is reported.
    missingId: {
      id = R.id.tv_address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      BLTextView audit = ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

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

      id = R.id.tv_issue;
      AppCompatTextView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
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

      id = R.id.tv_refuse;
      BLTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tv_see_work;
      AppCompatTextView seeWork = ViewBindings.findChildViewById(rootView, id);
      if (seeWork == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BLConstraintLayout.
      return new ItemTaskAuditBinding((BLConstraintLayout) rootView, address, addressTitle, audit,
          date, desc, issue, like, play, refuse, seeWork, state, status, taskTitle, title, viewLine);
    }
    // Only reached after a break, with id still set to the failed lookup. getResourceName gives
    // the full name, e.g. "com.velsatra.easyprompt:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets callers rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
