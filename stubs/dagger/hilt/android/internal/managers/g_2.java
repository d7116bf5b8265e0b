// Thin adapter for dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android 2.42):
// the checked-in Hilt_* fragments create and call it under this shortened name; each member hands on
// to the real one (U = generatedComponent, b/c = createContextWrapper, d = findActivity).
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object U() {
        return generatedComponent();
    }

    public static ContextWrapper b(Context context, Fragment fragment) {
        return createContextWrapper(context, fragment);
    }

    public static ContextWrapper c(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }

    public static Context d(Context context) {
        return findActivity(context);
    }
}
