/*
 * Connects a BaseInfoViewModel and an AddressHomePickFragment.Callback to the home address picker.
 * The first pass of executeBindings attaches two click listeners, and each click reaches
 * _internalCallbackOnClick with source id 1 or 2 and goes to the callback read at that moment.
 * Nothing is observed: there are zero local fields and onFieldChange returns false. Changes to vm
 * or cb therefore only set flag bits, and the one bit that causes any work is 0x4, set by
 * invalidateAll at the end of the constructor.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Binds vm and cb to fragment_address_home_pick: the search bar opens the pick page and the add
 * button the edit page. vm is held for the layout but no view reads it.
 */
public class FragmentAddressHomePickBindingImpl extends FragmentAddressHomePickBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_address has an id but no expression and takes slot 3; slots 0 to 2 hold the root,
        // mboundView1 and tvAddAddress.
        sViewsWithIds.put(R.id.rv_address, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentAddressHomePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddressHomePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so no LiveData slot exists to register.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Id 1 is vm and id 2 is cb; any other id returns false, and a wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.BaseInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.BaseInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings, so the rebind it requests just clears
            // the bit and changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the full pass, because they read mCb at click time rather
        // than at binding time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.tvAddAddress.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCb on its own; if it is null, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback cb = mCb;

                if ((cb) != (null)) {
                    cb.toAddressPickPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback cb = mCb;

                if ((cb) != (null)) {
                    cb.toAddressEditPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): cb
        flag 2 (0x4L): null
    flag mapping end*/
}
