/*
 * Gives typed access to the fragment_address layout: a LinearLayout root containing a
 * RecyclerView, a SmartRefreshLayout, a TitleBar and a text view bound as submitText. Either
 * inflate path builds the layout and passes its root to bind. bind looks up recycler_view,
 * smart_refresh_layout, title_bar and tv_submit in turn, and only a complete set reaches the
 * private constructor. Any missing id ends binding with a NullPointerException that names it.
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

/**
 * 项目名：EasyPrompt
 * 包 名：com.velsatra.easyprompt.databinding
 *
 * 文件描述：地址列表 fragmentBinding文件
 */
public final class FragmentAddressBinding implements ViewBinding {

    /**
     * Returned by getRoot. Its type matches the cast in bind, so fragment_address must keep a
     * LinearLayout at its root; any other root class fails with a ClassCastException once all four
     * children are found.
     */
    @NonNull private final LinearLayout rootLayout;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final TitleBar titleBar;

    @NonNull public final BLTextView submitText;

    private FragmentAddressBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar, @NonNull BLTextView submitText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAddressBinding bind(@NonNull View rootView) {
        int id;
        // Trace for a layout that lacks tv_submit: the first three lookups succeed and the fourth
        // returns null. The break leaves id at R.id.tv_submit, and getResourceName below turns it
        // into the entry name for the message.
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

            id = R.id.tv_submit;
            BLTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            return new FragmentAddressBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    titleBar, submitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so no layout parameters come from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
