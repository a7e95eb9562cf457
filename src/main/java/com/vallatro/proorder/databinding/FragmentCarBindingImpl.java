/*
 * Concrete binding for fragment_car that pushes a BaseInfoViewModel's delivery address and cart
 * summary into the views and turns four view clicks into CarFragment.Callback calls. Setters and
 * LiveData change handlers only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits and recomputes only the branches whose
 * mask overlaps them. While computing, it re-registers the finalAddress and carGoodsInfo LiveData
 * as local fields 0 and 1, so their later changes come back through onFieldChange. Clicks go
 * through OnClickListener instances to _internalCallbackOnClick, which reads mCb at click time.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

public class FragmentCarBindingImpl extends FragmentCarBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 7 to 18 of the bindings
        // array. Slots 0 to 6 are the tagged views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_nav, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.rv_car, 13);
        sViewsWithIds.put(R.id.total_container, 14);
        sViewsWithIds.put(R.id.view15, 15);
        sViewsWithIds.put(R.id.textView23, 16);
        sViewsWithIds.put(R.id.textView29, 17);
        sViewsWithIds.put(R.id.textView127, 18);
    }
    /**
     * There is one listener per clickable view, and the number given to each is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the 7 tagged views plus the 12 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots for the two LiveData values
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 6, so these views no
        // longer carry them.
        this.addressContainer.setTag(null);
        this.container.setTag(null);
        this.ivTotal.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        // Stores this binding on the root view so the static bind methods can find it later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are built so the first pass can attach them. It sets the 0x10
        // bit, which forces every branch of executeBindings, including listener installation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing it in. Every mask tested in
                // executeBindings includes 0x10, so this bit alone recomputes everything.
                mDirtyFlags = 0x10L;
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
        // variable id 1: vm
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.BaseInfoViewModel) variable);
        }
        // variable id 2: cb
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.home.CarFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.BaseInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both the 0x15 address mask and the 0x16 cart mask, so a new view
            // model re-reads and re-registers both of its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.home.CarFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Bit 0x8 is in none of the masks tested in executeBindings. Clicks read mCb when they
            // happen, so a new callback needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is finalAddress
        // and 1 is carGoodsInfo. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinalAddress((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem>) object, fieldId);
            case 1 :
                return onChangeVmCarGoodsInfo((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.CarGoodsWrap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinalAddress(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> VmFinalAddress, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the address bit 0x1, so the next pass redoes the 0x15 branch and
                    // leaves the cart views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarGoodsInfo(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.CarGoodsWrap> VmCarGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0x16 cart branch on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use. A change that lands
        // during this pass therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFinalAddressDetaddress = null;
        java.lang.String stringValueOfTextViewResourcesGetStringR_stringSendToVmFinalAddressValueDetaddress = null;
        int vmCarGoodsInfoSelcount = 0;
        java.lang.String vmCarGoodsInfoSelmoney = null;
        java.lang.String stringValueOfTextView28ResourcesGetStringR_stringCarTotalCountVmCarGoodsInfoSelcount = null;
        boolean vmCarGoodsInfoSelmoneyJavaLangObjectNull = false;
        boolean isSelIconSel = false;
        int vmCarGoodsInfoIsselall = 0;
        com.vallatro.proorder.vms.BaseInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> vmFinalAddress = null;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.CarGoodsWrap> vmCarGoodsInfo = null;
        com.vallatro.proorder.data.AddressItem vmFinalAddressValue = null;
        com.vallatro.proorder.data.CarGoodsWrap vmCarGoodsInfoValue = null;
        com.vallatro.proorder.ui.home.CarFragment.Callback cb = mCb;
        boolean vmCarGoodsInfoSelcountCarTotalCountTextViewIsEnabledVmCarGoodsInfoSelcount = false;
        java.lang.String stringValueOfTextView27ResourcesGetStringR_stringRmbVmCarGoodsInfoSelmoneyJavaLangStringVmCarGoodsInfoSelmoney = null;

        // 0x17 covers the address bit 0x1, the cart bit 0x2, the vm bit 0x4 and the full-refresh
        // bit 0x10. A pass with only cb's 0x8 skips all computing.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.finalAddress
                        vmFinalAddress = vm.getFinalAddress();
                    }
                    // Runs even when vmFinalAddress is null, which drops any earlier observer, so
                    // a replaced or null view model stops driving the address text.
                    updateLiveDataRegistration(0, vmFinalAddress);


                    if (vmFinalAddress != null) {
                        // read vm.finalAddress.getValue()
                        vmFinalAddressValue = vmFinalAddress.getValue();
                    }


                    // A null vm, LiveData or value leaves the address null, and the send_to string
                    // is still formatted with that null.
                    if (vmFinalAddressValue != null) {
                        // read vm.finalAddress.getValue().detaddress
                        vmFinalAddressDetaddress = vmFinalAddressValue.getDetaddress();
                    }


                    // read @string/send_to
                    stringValueOfTextViewResourcesGetStringR_stringSendToVmFinalAddressValueDetaddress = textView14.getResources().getString(R.string.send_to, vmFinalAddressDetaddress);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.carGoodsInfo
                        vmCarGoodsInfo = vm.getCarGoodsInfo();
                    }
                    // Same re-registration, this time for the cart LiveData under local field id
                    // 1.
                    updateLiveDataRegistration(1, vmCarGoodsInfo);


                    if (vmCarGoodsInfo != null) {
                        // read vm.carGoodsInfo.getValue()
                        vmCarGoodsInfoValue = vmCarGoodsInfo.getValue();
                    }


                    // With no cart value the defaults stand: count 0, money null and isselall 0.
                    // The total then reads zero items, the confirm view is disabled, the
                    // select-all icon is cleared and the money falls back to "0".
                    if (vmCarGoodsInfoValue != null) {
                        // read vm.carGoodsInfo.getValue().selcount
                        vmCarGoodsInfoSelcount = vmCarGoodsInfoValue.getSelcount();
                        // read vm.carGoodsInfo.getValue().selmoney
                        vmCarGoodsInfoSelmoney = vmCarGoodsInfoValue.getSelmoney();
                        // read vm.carGoodsInfo.getValue().isselall
                        vmCarGoodsInfoIsselall = vmCarGoodsInfoValue.getIsselall();
                    }


                    // read @string/car_total_count
                    stringValueOfTextView28ResourcesGetStringR_stringCarTotalCountVmCarGoodsInfoSelcount = textView28.getResources().getString(R.string.car_total_count, vmCarGoodsInfoSelcount);
                    // read vm.carGoodsInfo.getValue().selcount != 0
                    vmCarGoodsInfoSelcountCarTotalCountTextViewIsEnabledVmCarGoodsInfoSelcount = (vmCarGoodsInfoSelcount) != (0);
                    // read vm.carGoodsInfo.getValue().selmoney == null
                    vmCarGoodsInfoSelmoneyJavaLangObjectNull = (vmCarGoodsInfoSelmoney) == (null);
                    // read vm.carGoodsInfo.getValue().isselall == 1
                    isSelIconSel = (vmCarGoodsInfoIsselall) == (1);
                // Records which side of the selmoney null check was taken as bit 0x40 or 0x20, in
                // the local copy only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmCarGoodsInfoSelmoneyJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // Example: a null selmoney becomes "0" and R.string.rmb is formatted with "0"; a
            // selmoney of "12.50" is passed through as is.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read (vm.carGoodsInfo.getValue().selmoney == null) ? "0" : vm.carGoodsInfo.getValue().selmoney
                    vmCarGoodsInfoSelmoney = ((vmCarGoodsInfoSelmoneyJavaLangObjectNull) ? ("0") : (vmCarGoodsInfoSelmoney));
                    // read @string/rmb
                    stringValueOfTextView27ResourcesGetStringR_stringRmbVmCarGoodsInfoSelmoneyJavaLangStringVmCarGoodsInfoSelmoney = textView27.getResources().getString(R.string.rmb, vmCarGoodsInfoSelmoney);
            }
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // provides, so they are set once and stay.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addressContainer.setOnClickListener(mCallback2);
            this.ivTotal.setOnClickListener(mCallback3);
            this.textView13.setOnClickListener(mCallback1);
            this.textView28.setOnClickListener(mCallback4);
        }
        // Example: selcount 3 with isselall 1 selects ivTotal, enables textView28 and formats
        // car_total_count with 3. selcount 0 disables textView28, which keeps touch clicks from
        // reaching callback 4.
        if ((dirtyFlags & 0x16L) != 0) {

            this.ivTotal.setSelected(isSelIconSel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, stringValueOfTextView27ResourcesGetStringR_stringRmbVmCarGoodsInfoSelmoneyJavaLangStringVmCarGoodsInfoSelmoney);
            this.textView28.setEnabled(vmCarGoodsInfoSelcountCarTotalCountTextViewIsEnabledVmCarGoodsInfoSelcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, stringValueOfTextView28ResourcesGetStringR_stringCarTotalCountVmCarGoodsInfoSelcount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Updated when the address bit, the vm bit or the full-refresh bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, stringValueOfTextViewResourcesGetStringR_stringSendToVmFinalAddressValueDetaddress);
        }
    }
    /**
     * sourceId 1 is textView13, 2 is addressContainer, 3 is ivTotal and 4 is textView28, as wired
     * at the 0x10 step of executeBindings. An unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.home.CarFragment.Callback cb = mCb;



                // mCb is copied to a local once, so the null check and the call use the same
                // reference. With no callback set, the click is ignored.
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.multiDelete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.home.CarFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toAddressListPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.home.CarFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.selTotalSelectOrNot();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.home.CarFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toConfirmOrderPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finalAddress
        flag 1 (0x2L): vm.carGoodsInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): cb
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.carGoodsInfo.getValue().selmoney == null ? "0" : vm.carGoodsInfo.getValue().selmoney
        flag 6 (0x40L): vm.carGoodsInfo.getValue().selmoney == null ? "0" : vm.carGoodsInfo.getValue().selmoney
    flag mapping end*/
}
