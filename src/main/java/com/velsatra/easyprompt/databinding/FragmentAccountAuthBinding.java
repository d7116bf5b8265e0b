/*
 * Holds typed references to the fragment_account_auth layout: a LinearLayout root with an editable
 * text field, a RecyclerView, a TitleBar and a text view, found under the ids et_url,
 * recycler_view, title_bar and tv_confirm. inflate builds the layout and delegates to bind, which
 * checks all four ids in that order before calling the private constructor. Field names differ
 * from the ids, so matching code to XML means mapping urlEditText to et_url and confirmText to
 * tv_confirm.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentAccountAuthBinding implements ViewBinding {
    @NonNull 
    private final LinearLayout rootLayout;

    /**
     * If the layout declares a different class under et_url, the assignment in bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull public final BLEditText urlEditText;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final TitleBar titleBar;

    @NonNull public final BLTextView confirmText;

    private FragmentAccountAuthBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull BLEditText urlEditText, @NonNull RecyclerView recyclerView,
                                       @NonNull TitleBar titleBar, @NonNull BLTextView confirmText) {
        this.rootLayout = rootLayout;
        this.urlEditText = urlEditText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAccountAuthBinding bind(@NonNull View rootView) {
        int id;
        // A null from any of the four lookups ends the block with id on the failing entry. For
        // example, when et_url and recycler_view resolve but title_bar does not, tv_confirm is
        // never searched and the error names title_bar.
        missingId: {
            id = R.id.et_url;
            BLEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
            if (urlEditText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BLTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            return new FragmentAccountAuthBinding((LinearLayout) rootView, urlEditText, recyclerView,
                    titleBar, confirmText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
