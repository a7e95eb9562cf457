// Stand-in for XPopup's BasePopupView (not on Maven Central): a dimmed full-screen FrameLayout put
// over the Activity's content. getImplLayoutId() is inflated into it on the first show(), then
// onCreate() runs once; show() runs the PopupAnimator's show and onShow(), dismiss() runs its
// dismiss, removes the popup and runs onDismiss(). Back press and taps outside the content dismiss
// it unless the builder turned that off. Dragging and moving up with the keyboard are not offered.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.OnBackPressedCallback;
import com.lxj.xpopup.animator.PopupAnimator;

/**
 * A show() while already shown does nothing, and a later show() reuses the inflated content, so
 * onCreate() and getPopupAnimator() run once per instance. dismiss() starts the dismiss animation
 * and then removes the popup and calls onDismiss() straight away, whereas XPopup waits for that
 * animation to end first. The back key is caught two ways: through the Activity's
 * OnBackPressedDispatcher when it has one, and through dispatchKeyEvent while the popup holds
 * focus.
 */
public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnBack = true, dismissOnOutside = true, softInput;
    private View impl;
    private PopupAnimator animator;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnOutside) dismiss();
        });
    }

    /** Options from XPopup.Builder. */
    public void setOptions(boolean back, boolean outside, boolean openSoftInput) {
        dismissOnBack = back;
        dismissOnOutside = outside;
        softInput = openSoftInput;
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the popup. */
    int contentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupImplView() {
        return impl;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null) throw new IllegalStateException("a popup needs an Activity context");
        if (impl == null) {
            impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) impl.getLayoutParams();
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = contentGravity();
            impl.setClickable(true); // taps on the content are not taps outside
            addView(impl);
            onCreate();
            animator = getPopupAnimator();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, new LayoutParams(-1, -1));
        showing = true;
        requestFocus();
        if (activity instanceof OnBackPressedDispatcherOwner) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (dismissOnBack) dismiss();
                }
            };
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (animator != null) {
            animator.targetView.animate().cancel();
            animator.initAnimator();
            animator.animateShow();
        }
        EditText input = softInput ? firstEditText(impl) : null;
        if (input != null) {
            input.requestFocus();
            post(() -> imm().showSoftInput(input, InputMethodManager.SHOW_IMPLICIT));
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        imm().hideSoftInputFromWindow(getWindowToken(), 0);
        if (animator != null) animator.animateDismiss();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBack) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
