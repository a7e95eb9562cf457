/*
 * Binds the coupon layout: maps the view tree into nine slots, hands seven views to the base
 * class, keeps the root and one TextView itself, and makes a click on that TextView call the
 * callback's toHistoryCouponsPage. mDirtyFlags is the shared state: setCb sets bit 0x1,
 * invalidateAll replaces it with 0x2, and executeBindings takes and clears it under the object's
 * lock. The click listener is attached only when bit 0x2 is present, so it is attached once after
 * construction and not again after setCb. Because the click handler reads mCb at click time, a
 * callback set after the listener is attached still gets the clicks.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Implementing Listener lets the click listener created in the constructor call back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentCouponBindingImpl extends FragmentCouponBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, here slots 2 to 8; slots 0 and 1
        // have no entry here and are cast from the array directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231182, 2);
        sViewsWithIds.put(2131231099, 3);
        sViewsWithIds.put(2131231594, 4);
        sViewsWithIds.put(R.id.appCompatEditText, 5);
        sViewsWithIds.put(R.id.coupon_num, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(2131231294, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, one more than the highest index 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on the root and on the bound TextView leaves those views free of any
        // tag value set in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view, so a later bind call on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from an earlier setCb is dropped;
                // nothing is lost, since the click handler reads mCb directly.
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
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.coupon.CouponFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback, marks bit 0x1, notifies observers of property 2 and asks for a rebind;
     * executeBindings does nothing for 0x1 alone, because the listener already reads mCb when
     * clicked.
     */
    public void setCb(@Nullable com.vallatro.proorder.ui.coupon.CouponFragment.Callback Cb) {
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
        // Copies and clears the flags in one locked step, so a setCb on another thread during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.ui.coupon.CouponFragment.Callback cb = mCb;

        // Example: after construction the flags are 0x2 and the listener is set; after a later
        // setCb they are 0x1, and 0x1 & 0x2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb != null
        boolean cbJavaLangObjectNull = false;
        // cb
        com.vallatro.proorder.ui.coupon.CouponFragment.Callback cb = mCb;



        // Reads mCb once into a local, so the null check and the call use the same value; with no
        // callback the click does nothing.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {




            cb.toHistoryCouponsPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
