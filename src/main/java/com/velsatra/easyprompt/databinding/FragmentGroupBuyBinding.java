/*
 * Binds the fragment_group_buy layout to public final fields. Its LinearLayout root holds a banner
 * pager, two BLFrameLayouts, a RecyclerView, a SmartRefreshLayout, a ConstraintLayout and four
 * AppCompatTextViews. Both inflate overloads end in bind, which looks up the ten children by id in
 * a fixed order. bind calls the private constructor only after every lookup succeeds, so each
 * public field is non-null once an instance exists. On the first missing child it stops and throws
 * a NullPointerException that carries that view's resource name.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsatra.easyprompt.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGroupBuyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout; bind casts its argument to this type, so the
   * layout's root must match or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final BLFrameLayout flJoinRecord;

  @NonNull
  public final BLFrameLayout flStartGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvJoinGroupDes;

  @NonNull
  public final AppCompatTextView tvJoinRecordDes;

  @NonNull
  public final AppCompatTextView useCourse;

  @NonNull
  public final AppCompatTextView welcomeIntoLovePrompt;

  private FragmentGroupBuyBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull BLFrameLayout flJoinRecord,
      @NonNull BLFrameLayout flStartGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView tvJoinGroupDes, @NonNull AppCompatTextView tvJoinRecordDes,
      @NonNull AppCompatTextView useCourse, @NonNull AppCompatTextView welcomeIntoLovePrompt) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.flJoinRecord = flJoinRecord;
    this.flStartGroup = flStartGroup;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvJoinGroupDes = tvJoinGroupDes;
    this.tvJoinRecordDes = tvJoinRecordDes;
    this.useCourse = useCourse;
    this.welcomeIntoLovePrompt = welcomeIntoLovePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given; the parent is used for layout parameters, and
    // addView attaches afterwards. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before each lookup and left unchanged on a break. For example, if
    // banner_view_pager and fl_join_record are found but fl_start_group is not, the break leaves
    // id at R.id.fl_start_group and the seven remaining ids are never checked.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.fl_join_record;
      BLFrameLayout flJoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (flJoinRecord == null) {
        break missingId;
      }

      id = R.id.fl_start_group;
      BLFrameLayout flStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (flStartGroup == null) {
        break missingId;
      }

      // This uses R.id.recycler_view, a different id from the camelCase R.id.recyclerView, so the
      // layout must declare this exact name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.smart_refresh_layout is also used by other bindings; that causes no clash, since the
      // lookup is confined to rootView's subtree.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // titleLayout is a ConstraintLayout found by id among the root's descendants; the root
      // itself is the LinearLayout, not this view.
      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_join_group_des;
      AppCompatTextView tvJoinGroupDes = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroupDes == null) {
        break missingId;
      }

      id = R.id.tv_join_record_des;
      AppCompatTextView tvJoinRecordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRecordDes == null) {
        break missingId;
      }

      id = R.id.use_course;
      AppCompatTextView useCourse = ViewBindings.findChildViewById(rootView, id);
      if (useCourse == null) {
        break missingId;
      }

      id = R.id.welcome_into_love_prompt;
      AppCompatTextView welcomeIntoLovePrompt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIntoLovePrompt == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentGroupBuyBinding((LinearLayout) rootView, bannerViewPager, flJoinRecord,
          flStartGroup, recyclerView, smartRefreshLayout, titleLayout, tvJoinGroupDes,
          tvJoinRecordDes, useCourse, welcomeIntoLovePrompt);
    }
    // getResourceName converts the failing numeric id to "package:type/name" text so the message
    // identifies the view as named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
