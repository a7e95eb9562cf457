/*
 * Keeps the header text in step with the vm's totalCount LiveData. The constructor maps two tagged
 * views, declares one observed field and calls invalidateAll for a first pass. Each pass reads
 * vm.getTotalCount(), re-registers it in slot 0, unboxes its value and formats it with
 * R.string.goods_count into the text. A value posted to the LiveData sets flag 0x1 through
 * onFieldChange, and a new vm sets 0x2; both lead back to that pass.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Writes vm.totalCount into the header's only text through @string/goods_count.
 */
public class ItemOrderGoodsHeaderBindingImpl extends ItemOrderGoodsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is reached by id, so binding tags alone fill the two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemOrderGoodsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0: the vm.totalCount LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; every flag here falls in the 0x7 mask, so any pass
                // rewrites the text.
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
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.OrderGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new vm marks 0x2, so the next pass reads that vm's totalCount and moves the
     * observer to it.
     */
    public void setVm(@Nullable com.vallatro.proorder.vms.OrderGoodsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalCount, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true makes the base class
        // request a rebind.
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTotalCount = null;
        java.lang.Integer vmTotalCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmTotalCountGetValue = 0;
        java.lang.String mboundView1AndroidStringGoodsCountVmTotalCount = null;
        com.vallatro.proorder.vms.OrderGoodsListViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.totalCount
                    vmTotalCount = vm.getTotalCount();
                }
                // With a null vm this passes null, which drops the observer from any earlier
                // LiveData.
                updateLiveDataRegistration(0, vmTotalCount);


                if (vmTotalCount != null) {
                    // read vm.totalCount.getValue()
                    vmTotalCountGetValue = vmTotalCount.getValue();
                }


                // A count not loaded yet shows as 0.
                androidxDatabindingViewDataBindingSafeUnboxVmTotalCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalCountGetValue);
                // The count goes in as a format argument to the string resource. Example: a value
                // of 12 formats R.string.goods_count with 12, while a null vm also reaches here
                // with 0.
                mboundView1AndroidStringGoodsCountVmTotalCount = mboundView1.getResources().getString(R.string.goods_count, androidxDatabindingViewDataBindingSafeUnboxVmTotalCountGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips setting text equal to what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringGoodsCountVmTotalCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.totalCount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
