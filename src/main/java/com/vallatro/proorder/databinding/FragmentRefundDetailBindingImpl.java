/*
 * Implements the refund detail binding. It copies three LiveData values from the view model into
 * the views and sends two clicks to the callback. Dirty bits, listed at the end of the class,
 * record what changed. Setters and LiveData change notifications OR in bits under
 * synchronized(this) and request a rebind. executeBindings takes and clears the bits, rereads only
 * the affected values, re-registers the observers in slots 0 to 2 and then updates the views. Bit
 * 0x20 marks a full invalidation and is part of every mask, so the first pass after construction
 * sets every view.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.generated.callback.OnClickListener;

public class FragmentRefundDetailBindingImpl extends FragmentRefundDetailBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids for slots 8 to 21. Slots 0 to 7 hold the root and the seven views with bound
        // values, whose tags the constructor clears after reading them.
        sViewsWithIds.put(R.id.navigation, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.view13, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.constraintLayout6, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.rv_progress, 15);
        sViewsWithIds.put(R.id.imageView30, 16);
        sViewsWithIds.put(R.id.textView61, 17);
        sViewsWithIds.put(R.id.divider11, 18);
        sViewsWithIds.put(R.id.textView51, 19);
        sViewsWithIds.put(R.id.textView58, 20);
        sViewsWithIds.put(R.id.pics, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback57;
    /**
     * mCallback56, with source id 1, goes on textView50 and calls callCourier. mCallback57, with
     * source id 2, goes on textView98 and calls cancelRefund.
     */
    private final View.OnClickListener mCallback56;

    public FragmentRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-entry array, one entry for each of slots 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.vallatro.proorder.custom.container.ImgsLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.imageView27.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView50.setTag(null);
        this.textView52.setTag(null);
        this.textView60.setTag(null);
        this.textView9.setTag(null);
        this.textView98.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x20 alone. Every mask in executeBindings includes 0x20, so a full pass
                // rereads every value.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.RefundDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.orders.RefundDetailFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallatro.proorder.vms.RefundDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x2a and 0x2c. A new model therefore refreshes the status
            // color, the detail texts and the status image, and moves the observers to the new
            // model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.orders.RefundDetailFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // 0x10 appears in no executeBindings mask, so a new callback causes a pass that
            // updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 status color, 1 refund
        // detail, 2 status image. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRefundDetail((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.RefundDetail>) object, fieldId);
            case 2 :
                return onChangeVmRefundStatusImgSource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusColor(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatusColor, int fieldId) {
        // Only fieldId 0 marks the status color dirty (bit 0x1). Any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefundDetail(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.RefundDetail> VmRefundDetail, int fieldId) {
        // Only fieldId 0 marks the refund detail dirty (bit 0x2). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefundStatusImgSource(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefundStatusImgSource, int fieldId) {
        // Only fieldId 0 marks the status image dirty (bit 0x4). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set new bits and request another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusColor = null;
        com.vallatro.proorder.data.RefundDetail vmRefundDetail = null;
        java.lang.String vmRefundDetailRfreason = null;
        java.lang.String vmRefundDetailDes = null;
        java.lang.String vmRefundDetailMoney = null;
        java.lang.String vmStatus = null;
        com.vallatro.proorder.vms.RefundDetailViewModel vm = mVm;
        com.vallatro.proorder.ui.orders.RefundDetailFragment.Callback cb = mCb;
        java.lang.String javaLangStringVmRefundDetailMoneyTextView9GetResourcesGetStringRRefundMoneyVmRefundDetailMoney = null;
        int vmRefundDetailCanCancel = 0;
        boolean vmRefundDetailJavaLangObjectNull = false;
        int vmRefundDetailCanCancel1BooleanViewVISIBLEViewGONE = 0;
        java.lang.Integer vmRefundStatusImgSourceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRefundStatusImgSource = null;
        boolean vmRefundDetailCanCancel1 = false;
        java.lang.String vmStatusColorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.RefundDetail> vmRefundDetail1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusColor1 = null;

        // 0x2f is 0x20|0x8|0x4|0x2|0x1. When only cb changed (0x10), no value is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 covers a full pass, a new vm or a changed statusColor. Registration runs even
            // when the LiveData is null, so slot 0 stops watching the old one.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.statusColor
                        vmStatusColor1 = vm.getStatusColor();
                    }
                updateLiveDataRegistration(0, vmStatusColor1);


                if (vmStatusColor1 != null) {
                    // read vm.statusColor.getValue()
                    vmStatusColorGetValue = vmStatusColor1.getValue();
                }
            }
            // 0x2a covers a full pass, a new vm or a changed refundDetail, and it registers slot 1
            // the same way.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.refundDetail
                        vmRefundDetail1 = vm.getRefundDetail();
                    }
                updateLiveDataRegistration(1, vmRefundDetail1);


                if (vmRefundDetail1 != null) {
                    // read vm.refundDetail.getValue()
                    vmRefundDetail = vmRefundDetail1.getValue();
                }


                // read vm.refundDetail.getValue() != null
                vmRefundDetailJavaLangObjectNull = (vmRefundDetail) != (null);
                // A null detail leaves the text fields null and canCancel 0, which hides
                // textView98.
                if (vmRefundDetailJavaLangObjectNull) {




                    // read vm.refundDetail.getValue().canCancel
                    vmRefundDetailCanCancel = vmRefundDetail.getCanCancel();
                    // read vm.refundDetail.getValue().des
                    vmRefundDetailDes = vmRefundDetail.getDes();
                    // read vm.refundDetail.getValue().rfreason
                    vmRefundDetailRfreason = vmRefundDetail.getRfreason();
                    // read vm.refundDetail.getValue().status
                    vmStatus = vmRefundDetail.getStatus();
                    // read vm.refundDetail.getValue().money
                    vmRefundDetailMoney = vmRefundDetail.getMoney();
                }


                // read (vm.refundDetail.getValue().canCancel == 1)
                vmRefundDetailCanCancel1 = (vmRefundDetailCanCancel == 1);
                // read textView9.getResources()
                javaLangStringVmRefundDetailMoneyTextView9GetResourcesGetStringRRefundMoneyVmRefundDetailMoney = textView9.getResources().getString(R.string.refund_money, vmRefundDetailMoney);
                // Example: canCancel 1 makes textView98 VISIBLE, while 0 or 2 makes it GONE.
                // textView9 shows the refund_money string formatted with the money value, and that
                // string is rebuilt on every 0x2a pass.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmRefundDetailCanCancel1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (vm.refundDetail.getValue().canCancel == 1) ? android.view.View.VISIBLE : android.view.View.GONE
                    vmRefundDetailCanCancel1BooleanViewVISIBLEViewGONE = ((vmRefundDetailCanCancel1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x2c covers a full pass, a new vm or a changed refundStatusImgSource, and it
            // registers slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.refundStatusImgSource
                        vmRefundStatusImgSource = vm.getRefundStatusImgSource();
                    }
                updateLiveDataRegistration(2, vmRefundStatusImgSource);


                if (vmRefundStatusImgSource != null) {
                    // read vm.refundStatusImgSource.getValue()
                    vmRefundStatusImgSourceGetValue = vmRefundStatusImgSource.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {

            // Passes the Integer as it is, which may be null, to MyAdapters.loadImg.
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.imageView27, vmRefundStatusImgSourceGetValue);
        }
        // Listeners are attached only on a full invalidation and stay attached afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.textView50.setOnClickListener(mCallback56);
            this.textView98.setOnClickListener(mCallback57);
        }
        // All five updates share mask 0x2a, so they refresh together even if only one field of the
        // detail changed.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, vmRefundDetailRfreason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView60, vmRefundDetailDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, javaLangStringVmRefundDetailMoneyTextView9GetResourcesGetStringRRefundMoneyVmRefundDetailMoney);
            this.textView98.setVisibility(vmRefundDetailCanCancel1BooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatus);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The color comes from a separate LiveData, so it updates on 0x29 independently of the
            // status text set under 0x2a.
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.setMyTextColor(this.tvStatus, vmStatusColorGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.orders.RefundDetailFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was created with: 1 for textView50 and 2 for
        // textView98. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {




                    cb.callCourier();
                }
                break;
            }
            case 2: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {




                    cb.cancelRefund();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusColor
        flag 1 (0x2L): vm.refundDetail
        flag 2 (0x4L): vm.refundStatusImgSource
        flag 3 (0x8L): vm
        flag 4 (0x10L): cb
        flag 5 (0x20L): null
        flag 6 (0x40L): (vm.refundDetail.getValue().canCancel == 1) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): (vm.refundDetail.getValue().canCancel == 1) ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
