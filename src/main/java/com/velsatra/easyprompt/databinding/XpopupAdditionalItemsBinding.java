/*
 * Holds typed references to the root and three children of the xpopup_additional_items layout, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass it to
 * bind. A caller that already has the tree calls bind directly. bind finds ivClose, recyclerView
 * and tvConfirm by id, in that fixed order, and throws on the first one that is absent. Every
 * instance therefore holds all three children.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class XpopupAdditionalItemsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as BLLinearLayout rather than plain
   * View.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvConfirm;

  private XpopupAdditionalItemsBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static XpopupAdditionalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout_ attributes become parameters for that parent,
   * but always passes attach false so the returned view is the layout root itself. The root is
   * then added by hand only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static XpopupAdditionalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_additional_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAdditionalItemsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child.
    int id;
    // Each step stores its id in id before the null check, so a break leaves id on the child that
    // failed.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a BLLinearLayout, even when every id
      // was found.
      return new XpopupAdditionalItemsBinding((BLLinearLayout) rootView, ivClose, recyclerView,
          tvConfirm);
    }
    // getResourceName yields the full package:id/entry form, so the message names the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
