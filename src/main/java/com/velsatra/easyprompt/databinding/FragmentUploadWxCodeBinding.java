/*
 * Binds the fragment_upload_wx_code layout, which has a ConstraintLayout root, to a holder of two
 * image views and a text view. inflate builds the view tree and hands it to bind. bind fetches
 * each child by ID in a fixed order and either returns a fully filled holder or throws an
 * exception naming the first ID it could not find.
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

public final class FragmentUploadWxCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView delPartnerImage;

  @NonNull
  public final AppCompatImageView partnerImage;

  @NonNull
  public final AppCompatTextView submit;

  private FragmentUploadWxCodeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView delPartnerImage, @NonNull AppCompatImageView partnerImage,
      @NonNull AppCompatTextView submit) {
    this.rootLayout = rootLayout;
    this.delPartnerImage = delPartnerImage;
    this.partnerImage = partnerImage;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUploadWxCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadWxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater, so the parent only provides
    // layout params here; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_upload_wx_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadWxCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, if partner_image is absent, id holds R.id.partner_image, submit is never looked up,
    // and the message below names partner_image.
    missingId: {
      id = R.id.del_partner_image;
      AppCompatImageView delPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (delPartnerImage == null) {
        break missingId;
      }

      id = R.id.partner_image;
      AppCompatImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentUploadWxCodeBinding((ConstraintLayout) rootView, delPartnerImage,
          partnerImage, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
