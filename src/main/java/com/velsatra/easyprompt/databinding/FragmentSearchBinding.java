/*
 * Gives typed access to the six required views of the fragment_search layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind resolves the
 * children by id in a fixed order and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.XRecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.cancel; the field name adds a Text suffix that the id lacks.
   */
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatImageView defaultBgImage;

  @NonNull
  public final AppCompatEditText deskEditionInput;

  /**
   * Bound to R.id.recyclerView, a camel-case id, unlike the recycler_view id used by
   * FragmentTaskAuditBinding; the two are separate resources.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatImageView defaultBgImage,
      @NonNull AppCompatEditText deskEditionInput, @NonNull XRecyclerView recyclerView,
      @NonNull LinearLayoutCompat searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.defaultBgImage = defaultBgImage;
    this.deskEditionInput = deskEditionInput;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only to build LayoutParams and attaches by addView when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break leaves id naming the view that was not found, so the code after the block can
    // report it.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.default_bg;
      AppCompatImageView defaultBgImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultBgImage == null) {
        break missingId;
      }

      id = R.id.desk_edition_input;
      AppCompatEditText deskEditionInput = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cancelText, defaultBgImage,
          deskEditionInput, recyclerView, searchLayout, smartRefreshLayout);
    }
    // For example, if cancel and default_bg are found but desk_edition_input is not, the message
    // ends with a name of the form package:id/desk_edition_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
