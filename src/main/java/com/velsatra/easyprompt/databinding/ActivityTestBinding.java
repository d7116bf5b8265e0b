/*
 * Binds the activity_test layout, a LinearLayout root that holds a MotionLayout and a TitleBar,
 * both reached by id. inflate creates the views and hands the root to bind. bind resolves
 * motion_layout first and title_bar second, fails on the first one that is absent, and reaches the
 * private constructor only when both are found.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;

public final class ActivityTestBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind casts the incoming root to LinearLayout, so a root of
     * another type fails with a ClassCastException after both children are found.
     */
    @NonNull 
    private final LinearLayout rootLayout;

    @NonNull public final MotionLayout motionLayout;
    @NonNull public final TitleBar titleBar;

    private ActivityTestBinding(@NonNull LinearLayout rootLayout,
            @NonNull MotionLayout motionLayout, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.motionLayout = motionLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.motion_layout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityTestBinding((LinearLayout) rootView, motionLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to generate layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
