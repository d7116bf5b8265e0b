/*
 * Gives typed access to the fragment_desk_edition layout: a ConstraintLayout root holding nine
 * children, among them a BannerViewPager, an XRecyclerView, a SmartRefreshLayout, a
 * MarqueeTextView, a nested ConstraintLayout and three AppCompatTextViews. The inflate overloads
 * build the tree and call bind. bind resolves the nine ids one after another in field order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id, and no binding is created.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsatra.easyprompt.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.MarqueeTextView;
import me.charity.core.frame.XRecyclerView;

public final class FragmentDeskEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatImageView deskEditionBg;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView searchDeskEdition;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final AppCompatTextView useCourse;

  @NonNull
  public final AppCompatTextView welcomeIntoLovePrompt;

  private FragmentDeskEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull AppCompatImageView deskEditionBg,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView searchDeskEdition,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull MarqueeTextView tvMarquee, @NonNull AppCompatTextView useCourse,
      @NonNull AppCompatTextView welcomeIntoLovePrompt) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.deskEditionBg = deskEditionBg;
    this.recyclerView = recyclerView;
    this.searchDeskEdition = searchDeskEdition;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvMarquee = tvMarquee;
    this.useCourse = useCourse;
    this.welcomeIntoLovePrompt = welcomeIntoLovePrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the layout root, not the parent, is passed to bind;
    // the parent still supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_desk_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskEditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order; when several children are missing, only the first one in this
      // sequence is reported.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.desk_edition_bg;
      AppCompatImageView deskEditionBg = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionBg == null) {
        break missingId;
      }

      // This layout uses R.id.recycler_view, a different resource id from the R.id.recyclerView
      // used by the list layouts, so the two are not interchangeable.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_desk_edition;
      AppCompatTextView searchDeskEdition = ViewBindings.findChildViewById(rootView, id);
      if (searchDeskEdition == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // titleLayout is a ConstraintLayout found beneath the root, so it is a separate view from
      // rootView even though both have the same type.
      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.use_course;
      AppCompatTextView useCourse = ViewBindings.findChildViewById(rootView, id);
      if (useCourse == null) {
        break missingId;
      }

      // For example, if the first eight lookups succeed and welcome_into_love_prompt is absent, id
      // holds R.id.welcome_into_love_prompt when the break happens, and the eight views already
      // found are discarded.
      id = R.id.welcome_into_love_prompt;
      AppCompatTextView welcomeIntoLovePrompt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIntoLovePrompt == null) {
        break missingId;
      }

      // The constructor runs only after all nine checks pass, so each public field is non-null;
      // the cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDeskEditionBinding((ConstraintLayout) rootView, bannerViewPager,
          deskEditionBg, recyclerView, searchDeskEdition, smartRefreshLayout, titleLayout,
          tvMarquee, useCourse, welcomeIntoLovePrompt);
    }
    // This point is reached only by a break, so id is the lookup that failed; getResourceName
    // turns it into the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
