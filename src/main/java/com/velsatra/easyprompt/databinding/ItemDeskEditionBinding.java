/*
 * Holds typed references to one row of item_desk_edition: a name, a time and a content text, a
 * more image, and a start_prompt text. The inflate overloads create the row under an optional
 * parent and call bind. bind finds the five children in a fixed order and builds the holder only
 * when all five exist. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.velsatra.easyprompt.R;

public final class ItemDeskEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Comes from the start_prompt id. The other fields come from ids prefixed desk_edition_; for
   * example, nameText comes from desk_edition_name.
   */
  @NonNull
  public final AppCompatTextView startPrompt;

  private ItemDeskEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatImageView moreImage,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView startPrompt) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.startPrompt = startPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeskEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeskEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null, so callers that attach must
    // pass the parent.
    View root = inflater.inflate(R.layout.item_desk_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeskEditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order matters only for reporting. If desk_edition_time and start_prompt are both missing,
      // the message names desk_edition_time, because the checks stop there.
      id = R.id.desk_edition_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.desk_edition_more;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.desk_edition_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.desk_edition_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.start_prompt;
      AppCompatTextView startPrompt = ViewBindings.findChildViewById(rootView, id);
      if (startPrompt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root class in the layout throws
      // ClassCastException.
      return new ItemDeskEditionBinding((ConstraintLayout) rootView, contentText, moreImage,
          nameText, timeText, startPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
