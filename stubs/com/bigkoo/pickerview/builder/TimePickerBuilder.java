// STAND-IN for Android-PickerView (com.bigkoo.pickerview, not served): TimePickerBuilder, with only the chain the
// release screen uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    public final TimePickerView.Options options = new TimePickerView.Options();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { options.cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { options.submitText = text; return this; }
    public TimePickerBuilder setContentTextSize(int sp) { options.textSizeSp = sp; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.outsideCancelable = cancelable; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }
    public TimePickerBuilder setBgColor(int color) { options.bgColor = color; return this; }
    /**
     * Clones the date, as setRangDate does for both ends, so later changes to the caller's
     * Calendar do not reach the picker; the library keeps the caller's objects.
     */
    public TimePickerBuilder setDate(Calendar date) { options.date = (Calendar) date.clone(); return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        options.start = (Calendar) start.clone();
        options.end = (Calendar) end.clone();
        return this;
    }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { options.centerLabel = centerLabel; return this; }
    /**
     * Only stored: the picker is always a Dialog here, while the library uses one only after
     * isDialog(true).
     */
    public TimePickerBuilder isDialog(boolean dialog) { options.dialog = dialog; return this; }

    public TimePickerView build() {
        return new TimePickerView(options);
    }

}
