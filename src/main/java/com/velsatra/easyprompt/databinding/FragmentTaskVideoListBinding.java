/*
 * Binds the fragment_task_video_list layout, whose root is a ConsecutiveScrollerLayout, to a
 * holder that exposes its one RecyclerView. Both inflate overloads end in bind. bind looks the
 * list up under the root and throws if it is absent, so every returned instance holds non-null
 * views.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velsatra.easyprompt.R;

public final class FragmentTaskVideoListBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTaskVideoListBinding(@NonNull ConsecutiveScrollerLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTaskVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing the parent only lets it supply layout
    // params, and attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConsecutiveScrollerLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentTaskVideoListBinding((ConsecutiveScrollerLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
