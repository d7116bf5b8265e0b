// STAND-IN for Android-PickerView (com.bigkoo.pickerview, not served): the time picker's result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The picked date, and the view that {@code show(View)} was given. */
    void onTimeSelect(Date date, View v);
}
