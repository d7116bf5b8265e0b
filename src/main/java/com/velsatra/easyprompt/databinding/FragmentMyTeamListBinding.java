/*
 * Holds typed references to the views of the fragment_my_team_list layout: a ConstraintLayout root
 * with a SmartRefreshLayout, an XRecyclerView, an image view and four text views. Instances come
 * only from bind, called either directly on an existing view or by inflate after it inflates the
 * layout. bind resolves every child by ID before the private constructor runs, so each public
 * field is assigned once and is never null afterwards. A missing child ends in a
 * NullPointerException rather than an instance.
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

import me.charity.core.frame.XRecyclerView;

public final class FragmentMyTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inviteTeamMember;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView teamBg;

  @NonNull
  public final AppCompatTextView teamMember;

  @NonNull
  public final AppCompatTextView teamMemberNum;

  @NonNull
  public final AppCompatTextView teamName;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument.
   */
  private FragmentMyTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inviteTeamMember, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView teamBg,
      @NonNull AppCompatTextView teamMember, @NonNull AppCompatTextView teamMemberNum,
      @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.inviteTeamMember = inviteTeamMember;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamBg = teamBg;
    this.teamMember = teamMember;
    this.teamMemberNum = teamMemberNum;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching happens in the step below. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in parent even when bind then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id holds the ID just tried, so a break leaves it naming the missing view. With team_bg and
    // team_name both absent, only team_bg is reported, because it is looked up first.
    missingId: {
      id = R.id.invite_team_member;
      AppCompatTextView inviteTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeamMember == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.team_bg;
      AppCompatImageView teamBg = ViewBindings.findChildViewById(rootView, id);
      if (teamBg == null) {
        break missingId;
      }

      id = R.id.team_member;
      AppCompatTextView teamMember = ViewBindings.findChildViewById(rootView, id);
      if (teamMember == null) {
        break missingId;
      }

      id = R.id.team_member_num;
      AppCompatTextView teamMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberNum == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentMyTeamListBinding((ConstraintLayout) rootView, inviteTeamMember,
          recyclerView, smartRefreshLayout, teamBg, teamMember, teamMemberNum, teamName);
    }
    // Reached only by a break; getResourceName gives a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
