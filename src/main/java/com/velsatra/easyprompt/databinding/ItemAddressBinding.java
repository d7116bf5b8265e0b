/*
 * Holds typed references to the views of one address row laid out by item_address: name, phone and
 * address texts, a default tag, edit and delete texts, and a divider line. The inflate overloads
 * create the row and pass it to bind. bind finds each child by id in a fixed order and either
 * returns the holder or throws, naming the first id it could not find.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, kept under a second name.
   */
  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final BLTextView defaultTag;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final View viewLine;

  private ItemAddressBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout container, @NonNull AppCompatTextView addressText,
      @NonNull BLTextView defaultTag, @NonNull AppCompatTextView deleteText,
      @NonNull AppCompatTextView editText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView phoneText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.addressText = addressText;
    this.defaultTag = defaultTag;
    this.deleteText = deleteText;
    this.editText = editText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does. Passing attachToParent true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself must be a BLConstraintLayout. Any other root type throws
      // ClassCastException here, before any child is looked up.
      BLConstraintLayout container = (BLConstraintLayout) rootView;

      // Children are searched under the root only. Field names differ from ids: tv_address fills
      // addressText, tv_default fills defaultTag, tv_delete fills deleteText, tv_edit fills
      // editText, tv_name fills nameText and tv_phone fills phoneText.
      id = R.id.tv_address;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_default;
      BLTextView defaultTag = ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAddressBinding((BLConstraintLayout) rootView, container, addressText,
          defaultTag, deleteText, editText, nameText, phoneText, viewLine);
    }
    // If tv_address and tv_phone are both missing, only tv_address is reported, because the checks
    // stop at the first null. getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
