// Stand-in for XPopup's PopupAnimation (not on Maven Central): the animation kinds in use.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
