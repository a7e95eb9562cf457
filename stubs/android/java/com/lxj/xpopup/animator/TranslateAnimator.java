// Stand-in for XPopup's TranslateAnimator (not on Maven Central): slides the target in from the
// bottom (the one PopupAnimation in use) and back out on dismiss.
package com.lxj.xpopup.animator;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    public TranslateAnimator(View target, PopupAnimation animation) {
        super(target);
    }

    private float offset() {
        int h = targetView.getHeight();
        return h > 0 ? h : targetView.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationY(offset());
    }

    @Override
    public void animateShow() {
        targetView.animate().translationY(0).setDuration(250).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationY(offset()).setDuration(250).start();
    }
}
