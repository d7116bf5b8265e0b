// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what the app calls.
package me.jessyan.autosize.internal;

/**
 * An activity that keeps the system's own density.
 */
public interface CancelAdapt {
}
