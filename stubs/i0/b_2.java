// STAND-IN for Android-PickerView (com.bigkoo.pickerview, not served): TimePickerBuilder under the short name the
// release screen calls (i0.b_2), with only the chain it uses: J=setType, j=setCancelText, A=setSubmitText,
// H=setContentTextSize, v=setOutSideCancelable, z=setTextColorCenter, i=setTextColorOut, F=setTitleBgColor,
// h=setBgColor, l=setDate, x=setRangDate, r=setLabel, d=isCenterLabel, f=isDialog, b=build.
package i0;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class b_2 {

    public final TimePickerView.Options options = new TimePickerView.Options();

    public b_2(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.listener = listener;
    }

    public b_2 J(boolean[] type) { options.type = type; return this; }
    public b_2 j(String text) { options.cancelText = text; return this; }
    public b_2 A(String text) { options.submitText = text; return this; }
    public b_2 H(int sp) { options.textSizeSp = sp; return this; }
    public b_2 v(boolean cancelable) { options.outsideCancelable = cancelable; return this; }
    public b_2 z(int color) { options.textColorCenter = color; return this; }
    public b_2 i(int color) { options.textColorOut = color; return this; }
    public b_2 F(int color) { options.titleBgColor = color; return this; }
    public b_2 h(int color) { options.bgColor = color; return this; }
    public b_2 l(Calendar date) { options.date = (Calendar) date.clone(); return this; }
    public b_2 x(Calendar start, Calendar end) {
        options.start = (Calendar) start.clone();
        options.end = (Calendar) end.clone();
        return this;
    }
    public b_2 r(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public b_2 d(boolean centerLabel) { options.centerLabel = centerLabel; return this; }
    public b_2 f(boolean dialog) { options.dialog = dialog; return this; }

    public TimePickerView b() {
        return new TimePickerView(options);
    }

}
