/*
 * Binds the recruit-partner layout, whose root is an XNestedScrollView, to seven required
 * children: four image views and three text views. Both inflate methods build the tree and pass
 * its root to bind. bind looks each child up by id in order and returns a binding only when all
 * seven are present; otherwise it throws, naming the first missing one. Fields are final and set
 * once by the private constructor.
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

import com.velsatra.easyprompt.R;

import me.charity.core.frame.XNestedScrollView;

public final class FragmentRecruitPartnerBinding implements ViewBinding {
  /**
   * Typed as XNestedScrollView so getRoot can return it without a cast; bind performs that cast
   * once.
   */
  @NonNull
  private final XNestedScrollView rootLayout;

  @NonNull
  public final AppCompatImageView inviteQrCode;

  @NonNull
  public final AppCompatTextView qrCodeInviteTitle;

  @NonNull
  public final AppCompatImageView recruitPartnerBg;

  @NonNull
  public final AppCompatImageView recruitPartnerLabelBg;

  @NonNull
  public final AppCompatImageView recruitPartnerLogo;

  @NonNull
  public final AppCompatTextView saveAlbum;

  @NonNull
  public final AppCompatTextView shareTip;

  private FragmentRecruitPartnerBinding(@NonNull XNestedScrollView rootLayout,
      @NonNull AppCompatImageView inviteQrCode, @NonNull AppCompatTextView qrCodeInviteTitle,
      @NonNull AppCompatImageView recruitPartnerBg,
      @NonNull AppCompatImageView recruitPartnerLabelBg,
      @NonNull AppCompatImageView recruitPartnerLogo, @NonNull AppCompatTextView saveAlbum,
      @NonNull AppCompatTextView shareTip) {
    this.rootLayout = rootLayout;
    this.inviteQrCode = inviteQrCode;
    this.qrCodeInviteTitle = qrCodeInviteTitle;
    this.recruitPartnerBg = recruitPartnerBg;
    this.recruitPartnerLabelBg = recruitPartnerLabelBg;
    this.recruitPartnerLogo = recruitPartnerLogo;
    this.saveAlbum = saveAlbum;
    this.shareTip = shareTip;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and false, so the root is returned
   * detached.
   */
  @NonNull
  public static FragmentRecruitPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching, when requested, is a separate addView
   * call, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentRecruitPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recruit_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitPartnerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Lookups go from invite_qr_code to share_tip, overwriting id before each one. After a break,
    // id holds the id whose lookup returned null: R.id.save_album when the first five views exist
    // but that one does not.
    missingId: {
      id = R.id.invite_qr_code;
      AppCompatImageView inviteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_invite_title;
      AppCompatTextView qrCodeInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInviteTitle == null) {
        break missingId;
      }

      id = R.id.recruit_partner_bg;
      AppCompatImageView recruitPartnerBg = ViewBindings.findChildViewById(rootView, id);
      if (recruitPartnerBg == null) {
        break missingId;
      }

      id = R.id.recruit_partner_label_bg;
      AppCompatImageView recruitPartnerLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (recruitPartnerLabelBg == null) {
        break missingId;
      }

      id = R.id.recruit_partner_logo;
      AppCompatImageView recruitPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (recruitPartnerLogo == null) {
        break missingId;
      }

      id = R.id.save_album;
      AppCompatTextView saveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (saveAlbum == null) {
        break missingId;
      }

      id = R.id.share_tip;
      AppCompatTextView shareTip = ViewBindings.findChildViewById(rootView, id);
      if (shareTip == null) {
        break missingId;
      }

      // If the root is not an XNestedScrollView, this cast throws ClassCastException even though
      // every child was found.
      return new FragmentRecruitPartnerBinding((XNestedScrollView) rootView, inviteQrCode,
          qrCodeInviteTitle, recruitPartnerBg, recruitPartnerLabelBg, recruitPartnerLogo, saveAlbum,
          shareTip);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
