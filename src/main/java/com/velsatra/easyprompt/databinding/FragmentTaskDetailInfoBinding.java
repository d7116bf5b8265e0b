/*
 * Gives typed access to the 19 child views of the fragment_task_detail_info layout, whose root is
 * a ConsecutiveScrollerLayout rather than a plain container. inflate creates the view tree and
 * passes it to bind. bind resolves each view by id in a fixed order and builds the binding through
 * the private constructor. A missing id ends the lookup and is reported in a NullPointerException,
 * so no partly filled binding is ever returned.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.RichTextView;

public final class FragmentTaskDetailInfoBinding implements ViewBinding {
  /**
   * Typed as ConsecutiveScrollerLayout, so getRoot gives callers the scroller directly without a
   * cast.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final BLImageView ivProtocol;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final AppCompatTextView tvAdditionalOptions;

  @NonNull
  public final BLTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvComponents;

  @NonNull
  public final BLTextView tvCopy;

  @NonNull
  public final BLTextView tvCopyTitle;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvLens;

  @NonNull
  public final AppCompatTextView tvOralBroadcast;

  /**
   * tvPlatform and tvRule are the app's own RichTextView type; changing their tags in the layout
   * requires changing these field types too.
   */
  @NonNull
  public final RichTextView tvPlatform;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final BLTextView tvReleaseTask;

  @NonNull
  public final RichTextView tvRule;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvTaskTitle;

  @NonNull
  public final AppCompatTextView tvTitleFormat;

  @NonNull
  public final AppCompatTextView tvVideoMaterial;

  /**
   * Only bind calls this, with the views in the order it resolves them.
   */
  private FragmentTaskDetailInfoBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull BLImageView ivProtocol, @NonNull LinearLayout llAddress,
      @NonNull AppCompatTextView tvAdditionalOptions, @NonNull BLTextView tvAddress,
      @NonNull AppCompatTextView tvComponents, @NonNull BLTextView tvCopy,
      @NonNull BLTextView tvCopyTitle, @NonNull AppCompatTextView tvIntroduce,
      @NonNull BLTextView tvJoin, @NonNull AppCompatTextView tvLens,
      @NonNull AppCompatTextView tvOralBroadcast, @NonNull RichTextView tvPlatform,
      @NonNull AppCompatTextView tvProtocol, @NonNull BLTextView tvReleaseTask,
      @NonNull RichTextView tvRule, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvTaskTitle, @NonNull AppCompatTextView tvTitleFormat,
      @NonNull AppCompatTextView tvVideoMaterial) {
    this.rootView = rootView;
    this.ivProtocol = ivProtocol;
    this.llAddress = llAddress;
    this.tvAdditionalOptions = tvAdditionalOptions;
    this.tvAddress = tvAddress;
    this.tvComponents = tvComponents;
    this.tvCopy = tvCopy;
    this.tvCopyTitle = tvCopyTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvJoin = tvJoin;
    this.tvLens = tvLens;
    this.tvOralBroadcast = tvOralBroadcast;
    this.tvPlatform = tvPlatform;
    this.tvProtocol = tvProtocol;
    this.tvReleaseTask = tvReleaseTask;
    this.tvRule = tvRule;
    this.tvShopAddress = tvShopAddress;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitleFormat = tvTitleFormat;
    this.tvVideoMaterial = tvVideoMaterial;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the scroller root itself; with true, inflate
    // would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_task_detail_info, parent, false);
    // Needs a non-null parent when the flag is true; addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from iv_protocol to tv_video_material. When several views are missing, the
    // earliest in this order is the one reported. If only tv_copy and tv_rule are absent, the
    // block is left at tv_copy with id set to R.id.tv_copy.
    missingId: {
      id = R.id.iv_protocol;
      // findChildViewById looks only below rootView, so an id set on the root itself never
      // matches.
      BLImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // ll_address is the only container among the bound children, and it is typed as
      // LinearLayout.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_additional_options;
      AppCompatTextView tvAdditionalOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalOptions == null) {
        break missingId;
      }

      id = R.id.tv_address;
      BLTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_components;
      AppCompatTextView tvComponents = ViewBindings.findChildViewById(rootView, id);
      if (tvComponents == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BLTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_title;
      BLTextView tvCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BLTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_lens;
      AppCompatTextView tvLens = ViewBindings.findChildViewById(rootView, id);
      if (tvLens == null) {
        break missingId;
      }

      id = R.id.tv_oral_broadcast;
      AppCompatTextView tvOralBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvOralBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      // Resolved as RichTextView; a view with this id but another class would fail the generic
      // assignment with a ClassCastException rather than return null.
      RichTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_release_task;
      BLTextView tvReleaseTask = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTask == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      RichTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_format;
      AppCompatTextView tvTitleFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFormat == null) {
        break missingId;
      }

      id = R.id.tv_video_material;
      AppCompatTextView tvVideoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMaterial == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConsecutiveScrollerLayout; any other
      // root throws ClassCastException.
      return new FragmentTaskDetailInfoBinding((ConsecutiveScrollerLayout) rootView, ivProtocol,
          llAddress, tvAdditionalOptions, tvAddress, tvComponents, tvCopy, tvCopyTitle, tvIntroduce,
          tvJoin, tvLens, tvOralBroadcast, tvPlatform, tvProtocol, tvReleaseTask, tvRule,
          tvShopAddress, tvTaskTitle, tvTitleFormat, tvVideoMaterial);
    }
    // The name has the form "package:type/entry", for example
    // "com.velsatra.easyprompt:id/tv_copy".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, which keeps the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
