// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.enums;

/** How a popup's content enters when it is shown. */
public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromBottom, ScrollAlphaFromTop, TranslateFromBottom, NoAnimation
}
