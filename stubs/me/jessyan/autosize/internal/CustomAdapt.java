// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what the app calls.
package me.jessyan.autosize.internal;

/**
 * An activity that names its own design size: {@link #getSizeInDp()} dp spread over the screen's
 * width ({@link #isBaseOnWidth()} true) or height.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
