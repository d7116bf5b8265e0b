/*
 * Binds the rich-text layout, whose root is itself a RichTextView, so bind does no child lookup.
 * After a null check it passes the same view as both root and richTextView. inflate inflates
 * R.layout.activity_rich_text unattached and adds it to parent only on request.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsatra.easyprompt.R;
import com.velsatra.easyprompt.frame.RichTextView;

import java.util.Objects;

public final class ActivityRichTextBinding implements ViewBinding {
    @NonNull
    private final RichTextView root;
    @NonNull
    public final RichTextView richTextView;

    private ActivityRichTextBinding(@NonNull RichTextView rootView, @NonNull RichTextView richTextView) {
        this.root = rootView;
        this.richTextView = richTextView;
    }

    @Override
    public @NonNull RichTextView getRoot() {
        return this.root;
    }

    public static @NonNull ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the RichTextView root rather than the parent.
        View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static @NonNull ActivityRichTextBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException naming rootView.
        Objects.requireNonNull(rootView, "rootView");
        RichTextView richTextView = (RichTextView)rootView;
        // root and richTextView point to the same view object.
        return new ActivityRichTextBinding((RichTextView)rootView, richTextView);
    }
}
