// Stand-in for TitleBar (com.hjq.bar, not served by the registry here): the click callbacks of
// the bar's three parts, in the View-parameter form the app implements.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
