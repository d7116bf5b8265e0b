/*
 * Binds the fragment_folder layout: a LinearLayoutCompat root holding a text input, an
 * XRecyclerView and a SmartRefreshLayout. inflate creates the tree and hands it to bind. bind
 * finds the three children by id in order, builds the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsatra.easyprompt.R;

import me.charity.core.frame.XRecyclerView;

public final class FragmentFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText deskEditionInput;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText deskEditionInput, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.deskEditionInput = deskEditionInput;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; addView does the attaching, and it throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Checks run in the order desk_edition_input, recyclerView, smart_refresh_layout, so if the
    // first two are missing the message names desk_edition_input.
    missingId: {
      id = R.id.desk_edition_input;
      AppCompatEditText deskEditionInput = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionInput == null) {
        break missingId;
      }

      // This lookup uses the camelCase id R.id.recyclerView, a different id from
      // R.id.recycler_view; the layout must declare it under exactly this name or bind fails here.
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

      // The cast to LinearLayoutCompat happens only after the three children are found, so a root
      // of another type fails with a ClassCastException.
      return new FragmentFolderBinding((LinearLayoutCompat) rootView, deskEditionInput,
          recyclerView, smartRefreshLayout);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
