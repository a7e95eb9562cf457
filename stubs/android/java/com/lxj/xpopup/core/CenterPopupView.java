// Stand-in for XPopup's CenterPopupView (not on Maven Central): a BasePopupView whose content
// sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
