/*
 * Implements the refund container binding. It collects the layout's views by slot, wires one click
 * listener and sends that click to the bound callback. The constructor maps the view tree into an
 * array, copies the entries into the base class fields, then calls invalidateAll so that the first
 * executeBindings pass attaches the listener. setCb stores the callback and sets bit 0x1, but
 * executeBindings acts only on bit 0x2, so a new callback updates no view; the listener reads mCb
 * when the click happens. The methods read and change mDirtyFlags only inside synchronized(this).
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.generated.callback.OnClickListener;

public class FragmentRefundContainerBindingImpl extends FragmentRefundContainerBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array. Slot 0 (the root) and slot 1
        // (textView54) are not listed, and the constructor clears the tags of those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener created with source id 1. _internalCallbackOnClick receives that id when the
     * view is clicked.
     */
    private final View.OnClickListener mCallback63;

    public FragmentRefundContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array, one entry for each of slots 0 to 8 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRefundContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located the root and textView54 once their views are stored.
        this.mboundView0.setTag(null);
        this.textView54.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass attaches the click listener to textView54.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending 0x1 from setCb is replaced by 0x2, the
                // only bit executeBindings tests.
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
        // 2 is the variable id for cb. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.orders.RefundContainerFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.orders.RefundContainerFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that cb changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.ui.orders.RefundContainerFragment.Callback cb = mCb;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll. The listener then stays attached, and later setCb
            // calls do not touch it.
            this.textView54.setOnClickListener(mCallback63);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.orders.RefundContainerFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;



        // With no callback bound, the click on textView54 does nothing. Otherwise it calls
        // callCourier.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {



            cb.callCourier();
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
