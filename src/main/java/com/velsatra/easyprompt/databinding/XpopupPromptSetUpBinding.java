/*
 * Binds the prompt set-up popup under a BLConstraintLayout root. Next to its own text and image
 * views, it holds two included sections as nested bindings, ItemPromptAttributeSetUpBinding and
 * ItemPromptDeskEditionListBinding. inflate builds the tree from xpopup_prompt_set_up and calls
 * bind. bind finds each child in turn and wraps each included section with that section's own bind
 * before moving on. The finished binding gives callers the nested bindings rather than the raw
 * included views.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.velsatra.easyprompt.R;

public final class XpopupPromptSetUpBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ItemPromptAttributeSetUpBinding attributeLayout;

  @NonNull
  public final AppCompatTextView attributeSetUp;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView deskEdition;

  @NonNull
  public final ItemPromptDeskEditionListBinding deskEditionLayout;

  @NonNull
  public final AppCompatImageView pageBack;

  private XpopupPromptSetUpBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ItemPromptAttributeSetUpBinding attributeLayout,
      @NonNull AppCompatTextView attributeSetUp, @NonNull AppCompatImageView closeDialog,
      @NonNull AppCompatTextView deskEdition,
      @NonNull ItemPromptDeskEditionListBinding deskEditionLayout,
      @NonNull AppCompatImageView pageBack) {
    this.rootView = rootView;
    this.attributeLayout = attributeLayout;
    this.attributeSetUp = attributeSetUp;
    this.closeDialog = closeDialog;
    this.deskEdition = deskEdition;
    this.deskEditionLayout = deskEditionLayout;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPromptSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPromptSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.xpopup_prompt_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPromptSetUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attribute_layout;
      // The included section is found as a plain View, because its class is not fixed here, and
      // only then wrapped.
      View attributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method at once, before
      // attribute_set_up and the later ids are looked up. The outer missing-view error therefore
      // covers only the include's root id, not its inner views.
      ItemPromptAttributeSetUpBinding binding_attributeLayout = ItemPromptAttributeSetUpBinding.bind(attributeLayout);

      id = R.id.attribute_set_up;
      AppCompatTextView attributeSetUp = ViewBindings.findChildViewById(rootView, id);
      if (attributeSetUp == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      // close_dialog is an image view in this layout, not a text view. A different class under
      // that id throws ClassCastException at this assignment.
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.desk_edition;
      AppCompatTextView deskEdition = ViewBindings.findChildViewById(rootView, id);
      if (deskEdition == null) {
        break missingId;
      }

      id = R.id.desk_edition_layout;
      View deskEditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionLayout == null) {
        break missingId;
      }
      // This is the second nested bind. By this point attribute_layout and the three plain views
      // before it have already been found.
      ItemPromptDeskEditionListBinding binding_deskEditionLayout = ItemPromptDeskEditionListBinding.bind(deskEditionLayout);

      id = R.id.page_back;
      AppCompatImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout for the cast. The nested bindings are stored, not
      // the raw included views.
      return new XpopupPromptSetUpBinding((BLConstraintLayout) rootView, binding_attributeLayout,
          attributeSetUp, closeDialog, deskEdition, binding_deskEditionLayout, pageBack);
    }
    // If a lookup in this block fails, id names that view, for example the include's own id when
    // desk_edition_layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
