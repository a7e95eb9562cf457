/*
 * Connects an AddressEditViewModel and an AddressEditFragment.Callback to the address edit screen.
 * executeBindings copies the view model's six LiveData values into the views, and inverse
 * listeners copy user edits back into those same LiveData objects. A 64-bit dirty-flag word,
 * guarded by synchronized(this), records what changed: the setters and onFieldChange set bits,
 * requestRebind schedules executeBindings, and executeBindings snapshots and clears the word, then
 * refreshes only the views whose masks match. Clicks on three views reach _internalCallbackOnClick
 * with a numeric source id and go to the callback read at click time.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.vallatro.proorder.R;

/**
 * Binds vm and cb to fragment_address_edit. The house number, name, phone, sex and default switch
 * are two-way: what the user enters is written back into the view model's LiveData, which is the
 * only place editOrAddAddress reads them from.
 */
public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there are no included bindings to pass to mapBindings.
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its slot in the array
        // that mapBindings fills; slots 0 to 7 hold the expression views and slot 8 holds delete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_male, 9);
        sViewsWithIds.put(R.id.rb_female, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows vm.mapAddress and, when clicked, leads to toAddressPickPage; it is display
     * only and has no inverse listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2, mboundView3 and mboundView5 are two-way text fields for houseNumber, recName
     * and phoneNum, in that order.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * mboundView4 keeps vm.radioChecked in step with the view id of its checked button.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * mboundView6 mirrors vm.switchChecked in both directions.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on:
     * mCallback5 is 1, mCallback6 is 2 and mCallback7 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView2 once the full pass of executeBindings has
        // attached it, and writes the current text into vm.houseNumber.
        @Override
        public void onChange() {
            // Inverse of vm.houseNumber.getValue()
            //         is vm.houseNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mVm is copied once so that a setVm during the handler cannot swap it between the
            // null check and the use; with no vm, or no houseNumber LiveData, the edit is stored
            // nowhere.
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmHouseNumber = vm.getHouseNumber();
                if ((vmHouseNumber) != (null)) {
                    // setValue notifies this binding's own slot 1, which sets flag 0x2 and
                    // schedules a rebind; setText then finds the same text and leaves the field
                    // alone, so typing neither loops nor moves the cursor.
                    vmHouseNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.recName.getValue()
            //         is vm.recName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRecName = vm.getRecName();
                if ((vmRecName) != (null)) {
                    // Same round trip as houseNumber, through slot 2 and flag 0x4.
                    vmRecName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.radioChecked.getValue()
            //         is vm.radioChecked.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = mboundView4.getCheckedRadioButtonId();
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRadioChecked = vm.getRadioChecked();
                if ((vmRadioChecked) != (null)) {
                    // getCheckedRadioButtonId gives the checked button's view id, or -1 when none
                    // is checked; that boxed id is what radioChecked stores, and on the way back
                    // setCheckedButton only calls check when the id differs.
                    vmRadioChecked.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.getValue()
            //         is vm.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = vm.getPhoneNum();
                if ((vmPhoneNum) != (null)) {
                    // Same round trip through slot 4 and flag 0x10.
                    vmPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.switchChecked.getValue()
            //         is vm.switchChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSwitchChecked = vm.getSwitchChecked();
                if ((vmSwitchChecked) != (null)) {
                    // Same round trip through slot 5 and flag 0x20;
                    // CompoundButtonBindingAdapter.setChecked skips the call when the switch
                    // already has that state.
                    vmSwitchChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array: tagged views go to their
        // tag index, and ids found in sViewsWithIds go to the slots listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed LiveData fields: mapAddress, houseNumber, recName, radioChecked, phoneNum,
        // switchChecked, in that order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            );
        // Clearing the tag removes the marker that located this view, so the tag is free for other
        // use once binding is set up.
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // root.
        setRootTag(root);
        // listeners
        mCallback5 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        // Must come after every view field and callback is assigned, because the pass it schedules
        // uses all of them.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, with 0x100, a bit that every mask in
     * executeBindings includes; the next pass therefore reads all six LiveData values and
     * reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x80 from setCb alone, even though that bit leads to no
        // view update.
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
        // Id 1 is vm and id 2 is cb. Any other id returns false, telling the caller that the
        // layout has no such variable, and an object of the wrong type for 1 or 2 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.AddressEditViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.address.AddressEditFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before flag 0x40 is raised. Every LiveData mask contains 0x40, so the next
     * pass re-reads all six getters from the new view model and moves each observer slot onto its
     * new LiveData.
     */
    public void setVm(@Nullable com.vallatro.proorder.vms.AddressEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 0x80 lies outside 0x17f, so changing only cb makes executeBindings skip every read;
     * clicks pick up the new mCb when they happen.
     */
    public void setCb(@Nullable com.vallatro.proorder.ui.address.AddressEditFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData observed in slots 0 to 5 changes. For example, a new phoneNum value
     * arrives as localFieldId 4 and sets 1L << 4 = 0x10, so the next pass matches mask 0x150 and
     * refreshes only mboundView5; other ids return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id marks its own dirty flag (1 << id); every LiveData change is whole.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, and every local starts as null, 0 or false, so with no vm each view is
        // bound to null text, radio id 0 and an unchecked switch.
        com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMapAddress = null;
        java.lang.String vmMapAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHouseNumber = null;
        java.lang.String vmHouseNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRecName = null;
        java.lang.String vmRecNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRadioChecked = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = null;
        java.lang.String vmPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSwitchChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSwitchCheckedGetValue = false;

        // 0x17f covers bits 0 to 6 plus 0x100, meaning any LiveData bit, vm or a full rebind; a
        // pass caused only by cb (0x80) reads nothing.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x40 for vm and 0x100 for a full
            // rebind; for mapAddress that is 0x141 = 0x100 | 0x40 | 0x1.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.mapAddress
                        vmMapAddress = vm.getMapAddress();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on any earlier
                    // one; a null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, vmMapAddress);


                    if (vmMapAddress != null) {
                        // read vm.mapAddress.getValue()
                        vmMapAddressGetValue = vmMapAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.houseNumber
                        vmHouseNumber = vm.getHouseNumber();
                    }
                    updateLiveDataRegistration(1, vmHouseNumber);


                    if (vmHouseNumber != null) {
                        // read vm.houseNumber.getValue()
                        vmHouseNumberGetValue = vmHouseNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.recName
                        vmRecName = vm.getRecName();
                    }
                    updateLiveDataRegistration(2, vmRecName);


                    if (vmRecName != null) {
                        // read vm.recName.getValue()
                        vmRecNameGetValue = vmRecName.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.radioChecked
                        vmRadioChecked = vm.getRadioChecked();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset radioChecked still yields
                    // an int.
                    updateLiveDataRegistration(3, vmRadioChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.radioChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRadioChecked != null ? vmRadioChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }
                    updateLiveDataRegistration(4, vmPhoneNum);


                    if (vmPhoneNum != null) {
                        // read vm.phoneNum.getValue()
                        vmPhoneNumGetValue = vmPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.switchChecked
                        vmSwitchChecked = vm.getSwitchChecked();
                    }
                    // safeUnbox turns a null Boolean into false.
                    updateLiveDataRegistration(5, vmSwitchChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.switchChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSwitchCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchChecked != null ? vmSwitchChecked.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.delete.setOnClickListener(mCallback7);
            // The listeners depend on neither vm nor cb, because they read mVm and mCb only when
            // an event fires, so they are attached only on the full 0x100 pass.
            this.mboundView1.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView4, (android.widget.RadioGroup.OnCheckedChangeListener)null, mboundView4androidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        // Each view update reuses the mask of the block that read its value; without that guard a
        // pass for some other field would write the null defaults into this view.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMapAddressGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmHouseNumberGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRecNameGetValue);
        }
        // Receives the unboxed id from slot 3.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmSwitchCheckedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vallatro.proorder.ui.address.AddressEditFragment.Callback cb = mCb;

        // With no cb set, every click is ignored.
        if ((cb) != (null)) {
            switch(sourceId) {
                case 1: {
                    // Click on the map address.
                    cb.toAddressPickPage();
                    break;
                }
                case 2: {
                    // Click on save.
                    cb.editOrAddAddress();
                    break;
                }
                case 3: {
                    // Click on delete.
                    cb.delAddress();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mapAddress
        flag 1 (0x2L): vm.houseNumber
        flag 2 (0x4L): vm.recName
        flag 3 (0x8L): vm.radioChecked
        flag 4 (0x10L): vm.phoneNum
        flag 5 (0x20L): vm.switchChecked
        flag 6 (0x40L): vm
        flag 7 (0x80L): cb
        flag 8 (0x100L): null
    flag mapping end*/
}
