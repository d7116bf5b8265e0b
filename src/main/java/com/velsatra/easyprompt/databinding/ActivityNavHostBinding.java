/*
 * Binds the nav-host layout, whose root is itself the FragmentContainerView, so bind does no child
 * lookup. After a null check it passes the same view as both root and navHostContainer. inflate
 * inflates R.layout.activity_nav_host unattached and adds it to parent only when asked.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;

import java.util.Objects;

public final class ActivityNavHostBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView root;
    @NonNull
    public final FragmentContainerView navHostContainer;

    private ActivityNavHostBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navHostContainer) {
        this.root = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public @NonNull FragmentContainerView getRoot() {
        return this.root;
    }

    public static @NonNull ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_nav_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static @NonNull ActivityNavHostBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException naming rootView, before the cast
        // can run.
        Objects.requireNonNull(rootView, "rootView");
        FragmentContainerView rootView2 = (FragmentContainerView)rootView;
        // root and navHostContainer are the same object, so either field reaches the container.
        return new ActivityNavHostBinding((FragmentContainerView)rootView, rootView2);
    }
}
