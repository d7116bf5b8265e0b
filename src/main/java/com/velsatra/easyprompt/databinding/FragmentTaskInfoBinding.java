/*
 * Holds typed references to the views of the fragment_task_info layout, so callers can reach them
 * without repeated id lookups. Both inflate variants build the view tree and pass it to bind. bind
 * looks up twenty-nine descendant views by id in a fixed order and passes them, with the root cast
 * to LinearLayout, to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource, so a binding object exists only when
 * every field is set. All fields are final, so one binding stays tied to the single view tree it
 * was built from.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

/**
 * Implements ViewBinding so the layout's root can be reached through getRoot. The constructor is
 * private, so bind is the only way to create an instance.
 */
public final class FragmentTaskInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view: the same object that was passed to bind, cast to LinearLayout.
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field from here down holds the descendant view bound to the matching id in
   * fragment_task_info, for example etCameraRequire to R.id.et_camera_require. bind sets all of
   * them or throws, so none is null on a constructed binding.
   */
  @NonNull
  public final BLEditText etCameraRequire;

  @NonNull
  public final BLEditText etComponentLink;

  @NonNull
  public final BLEditText etIntroduce;

  @NonNull
  public final BLEditText etOralBroadcast;

  @NonNull
  public final BLEditText etProfileCenter;

  @NonNull
  public final BLEditText etTaskTitle;

  @NonNull
  public final BLEditText etTitle;

  /**
   * bind assigns this field from a generic lookup, so the layout must declare a FlexboxLayout (or
   * subclass) under flex_box_layout, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final BLImageView ivProtocol;

  /**
   * A descendant LinearLayout, distinct from root even though it has the same type.
   */
  @NonNull
  public final LinearLayout llSelectOption;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountSelect;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final BLTextView tvCameraRequireSwitch;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvNoProvideSample;

  @NonNull
  public final BLTextView tvOralBroadcast;

  @NonNull
  public final AppCompatTextView tvProductLink;

  @NonNull
  public final AppCompatTextView tvProductLinkSelect;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final BLTextView tvProvideSample;

  @NonNull
  public final AppCompatTextView tvProvideSampleTitle;

  @NonNull
  public final BLTextView tvSelectComponents;

  @NonNull
  public final AppCompatTextView tvSelectFile;

  @NonNull
  public final AppCompatTextView tvSelectOptions;

  @NonNull
  public final BLTextView tvTitle;

  @NonNull
  public final BLTextView tvVideoPath;

  @NonNull
  public final AppCompatTextView tvVideoSampleTitle;

  /**
   * Only stores the references and does no lookups itself. It is reached only from bind, after
   * every argument has passed its null check.
   */
  private FragmentTaskInfoBinding(@NonNull LinearLayout root, @NonNull BLEditText etCameraRequire,
      @NonNull BLEditText etComponentLink, @NonNull BLEditText etIntroduce,
      @NonNull BLEditText etOralBroadcast, @NonNull BLEditText etProfileCenter,
      @NonNull BLEditText etTaskTitle, @NonNull BLEditText etTitle,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull BLImageView ivProtocol,
      @NonNull LinearLayout llSelectOption, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAccountSelect,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull BLTextView tvCameraRequireSwitch,
      @NonNull BLTextView tvNext, @NonNull BLTextView tvNoProvideSample,
      @NonNull BLTextView tvOralBroadcast, @NonNull AppCompatTextView tvProductLink,
      @NonNull AppCompatTextView tvProductLinkSelect, @NonNull AppCompatTextView tvProtocol,
      @NonNull BLTextView tvProvideSample, @NonNull AppCompatTextView tvProvideSampleTitle,
      @NonNull BLTextView tvSelectComponents, @NonNull AppCompatTextView tvSelectFile,
      @NonNull AppCompatTextView tvSelectOptions, @NonNull BLTextView tvTitle,
      @NonNull BLTextView tvVideoPath, @NonNull AppCompatTextView tvVideoSampleTitle) {
    this.root = root;
    this.etCameraRequire = etCameraRequire;
    this.etComponentLink = etComponentLink;
    this.etIntroduce = etIntroduce;
    this.etOralBroadcast = etOralBroadcast;
    this.etProfileCenter = etProfileCenter;
    this.etTaskTitle = etTaskTitle;
    this.etTitle = etTitle;
    this.flexBoxLayout = flexBoxLayout;
    this.ivProtocol = ivProtocol;
    this.llSelectOption = llSelectOption;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountSelect = tvAccountSelect;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCameraRequireSwitch = tvCameraRequireSwitch;
    this.tvNext = tvNext;
    this.tvNoProvideSample = tvNoProvideSample;
    this.tvOralBroadcast = tvOralBroadcast;
    this.tvProductLink = tvProductLink;
    this.tvProductLinkSelect = tvProductLinkSelect;
    this.tvProtocol = tvProtocol;
    this.tvProvideSample = tvProvideSample;
    this.tvProvideSampleTitle = tvProvideSampleTitle;
    this.tvSelectComponents = tvSelectComponents;
    this.tvSelectFile = tvSelectFile;
    this.tvSelectOptions = tvSelectOptions;
    this.tvTitle = tvTitle;
    this.tvVideoPath = tvVideoPath;
    this.tvVideoSampleTitle = tvVideoSampleTitle;
  }

  /**
   * Returns the root stored at construction. The return type is narrowed from View to
   * LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params of the parent's type
    // for the root. Attaching stays false here and is done by addView below, so the view passed to
    // bind is always the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_task_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate. The
   * labeled block lets the first null lookup jump straight past the constructor while id still
   * holds that lookup's value. For example, if et_component_link were absent, the block breaks
   * after the second lookup and the message names et_component_link, even if later views are
   * missing too.
   */
  @NonNull
  public static FragmentTaskInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.et_camera_require;
      // findChildViewById returns a generic type, so this assignment casts the result to
      // BLEditText. A view of another class under this id fails here with ClassCastException
      // instead of producing null.
      BLEditText etCameraRequire = ViewBindings.findChildViewById(rootView, id);
      if (etCameraRequire == null) {
        break missingId;
      }

      id = R.id.et_component_link;
      BLEditText etComponentLink = ViewBindings.findChildViewById(rootView, id);
      if (etComponentLink == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      BLEditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_oral_broadcast;
      BLEditText etOralBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (etOralBroadcast == null) {
        break missingId;
      }

      id = R.id.et_profile_center;
      BLEditText etProfileCenter = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCenter == null) {
        break missingId;
      }

      id = R.id.et_task_title;
      BLEditText etTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTaskTitle == null) {
        break missingId;
      }

      id = R.id.et_title;
      BLEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      BLImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_select_option;
      LinearLayout llSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOption == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_select;
      AppCompatTextView tvAccountSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSelect == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_require_switch;
      BLTextView tvCameraRequireSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraRequireSwitch == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BLTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no_provide_sample;
      BLTextView tvNoProvideSample = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProvideSample == null) {
        break missingId;
      }

      id = R.id.tv_oral_broadcast;
      BLTextView tvOralBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvOralBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_product_link;
      AppCompatTextView tvProductLink = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLink == null) {
        break missingId;
      }

      id = R.id.tv_product_link_select;
      AppCompatTextView tvProductLinkSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLinkSelect == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_provide_sample;
      BLTextView tvProvideSample = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideSample == null) {
        break missingId;
      }

      id = R.id.tv_provide_sample_title;
      AppCompatTextView tvProvideSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideSampleTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_components;
      BLTextView tvSelectComponents = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectComponents == null) {
        break missingId;
      }

      id = R.id.tv_select_file;
      AppCompatTextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_select_options;
      AppCompatTextView tvSelectOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_path;
      BLTextView tvVideoPath = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPath == null) {
        break missingId;
      }

      id = R.id.tv_video_sample_title;
      AppCompatTextView tvVideoSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSampleTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentTaskInfoBinding((LinearLayout) rootView, etCameraRequire, etComponentLink,
          etIntroduce, etOralBroadcast, etProfileCenter, etTaskTitle, etTitle, flexBoxLayout,
          ivProtocol, llSelectOption, titleBar, tvAccount, tvAccountSelect, tvAccountTitle,
          tvCameraRequireSwitch, tvNext, tvNoProvideSample, tvOralBroadcast, tvProductLink,
          tvProductLinkSelect, tvProtocol, tvProvideSample, tvProvideSampleTitle,
          tvSelectComponents, tvSelectFile, tvSelectOptions, tvTitle, tvVideoPath,
          tvVideoSampleTitle);
    }
    // Reached only through a break, so id is the first id whose view was missing. getResourceName
    // turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate need no
    // catch. A broken layout fails when it is bound rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
