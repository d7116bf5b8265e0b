/*
 * Captures the calling activity or fragment and returns a new FileSelectorRequest for chaining
 * picker options. Both callers are held through weak references, so the selector does not keep the
 * screen alive. The request reads them back at launch, when either may already be gone.
 */
package com.valvoria.fileselectorlib;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class FileSelector {
    private final WeakReference<Context> contextRef;
    private final WeakReference<Fragment> fragmentRef;

    private FileSelector(Context context, Fragment fragment) {

        // Both references are always created. For an activity caller, the fragment reference wraps
        // null, so getFragment returns null.
        contextRef = new WeakReference<>(context);
        fragmentRef = new WeakReference<>(fragment);
    }

    private FileSelector(AppCompatActivity activity) {
        this(activity, null);
    }

    public static FileSelectorRequest from(AppCompatActivity activity) {
        return new FileSelector(activity).newRequest();
    }

    private FileSelectorRequest newRequest() {
        return new FileSelectorRequest(this);
    }

    public Context getContext() {
        return contextRef.get();
    }

    public Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    private FileSelector(Fragment fragment) {
        // The context is the fragment's host activity. If the fragment is not attached yet, this
        // is null, and launch then returns without starting anything.
        this(fragment.getActivity(), fragment);
    }

    public static FileSelectorRequest from(Fragment fragment) {
        return new FileSelector(fragment).newRequest();
    }

    public final static int FILTER_NONE = 0;
    public final static int FILTER_SINGLE = 1;
    public final static int FILTER_MULTI = 2;
    public final static int FILTER_IMAGE = 3;
    public final static int FILTER_VIDEO = 4;
    public final static int FILTER_AUDIO = 5;
    public final static int FILTER_DOCUMENT = 6;
}
