/*
 * Binds the item_prompt_desk_edition layout, whose LinearLayoutCompat root holds two text views
 * exposed as fields. inflate builds the layout and passes its root to bind; bind finds both
 * children by id and either returns a binding or throws naming the first one missing.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class ItemPromptDeskEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deskEditionName;

  @NonNull
  public final AppCompatTextView usingSwitch;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private ItemPromptDeskEditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deskEditionName, @NonNull AppCompatTextView usingSwitch) {
    this.rootView = rootView;
    this.deskEditionName = deskEditionName;
    this.usingSwitch = usingSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptDeskEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptDeskEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new row rather than parent; it is attached by
    // hand below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_prompt_desk_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks desk_edition_name before using_switch, so if both are absent the error names
   * desk_edition_name. The root must be a LinearLayoutCompat or the cast on return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemPromptDeskEditionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.desk_edition_name;
      AppCompatTextView deskEditionName = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionName == null) {
        break missingId;
      }

      id = R.id.using_switch;
      AppCompatTextView usingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (usingSwitch == null) {
        break missingId;
      }

      return new ItemPromptDeskEditionBinding((LinearLayoutCompat) rootView, deskEditionName,
          usingSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
