// STAND-IN for Android-PickerView (com.bigkoo.pickerview, not served): TimePickerView, written from the release
// screen's calls (getDialog, getDialogContainerLayout, show(View)). A dialog with a title row (cancel / submit
// buttons, ids btnCancel / btnSubmit) over one WheelView per shown field (year, month, day, hour, minute, second);
// the pick is kept inside the range given to the builder and handed to the listener with the view given to show.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.velsatra.easyprompt.R;

import java.util.Calendar;

import com.contrarywind.adapter.WheelAdapter;

public class TimePickerView {

    /** What the builder collects. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public boolean[] type = {true, true, true, false, false, false};
        public String cancelText = "Cancel";
        public String submitText = "OK";
        /**
         * textSizeSp, textColorCenter, textColorOut and centerLabel are stored but never read, so
         * the wheels keep WheelView's own text look instead of what the builder was given.
         */
        public int textSizeSp = 18;
        public boolean outsideCancelable = true;
        public int textColorCenter = Color.BLACK;
        public int textColorOut = Color.GRAY;
        public int titleBgColor = Color.LTGRAY;
        public int bgColor = Color.WHITE;
        public Calendar date;
        public Calendar start;
        public Calendar end;
        public String[] labels = {"", "", "", "", "", ""};
        public boolean centerLabel;
        public boolean dialog;
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Options options;
    private final Dialog dialog;
    private final FrameLayout dialogContainerLayout;
    private final WheelView[] wheels = new WheelView[6];
    private View clickedView;

    public TimePickerView(Options options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(options.outsideCancelable);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setBackgroundColor(options.titleBgColor);
        Button cancel = button(context, R.id.btnCancel, options.cancelText);
        Button submit = button(context, R.id.btnSubmit, options.submitText);
        View gap = new View(context);
        titleRow.addView(cancel);
        titleRow.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        titleRow.addView(submit);
        content.addView(titleRow);

        LinearLayout wheelRow = new LinearLayout(context);
        int wheelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context, null);
            wheel.setCyclic(false);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, wheelHeight, 1f));
        }
        content.addView(wheelRow);

        dialogContainerLayout = new FrameLayout(context);
        dialogContainerLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(dialogContainerLayout);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (options.listener != null) {
                options.listener.onTimeSelect(picked().getTime(), clickedView);
            }
            dialog.dismiss();
        });
        setUpWheels();
    }

    private static Button button(Context context, int id, String text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        return button;
    }

    /** Year wheel over the range's years (or ±10 years), the other fields over their whole span. */
    private void setUpWheels() {
        Calendar now = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min;
            int max;
            if (FIELDS[i] == Calendar.YEAR) {
                // Without a range the year wheel spans ten years either side of the date, narrower
                // than the library's 1900 to 2100.
                min = options.start != null ? options.start.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 10;
                max = options.end != null ? options.end.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 10;
            } else {
                min = now.getActualMinimum(FIELDS[i]);
                // The day wheel always lists 1 to 31, where the library's follows the chosen
                // month; picked() cuts an impossible day down, e.g. 31 with February 2023 gives
                // 28.
                max = FIELDS[i] == Calendar.DAY_OF_MONTH ? 31 : now.getActualMaximum(FIELDS[i]);
            }
            boolean month = FIELDS[i] == Calendar.MONTH;
            wheels[i].setAdapter(new RangeAdapter(min, max, month ? 1 : 0, options.labels[i]));
            wheels[i].setCurrentItem(now.get(FIELDS[i]) - min);
        }
    }

    /** The wheels' values as a date, kept inside the builder's range. */
    private Calendar picked() {
        Calendar result = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        result.set(Calendar.DAY_OF_MONTH, 1);
        int day = result.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            RangeAdapter adapter = (RangeAdapter) wheels[i].getAdapter();
            int value = adapter.min + wheels[i].getCurrentItem();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                result.set(FIELDS[i], value);
            }
        }
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The range acts only on the submitted result, while the wheels still offer months and
        // days outside it, unlike the library's; e.g. a pick before start becomes start itself.
        if (options.start != null && result.before(options.start)) {
            result = (Calendar) options.start.clone();
        }
        if (options.end != null && result.after(options.end)) {
            result = (Calendar) options.end.clone();
        }
        return result;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    /** Opens the picker; [v] comes back to the listener with the pick. */
    public void show(View v) {
        clickedView = v;
        dialog.show();
    }

    private static final class RangeAdapter implements WheelAdapter<String> {
        final int min;
        final int max;
        final int shown;
        final String label;

        RangeAdapter(int min, int max, int shown, String label) {
            this.min = min;
            this.max = max;
            this.shown = shown;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index + shown) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
