// Stand-in for BackgroundLibrary (com.noober.background, not served by the registry here).
// The app uses this view only as a plain LinearLayout through its binding fields; the
// library's bl_* background attributes are not read, so the layout's own background applies.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
