/*
 * Binds the fragment_account_list layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a text view. inflate creates the layout and hands the root to
 * bind, which resolves recycler_view, smart_refresh_layout, title_bar and tv_bind_account in that
 * order. The private constructor runs only after all four are found, and a missing one raises a
 * NullPointerException that names it. The host then reads the public fields and shows getRoot.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsatra.easyprompt.R;

public final class FragmentAccountListBinding implements ViewBinding {
    @NonNull 
    private final LinearLayout rootLayout;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Bound from the id smart_refresh_layout; the field name and the id differ, as they also do
     * for bindAccountText and tv_bind_account.
     */
    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final TitleBar titleBar;

    @NonNull public final BLTextView bindAccountText;

    private FragmentAccountListBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull TitleBar titleBar, @NonNull BLTextView bindAccountText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.bindAccountText = bindAccountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAccountListBinding bind(@NonNull View rootView) {
        int id;
        // recycler_view is tried before smart_refresh_layout, so if both are missing the message
        // names recycler_view only. id is overwritten before each lookup and left at the one that
        // failed.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bind_account;
            BLTextView bindAccountText = ViewBindings.findChildViewById(rootView, id);
            if (bindAccountText == null) {
                break missingId;
            }

            return new FragmentAccountListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    titleBar, bindAccountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root receives layout parameters, but leaves attaching to
        // this method, so the returned view is always the layout root that bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
