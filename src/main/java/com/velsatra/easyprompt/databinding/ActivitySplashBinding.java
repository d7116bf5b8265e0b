/*
 * Gives the splash screen typed access to its root ConstraintLayout, a skip text view and an image
 * view. Either inflate builds the activity_splash layout and passes its root to bind, or bind is
 * called on a view that was inflated elsewhere. bind looks up both children by id before the
 * private constructor runs, so an instance always carries non-null references. getRoot returns the
 * root for the host to display.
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
 * 项目名：EasyPrompt
 * 包 名：com.velsatra.easyprompt.databinding
 *
 * 文件描述：程序进入splash页 ActivityBinding文件
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull public final AppCompatTextView skipSplash;

    @NonNull public final AppCompatImageView splashImage;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView skipSplash, @NonNull AppCompatImageView splashImage) {
        this.rootLayout = rootLayout;
        this.skipSplash = skipSplash;
        this.splashImage = splashImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the error path, and id still
        // holds the id just tried. The lookups run skip_splash, then splash_image, so if only the
        // image is missing, the message names splash_image.
        missingId: {
            id = R.id.skip_splash;
            AppCompatTextView skipSplash = ViewBindings.findChildViewById(rootView, id);
            if (skipSplash == null) {
                break missingId;
            }

            id = R.id.splash_image;
            AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
            if (splashImage == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, skipSplash, splashImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than the parent. The parent still supplies layout parameters, and the attach is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
