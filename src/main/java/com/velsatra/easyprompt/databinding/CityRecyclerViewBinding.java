/*
 * Binds the city_recycler_view layout, a FrameLayout root around a single RecyclerView with id
 * recycler_view. inflate creates the layout and passes its root to bind. bind looks up that one
 * child and builds the binding if it is found; otherwise it throws a NullPointerException naming
 * the id. The result exposes the list as a public field and the frame through getRoot.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class CityRecyclerViewBinding implements ViewBinding {
    @NonNull 
    private final FrameLayout rootLayout;

    @NonNull public final RecyclerView recyclerView;

    private CityRecyclerViewBinding(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CityRecyclerViewBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so reaching the throw below always means recycler_view was
        // absent under rootView.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CityRecyclerViewBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent generate layout parameters for the
        // FrameLayout. The return value stays the frame itself, which the cast in bind needs.
        View root = inflater.inflate(R.layout.city_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
