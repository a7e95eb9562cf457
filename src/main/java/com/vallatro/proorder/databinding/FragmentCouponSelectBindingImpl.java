/*
 * Binds the coupon selection layout: maps five slots, passes the button, navigation view, refresh
 * layout and list to the base class, and makes a click on btnNotUse call the callback's notUseCp.
 * mDirtyFlags holds bit 0x1 for a setCb and 0x2 for invalidateAll; executeBindings takes and
 * clears them under lock and sets the button's listener only when 0x2 is present. The click
 * handler reads mCb when clicked, so a callback given after construction still receives clicks,
 * and clicks before any callback do nothing.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Implementing Listener lets the click listener built in the constructor call
 * _internalCallbackOnClick on this object.
 */
public class FragmentCouponSelectBindingImpl extends FragmentCouponSelectBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id; slots 0 and 1, the root and the button, are cast directly
        // in the constructor.
        sViewsWithIds.put(2131231182, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_coupon_select, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as btnNotUse, the view that later receives the click listener.
        super(bindingComponent, root, 0
            , (com.vallatro.proorder.custom.qmui.layout.QMUIButton) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The button's tag is cleared like the root's, because it is a view this binding sets a
        // listener on.
        this.btnNotUse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 guarantees the next pass attaches the button
                // listener; a pending 0x1 is dropped without loss.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the callback, matching the id setCb notifies; other ids return false.
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.coupon.CouponSelectFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone never attaches anything in executeBindings; the rebind request only clears the
     * flag, while the new callback takes effect through the live read in the click handler.
     */
    public void setCb(@Nullable com.vallatro.proorder.ui.coupon.CouponSelectFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked block keeps a concurrent setCb for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.ui.coupon.CouponSelectFragment.Callback cb = mCb;

        // Example: flags 0x2 after construction attach the listener; flags 0x1 after setCb give
        // 0x1 & 0x2 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNotUse.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb != null
        boolean cbJavaLangObjectNull = false;
        // cb
        com.vallatro.proorder.ui.coupon.CouponSelectFragment.Callback cb = mCb;



        // One read of mCb into a local keeps the check and the call on the same object.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {




            cb.notUseCp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
