/*
 * Holds typed references to the eight required views of a team-member item: seven text views and
 * one image. Callers get an instance from inflate, which builds R.layout.item_my_team_member and
 * passes it to bind, or from bind directly on an existing view. bind either returns a holder with
 * every view found or throws, naming the first missing id.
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

/**
 * Instances only exist through bind, so every public field has passed its lookup.
 */
public final class ItemMyTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contributionOrder;

  @NonNull
  public final AppCompatTextView contributionProfit;

  @NonNull
  public final AppCompatTextView partner;

  @NonNull
  public final AppCompatTextView teamScale;

  /**
   * The only image view here; every other child is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userMobile;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userRegisterTime;

  private ItemMyTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contributionOrder,
      @NonNull AppCompatTextView contributionProfit, @NonNull AppCompatTextView partner,
      @NonNull AppCompatTextView teamScale, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView userMobile, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userRegisterTime) {
    this.rootView = rootView;
    this.contributionOrder = contributionOrder;
    this.contributionProfit = contributionProfit;
    this.partner = partner;
    this.teamScale = teamScale;
    this.userAvatar = userAvatar;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userRegisterTime = userRegisterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static ItemMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root and not parent, which is what
    // bind needs. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_my_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order they are declared. A child found under an id but of another
   * class fails with ClassCastException when assigned.
   */
  @NonNull
  public static ItemMyTeamMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if user_mobile is absent, the first five lookups succeed, id stays at
    // R.id.user_mobile, and user_name and user_register_time are not searched.
    missingId: {
      id = R.id.contribution_order;
      AppCompatTextView contributionOrder = ViewBindings.findChildViewById(rootView, id);
      if (contributionOrder == null) {
        break missingId;
      }

      id = R.id.contribution_profit;
      AppCompatTextView contributionProfit = ViewBindings.findChildViewById(rootView, id);
      if (contributionProfit == null) {
        break missingId;
      }

      id = R.id.partner;
      AppCompatTextView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.team_scale;
      AppCompatTextView teamScale = ViewBindings.findChildViewById(rootView, id);
      if (teamScale == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      AppCompatTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_register_time;
      AppCompatTextView userRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterTime == null) {
        break missingId;
      }

      // Casting the root only now means a wrong root type is reported as ClassCastException after
      // the children are found.
      return new ItemMyTeamMemberBinding((ConstraintLayout) rootView, contributionOrder,
          contributionProfit, partner, teamScale, userAvatar, userMobile, userName,
          userRegisterTime);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
