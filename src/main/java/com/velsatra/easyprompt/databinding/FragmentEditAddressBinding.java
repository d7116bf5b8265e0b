/*
 * Gives typed, non-null access to the views of the fragment_edit_address layout. That layout is a
 * LinearLayout root holding three editable text fields, an image view, a title bar and two text
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up every child
 * by id in a fixed order and calls the private constructor only after all of them are found, so a
 * finished instance never has an empty field. If a child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming its resource id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etAddress;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final BLEditText etPhone;

  @NonNull
  public final BLImageView ivSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BLTextView tvArea;

  @NonNull
  public final BLTextView tvSubmit;

  private FragmentEditAddressBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etAddress,
      @NonNull BLEditText etName, @NonNull BLEditText etPhone, @NonNull BLImageView ivSwitch,
      @NonNull TitleBar titleBar, @NonNull BLTextView tvArea, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivSwitch = ivSwitch;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only to supply layout parameters, and attaching is done by addView
    // instead; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // e.g. with et_address present and et_name absent, the break leaves id at R.id.et_name and
    // et_phone is never looked up.
    missingId: {
      id = R.id.et_address;
      BLEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      BLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      BLEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      BLImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      BLTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentEditAddressBinding((LinearLayout) rootView, etAddress, etName, etPhone,
          ivSwitch, titleBar, tvArea, tvSubmit);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message shows
    // the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
