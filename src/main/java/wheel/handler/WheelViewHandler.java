/*
 * Android Handler that maps three message codes onto calls on one WheelView: a redraw, a
 * fling-driven smooth scroll, or the item-selected callback. Messages run on the looper thread
 * this handler was bound to when created, and any other code is ignored.
 */
package wheel.handler;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelViewHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_CHECK = 3000;

    private final WheelView wheelView;

    public WheelViewHandler(WheelView wheelView){
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_SCROLL_CHECK:
                wheelView.onItemSelected();
        }
    }
}
