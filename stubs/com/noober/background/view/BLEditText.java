// Stand-in for BackgroundLibrary (com.noober.background, not served by the registry here).
// The app uses this view only as a plain AppCompatEditText through its binding fields; the
// library's bl_* background attributes are not read, so the layout's own background applies.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
