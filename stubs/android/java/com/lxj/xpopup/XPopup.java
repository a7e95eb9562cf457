// Stand-in for XPopup's XPopup.Builder (not on Maven Central): collects the popup options and
// hands them to the popup in asCustom().
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean back = true, outside = true, softInput;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean value) { back = value; return this; }

        public Builder dismissOnTouchOutside(boolean value) { outside = value; return this; }

        public Builder autoOpenSoftInput(boolean value) { softInput = value; return this; }

        /** Taken and ignored: the stand-in never moves a popup up with the keyboard. */
        public Builder moveUpToKeyboard(boolean value) { return this; }

        /** Taken and ignored: the stand-in's popups cannot be dragged. */
        public Builder enableDrag(boolean value) { return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setOptions(back, outside, softInput);
            return popup;
        }
    }
}
