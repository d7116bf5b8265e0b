// Stand-in for androidx.viewbinding:viewbinding (not served by the registry here): the interface
// every generated view-binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one layout; its root is the view the layout was inflated into. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
