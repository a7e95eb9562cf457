/*
 * Shows the detailed address from the vm's finalAddress LiveData in the top bar and forwards
 * clicks on three views to a ShopsFragment.Callback. The constructor maps seven view slots,
 * declares one observed field and creates listeners with source ids 1 to 3. invalidateAll then
 * forces a first pass that fills the text and attaches the listeners. A value posted to the
 * LiveData sets flag 0x1 through onFieldChange, and setVm sets 0x2, which also makes the pass swap
 * the observed LiveData. setCb only stores mCb, which clicks read when they happen.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Shows vm.finalAddress.detaddress in the top bar and wires its three views to cb: back to
 * navigateBack, the address to toAddressHomePickPage and the search box to toSearchShopPage.
 */
public class FragmentShopsBindingImpl extends FragmentShopsBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are views reached only by id; slots 0 to 3 come from binding tags, with
        // slot 1 handed to the superclass as tvBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_nav, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_shop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentShopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0: the vm.finalAddress LiveData.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass; it is the only flag that attaches listeners, and it is
                // inside the 0xb mask, so the text is refreshed too.
                mDirtyFlags = 0x8L;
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

    /**
     * variableId 1 is vm and 2 is cb; any other id returns false, so the caller knows this layout
     * does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.BaseInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.ShopsFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallatro.proorder.vms.BaseInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so the next pass re-reads vm.getFinalAddress() and
            // moves the observer from the old LiveData to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.ShopsFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // 0x4 is outside the 0xb mask: a pass with only this flag set touches no view, since
            // clicks look up mCb themselves.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the LiveData registered in executeBindings, so no
        // other slot can arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinalAddress((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinalAddress(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> VmFinalAddress, int fieldId) {
        // fieldId 0 means the LiveData's value changed as a whole; returning true asks the base
        // class for a rebind, which then finds 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.vms.BaseInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> vmFinalAddress = null;
        com.vallatro.proorder.data.AddressItem vmFinalAddressGetValue = null;
        java.lang.String vmFinalAddressDetaddress = null;

        // 0xb is vm.finalAddress | vm | initial.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.finalAddress
                    vmFinalAddress = vm.getFinalAddress();
                }
                // Registering on every pass keeps slot 0 on the current vm's LiveData; with a null
                // vm this passes null and drops the old observer. Updates arrive only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmFinalAddress);


                if (vmFinalAddress != null) {
                    // read vm.finalAddress.getValue()
                    vmFinalAddressGetValue = vmFinalAddress.getValue();
                }


                // A null vm, LiveData or value each leave vmFinalAddressDetaddress null, so the
                // old address is cleared rather than kept. Example: a vm whose finalAddress holds
                // null gives setText(null).
                if (vmFinalAddressGetValue != null) {
                    // read vm.finalAddress.getValue().detaddress
                    vmFinalAddressDetaddress = vmFinalAddressGetValue.getDetaddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The adapter leaves the view alone when the new text equals the current one, so
            // repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFinalAddressDetaddress);
        }
        // The listeners read mCb at click time, so they are set once, on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback53);
            this.tvBack.setOnClickListener(mCallback51);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.ShopsFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;

        // A null mCb makes the click do nothing, and an id outside 1 to 3 matches no case.
        // Example: tapping tvBack gives sourceId 1 and calls cb.navigateBack().
        switch(sourceId) {
            case 1: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.navigateBack();
                }
                break;
            }
            case 2: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toAddressHomePickPage();
                }
                break;
            }
            case 3: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toSearchShopPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finalAddress
        flag 1 (0x2L): vm
        flag 2 (0x4L): cb
        flag 3 (0x8L): null
    flag mapping end*/
}
