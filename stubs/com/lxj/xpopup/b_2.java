// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: b_2 is the shortened name of
// XPopup and b_2.b_3 that of XPopup.Builder in the app's release build.
package com.lxj.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

public class b_2 extends XPopup {

    private b_2() {
    }

    public static class b_3 extends XPopup.Builder {
        public b_3(@NonNull Context context) {
            super(context);
        }
    }
}
