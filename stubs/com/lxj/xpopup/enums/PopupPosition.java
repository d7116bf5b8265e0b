// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.enums;

/** Where an attached popup sits relative to the view it is attached to. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
