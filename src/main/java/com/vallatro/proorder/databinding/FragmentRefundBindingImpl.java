/*
 * Binds the refund screen's views to a RefundViewModel and a RefundFragment.Callback. Setting
 * either variable, or a change in any of the ten MutableLiveData fields the view model exposes,
 * raises a bit in mDirtyFlags. executeBindings later takes and clears that mask under the object
 * lock, re-reads only the LiveData whose bits are set, moves its observers onto them, and writes
 * the results into text, visibility, selection and image views. Eight click listeners pass their
 * numeric ids through _internalCallbackOnClick to the callback, and one text watcher copies the
 * description field back into the view model. The first full pass, forced by the 0x1000 bit, also
 * installs the listeners and backgrounds that do not change afterwards.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.vallatro.proorder.R;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor hand its
 * id back to this object. The view fields the constructor fills (editText3, etName, textView93 and
 * the rest) are declared in the parent FragmentRefundBinding, as are mVm and mCb.
 */
public class FragmentRefundBindingImpl extends FragmentRefundBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layouts are passed to mapBindings, so it has nothing to
     * attach.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that the bindings array still needs but that have no bound expression. Each id
     * maps to a slot from 28 to 48, after the bound views in slots 0 to 27, so mapBindings can
     * place them where the constructor's casts read them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the casts in the private constructor. For example,
        // bottom_container goes to slot 47, and bindings[47] is the first ConstraintLayout passed
        // to the parent.
        sViewsWithIds.put(R.id.navigation, 28);
        sViewsWithIds.put(R.id.divider1, 29);
        sViewsWithIds.put(R.id.divider2, 30);
        sViewsWithIds.put(R.id.textView76, 31);
        sViewsWithIds.put(R.id.divider3, 32);
        sViewsWithIds.put(R.id.textView95, 33);
        sViewsWithIds.put(R.id.imageView18, 34);
        sViewsWithIds.put(R.id.textView97, 35);
        sViewsWithIds.put(R.id.tv_count, 36);
        sViewsWithIds.put(R.id.pic_container, 37);
        sViewsWithIds.put(R.id.textView106, 38);
        sViewsWithIds.put(R.id.divider4, 39);
        sViewsWithIds.put(R.id.divider5, 40);
        sViewsWithIds.put(R.id.divider6, 41);
        sViewsWithIds.put(R.id.textView102, 42);
        sViewsWithIds.put(R.id.textView103, 43);
        sViewsWithIds.put(R.id.imageView20, 44);
        sViewsWithIds.put(R.id.textView105, 45);
        sViewsWithIds.put(R.id.textView107, 46);
        sViewsWithIds.put(R.id.bottom_container, 47);
        sViewsWithIds.put(R.id.textView99, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView15 have no field in the parent; they are held here only so the
     * full pass in executeBindings can give them a background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback field carries one id from 1 to 8, fixed in the constructor. That id, not the
     * field name, decides which Callback method runs in _internalCallbackOnClick; for example,
     * mCallback37 carries 5 and ends in showReason.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener editText3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in editText3. It reads the current text and stores it in the
        // view model's describe LiveData, which makes the description field two-way together with
        // the setText call under mask 0x1404 in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.getDescribe().getValue()
            //         is vm.getDescribe().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDescribe()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDescribe = null;
            // vm.getDescribe() != null
            boolean vmDescribeJavaLangObjectNull = false;
            // vm
            com.vallatro.proorder.vms.RefundViewModel vm = mVm;

            // If vm is null, or if its describe LiveData is null, the typed text is dropped
            // without error and nothing is stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDescribe = vm.getDescribe();

                vmDescribeJavaLangObjectNull = (vmDescribe) != (null);
                if (vmDescribeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where TextView text changes
                    // are delivered. Storing the value notifies the observer registered at slot 2,
                    // which sets bit 0x4 and leads to a later pass that writes the same text back
                    // into editText3.
                    vmDescribe.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 49-entry array, slots 0 to 48. It uses
     * sViewsWithIds to place views that are found only by their id.
     */
    public FragmentRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots the base class keeps. It matches the
        // localFieldId values 0 to 9 handled in onFieldChange and the first argument of each
        // updateLiveDataRegistration call. The casts after it must stay in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[28]
            , (com.vallatro.proorder.custom.container.PhotoSelectResultContainer) bindings[37]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each bound view carried, which mapBindings needed in order to find that
        // view, so the views hold no leftover tag values.
        this.editText3.setTag(null);
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.ivGoods.setTag(null);
        // Slots 0, 1 and 15 are the three ConstraintLayouts that have no parent field. Slot 0 is
        // the layout's outer view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.moreInfoContainer.setTag(null);
        this.showReason.setTag(null);
        this.showTime.setTag(null);
        this.textView100.setTag(null);
        this.textView101.setTag(null);
        this.textView104.setTag(null);
        this.textView126.setTag(null);
        this.textView57.setTag(null);
        this.textView73.setTag(null);
        this.textView74.setTag(null);
        this.textView75.setTag(null);
        this.textView77.setTag(null);
        this.textView78.setTag(null);
        this.textView92.setTag(null);
        this.textView93.setTag(null);
        this.textView94.setTag(null);
        this.textView96.setTag(null);
        this.tvRealPay.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        // Comes last so that every mCallback field is already assigned when the first full pass
        // attaches the listeners under the 0x1000 bit.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it. The field starts as all ones, and this call
     * narrows it to 0x1000. That single bit is enough, because every block in executeBindings
     * tests a mask that contains 0x1000 (for example 0x1401 or 0x1600), so a full pass re-reads
     * each value and repeats the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is raised until executeBindings swaps the mask to zero.
     * Bits raised during a pass make it true again.
     */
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
     * Returns false for any other id, so a caller can tell that the variable does not belong to
     * this layout. Passing an object of the wrong type for id 1 or 2 fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = vm, 2 = cb
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.RefundViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.orders.RefundFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every read mask in executeBindings includes 0x400. After a new view model is set, all ten
     * LiveData reads run again against it, and each updateLiveDataRegistration call moves its
     * observer from the old object's LiveData to the new one. Passing null sends null to each
     * registration, so the views fall back to null text, GONE visibility and the unboxed defaults.
     */
    @Override
    public void setVm(@Nullable com.vallatro.proorder.vms.RefundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x800 appears in no mask that executeBindings tests, so a new callback causes no reads
     * and no view writes. Each click reads mCb when the tap happens, so the new callback takes
     * effect from the next tap.
     */
    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.orders.RefundFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 for reasonStr
     * through 9 for refundGoodsImgSource. A true result means the change raised a dirty bit.
     * Unknown slots return false and leave the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReasonStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMoreInfoShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTotalSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAfterSaleItem((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AfterSaleItem>) object, fieldId);
            case 6 :
                return onChangeVmRefundMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPickupTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmReasonsFromNet((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.ReasonWrap>) object, fieldId);
            case 9 :
                return onChangeVmRefundGoodsImgSource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so only that case raises a bit. Bit 0x1 selects the
     * 0x1401 blocks, which re-read reasonStr and rewrite textView96.
     */
    private boolean onChangeVmReasonStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmReasonStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x1402 blocks, which recompute and apply moreInfoContainer's visibility.
     */
    private boolean onChangeVmMoreInfoShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMoreInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x1404 blocks. This includes changes that the editText3 watcher itself
     * stored, so typed text comes back through setText.
     */
    private boolean onChangeVmDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x1408 blocks, which refresh textView78 and textView92 from the selected
     * count.
     */
    private boolean onChangeVmSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x1410 blocks, which set the opposite selected states of textView93 and
     * textView94.
     */
    private boolean onChangeVmTotalSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTotalSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x1420 blocks, which rebuild six text views from the after-sale item's
     * fields.
     */
    private boolean onChangeVmAfterSaleItem(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AfterSaleItem> VmAfterSaleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x1440 blocks, which format the refund amount into textView100.
     */
    private boolean onChangeVmRefundMoney(androidx.lifecycle.MutableLiveData<java.lang.String> VmRefundMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0x1480 blocks, which copy the pickup time into textView104.
     */
    private boolean onChangeVmPickupTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the 0x1500 blocks, which refill etAddress, etName and etPhone from the
     * wrapper object.
     */
    private boolean onChangeVmReasonsFromNet(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.ReasonWrap> VmReasonsFromNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the 0x1600 blocks, which pass the image source string to ivGoods.
     */
    private boolean onChangeVmRefundGoodsImgSource(androidx.lifecycle.MutableLiveData<java.lang.String> VmRefundGoodsImgSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the LiveData values selected by the dirty bits into
     * locals and formats the strings. Then it writes to the views under the same masks. Each mask
     * combines one LiveData bit with 0x400 (vm replaced) and 0x1000 (full pass), so only views
     * whose inputs changed are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it inside one lock. A change that arrives during the pass sets
        // a bit in the fresh mask and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescribeGetValue = null;
        java.lang.String tvRealPayResourcesGetStringRealPayVmAfterSaleItemSfmoney = null;
        java.lang.String textView74ResourcesGetStringSinglePrice = null;
        java.lang.String textView75ResourcesGetStringSingleCount = null;
        java.lang.String textView77ResourcesGetStringApplyCount = null;
        java.lang.String textView73ResourcesGetStringRmb = null;
        java.lang.String textView100ResourcesGetStringRmb = null;
        java.lang.String vmRefundMoneyGetValue = null;
        java.lang.String vmReasonStrGetValue = null;
        int vmMoreInfoShowViewVISIBLEViewGONE = 0;
        java.lang.String textView92ResourcesGetStringBackCount = null;
        boolean vmTotalSelectedGetValueBoxingBox = false;
        int selectCountInt = 0;
        com.vallatro.proorder.data.AfterSaleItem vmAfterSaleItemGetValue = null;
        java.lang.String vmPickupTimeGetValue = null;
        java.lang.String vmRefundGoodsImgSource = null;
        com.vallatro.proorder.data.ReasonWrap vmReasonsFromNetGetValue = null;
        java.lang.String selectCountString = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> vmReasonStr = null;
        boolean vmMoreInfoShowGetValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescribe = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoreInfoShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectCount = null;
        java.lang.Integer selectCountInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTotalSelected = null;
        java.lang.Boolean vmTotalSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AfterSaleItem> vmAfterSaleItem = null;
        boolean textView94VmTotalSelected = false;
        java.lang.String sfmoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> refundMoney = null;
        boolean vmRefundMoneyGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickUpTime = null;
        int quantity = 0;
        java.lang.String price = null;
        java.lang.String gsmoney = null;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.ReasonWrap> reasonNetWrap = null;
        java.lang.String recname = null;
        java.lang.String mono = null;
        java.lang.String goodsName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> refundGoodsImgSource = null;
        java.lang.String address = null;
        // Reads mVm once, so the whole pass works on one view model even if setVm runs at the same
        // time.
        com.vallatro.proorder.vms.RefundViewModel vm = mVm;

        // 0x17ff covers bits 0 to 10 plus 0x1000 but leaves out 0x800. A change that only replaces
        // cb therefore skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // 0x1401 is 0x1 (reasonStr) or 0x400 (vm) or 0x1000 (full pass). For example, after
            // setVm the mask holds 0x400, 0x400 & 0x1401 is not zero, and reasonStr is read again.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (vm != null) {
                        // read vm.getReasonStr()
                        vmReasonStr = vm.getReasonStr();
                    }
                    // Called even when vmReasonStr is null. Registering null drops the observer
                    // from the previous view model's LiveData instead of leaving it attached.
                    updateLiveDataRegistration(0, vmReasonStr);


                    if (vmReasonStr != null) {
                        // read vm.getReasonStr().getValue()
                        vmReasonStrGetValue = vmReasonStr.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null Boolean into false, so an unset
            // moreInfoShow leaves moreInfoContainer GONE.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vm != null) {
                        // read vm.getMoreInfoShow()
                        vmMoreInfoShow = vm.getMoreInfoShow();
                    }
                    updateLiveDataRegistration(1, vmMoreInfoShow);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getMoreInfoShow().getValue())
                    vmMoreInfoShowGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmMoreInfoShow != null ? vmMoreInfoShow.getValue() : null);
                // Records on the local copy of the mask which branch of the visibility choice was
                // taken: 0x4000 for VISIBLE, 0x2000 for GONE.
                if((dirtyFlags & 0x1402L) != 0) {
                    if(vmMoreInfoShowGetValueUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getMoreInfoShow().getValue()) ? View.VISIBLE : View.GONE
                    vmMoreInfoShowViewVISIBLEViewGONE = ((vmMoreInfoShowGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reading describe also registers slot 2, which is how text stored by the editText3
            // watcher comes back to this pass.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (vm != null) {
                        // read vm.getDescribe()
                        vmDescribe = vm.getDescribe();
                    }
                    updateLiveDataRegistration(2, vmDescribe);


                    if (vmDescribe != null) {
                        // read vm.getDescribe().getValue()
                        vmDescribeGetValue = vmDescribe.getValue();
                    }
            }
            // A null count unboxes to 0, so textView78 shows "0". The back_count format receives
            // the raw Integer instead, which may be null.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (vm != null) {
                        // read vm.getSelectCount()
                        vmSelectCount = vm.getSelectCount();
                    }
                    updateLiveDataRegistration(3, vmSelectCount);


                    if (vmSelectCount != null) {
                        // read vm.getSelectCount().getValue()
                        selectCountInteger = vmSelectCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectCount().getValue())
                    selectCountInt = androidx.databinding.ViewDataBinding.safeUnbox(selectCountInteger);
                    // read @string/back_count(vm.getSelectCount().getValue())
                    textView92ResourcesGetStringBackCount = textView92.getResources().getString(R.string.back_count, selectCountInteger);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectCount().getValue()))
                    selectCountString = java.lang.String.valueOf(selectCountInt);
            }
            // Both selection states come from one unboxed value, with null treated as false. For
            // example, a null value leaves textView93 unselected and textView94 selected.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (vm != null) {
                        // read vm.getTotalSelected()
                        vmTotalSelected = vm.getTotalSelected();
                    }
                    updateLiveDataRegistration(4, vmTotalSelected);


                    if (vmTotalSelected != null) {
                        // read vm.getTotalSelected().getValue()
                        vmTotalSelectedGetValue = vmTotalSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getTotalSelected().getValue())
                    vmTotalSelectedGetValueBoxingBox = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalSelectedGetValue);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.getTotalSelected().getValue())
                    textView94VmTotalSelected = !vmTotalSelectedGetValueBoxingBox;
            }
            // If the item value is null, price, sfmoney, gsmoney and goodsName stay null and
            // quantity stays 0. The five format strings below are still built from those defaults.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vm != null) {
                        // read vm.getAfterSaleItem()
                        vmAfterSaleItem = vm.getAfterSaleItem();
                    }
                    updateLiveDataRegistration(5, vmAfterSaleItem);


                    if (vmAfterSaleItem != null) {
                        // read vm.getAfterSaleItem().getValue()
                        vmAfterSaleItemGetValue = vmAfterSaleItem.getValue();
                    }


                    if (vmAfterSaleItemGetValue != null) {
                        // read vm.getAfterSaleItem().getValue().getOdprice()
                        price = vmAfterSaleItemGetValue.getOdprice();
                        // read vm.getAfterSaleItem().getValue().getSfmoney()
                        sfmoney = vmAfterSaleItemGetValue.getSfmoney();
                        // read vm.getAfterSaleItem().getValue().getOdquantity()
                        quantity = vmAfterSaleItemGetValue.getOdquantity();
                        // read vm.getAfterSaleItem().getValue().getOdgsmoney()
                        gsmoney = vmAfterSaleItemGetValue.getOdgsmoney();
                        // read vm.getAfterSaleItem().getValue().getOdname()
                        goodsName = vmAfterSaleItemGetValue.getOdname();
                    }
                if ((dirtyFlags & 0x1420L) != 0) {
                    // read @string/single_price
                    textView74ResourcesGetStringSinglePrice = textView74.getResources().getString(R.string.single_price, price);
                    // read @string/real_pay
                    tvRealPayResourcesGetStringRealPayVmAfterSaleItemSfmoney = tvRealPay.getResources().getString(R.string.real_pay, sfmoney);
                    // read @string/single_count
                    textView75ResourcesGetStringSingleCount = textView75.getResources().getString(R.string.single_count, quantity);
                    // read @string/apply_count
                    textView77ResourcesGetStringApplyCount = textView77.getResources().getString(R.string.apply_count, quantity);
                    // read @string/rmb
                    textView73ResourcesGetStringRmb = textView73.getResources().getString(R.string.rmb, gsmoney);
                }
            }
            // The null test is kept so the later format call can put "0" in place of a missing
            // refund amount.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (vm != null) {
                        // read vm.getRefundMoney()
                        refundMoney = vm.getRefundMoney();
                    }
                    updateLiveDataRegistration(6, refundMoney);


                    if (refundMoney != null) {
                        // read vm.getRefundMoney().getValue()
                        vmRefundMoneyGetValue = refundMoney.getValue();
                    }


                    // read vm.getRefundMoney().getValue() == null
                    vmRefundMoneyGetValueJavaLangObjectNull = (vmRefundMoneyGetValue) == (null);
                // Records on the local copy of the mask which branch of the null test was taken:
                // 0x10000 for null, 0x8000 otherwise.
                if((dirtyFlags & 0x1440L) != 0) {
                    if(vmRefundMoneyGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The pickup time string is passed through unformatted; a null value clears
            // textView104.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (vm != null) {
                        // read vm.getPickupTime()
                        pickUpTime = vm.getPickupTime();
                    }
                    updateLiveDataRegistration(7, pickUpTime);


                    if (pickUpTime != null) {
                        // read vm.getPickupTime().getValue()
                        vmPickupTimeGetValue = pickUpTime.getValue();
                    }
            }
            // A null wrapper leaves address, recname and mono null, so all three entry fields are
            // cleared.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (vm != null) {
                        // read vm.getReasonsFromNet()
                        reasonNetWrap = vm.getReasonsFromNet();
                    }
                    updateLiveDataRegistration(8, reasonNetWrap);


                    if (reasonNetWrap != null) {
                        // read vm.getReasonsFromNet().getValue()
                        vmReasonsFromNetGetValue = reasonNetWrap.getValue();
                    }


                    if (vmReasonsFromNetGetValue != null) {
                        // read vm.getReasonsFromNet().getValue().getAddress()
                        address = vmReasonsFromNetGetValue.getAddress();
                        // read vm.getReasonsFromNet().getValue().getMono()
                        mono = vmReasonsFromNetGetValue.getMono();
                        // read vm.getReasonsFromNet().getValue().getRecname()
                        recname = vmReasonsFromNetGetValue.getRecname();
                    }
            }
            // Only the string is read here; loading the image is left to MyAdapters.loadImg in the
            // write phase.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (vm != null) {
                        // read vm.getRefundGoodsImgSource()
                        refundGoodsImgSource = vm.getRefundGoodsImgSource();
                    }
                    updateLiveDataRegistration(9, refundGoodsImgSource);


                    if (refundGoodsImgSource != null) {
                        // read vm.getRefundGoodsImgSource().getValue()
                        vmRefundGoodsImgSource = refundGoodsImgSource.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1440L) != 0) {
            // read @string/rmb(vm.getRefundMoney().getValue() == null ? "0" : vm.getRefundMoney().getValue())
            textView100ResourcesGetStringRmb = textView100.getResources().getString(R.string.rmb, vmRefundMoneyGetValueJavaLangObjectNull ? "0" : vmRefundMoneyGetValue);
        }
        // Runs when describe changes, even if the change came from the text watcher below.
        if ((dirtyFlags & 0x1404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, vmDescribeGetValue);
        }
        // Only the 0x1000 bit selects this block, so it runs on the first pass and after
        // invalidateAll, never for a view model or LiveData change. The watcher installed here
        // sets only the after-change listener, editText3androidTextAttrChanged.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            // androidTextAttrChanged
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            // Ids 1 and 2 lead to cb.minus() and cb.plus().
            this.imageView16.setOnClickListener(mCallback33);
            this.imageView17.setOnClickListener(mCallback34);
            // The same argument list, with the white color resource and 10f, also goes to
            // mboundView15 and moreInfoContainer. textView101 gets main_color and 19f in that
            // position instead.
            com.vallatro.proorder.custom.bindingadapters.Drawables.setViewBackground(this.mboundView1, 0, getColorFromResource(this.mboundView1, R.color.white), 0, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            com.vallatro.proorder.custom.bindingadapters.Drawables.setViewBackground(this.mboundView15, 0, getColorFromResource(this.mboundView15, R.color.white), 0, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            com.vallatro.proorder.custom.bindingadapters.Drawables.setViewBackground(this.moreInfoContainer, 0, getColorFromResource(this.moreInfoContainer, R.color.white), 0, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            // Ids 5 and 6 lead to cb.showReason() and cb.showTime().
            this.showReason.setOnClickListener(mCallback37);
            this.showTime.setOnClickListener(mCallback38);
            // Id 8 leads to cb.refundApply().
            this.textView101.setOnClickListener(mCallback40);
            com.vallatro.proorder.custom.bindingadapters.Drawables.setViewBackground(this.textView101, 0, getColorFromResource(this.textView101, R.color.main_color), 0, 0f, 0f, 0f, 19f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            // Ids 7, 3 and 4 lead to showRefundInstructionDialog(), total() and part().
            this.textView126.setOnClickListener(mCallback39);
            this.textView93.setOnClickListener(mCallback35);
            this.textView94.setOnClickListener(mCallback36);
        }
        // Fills these three fields from the latest wrapper. Each time reasonsFromNet changes,
        // anything typed into them is overwritten.
        if ((dirtyFlags & 0x1500L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, recname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mono);
        }
        // The string may be null when the view model or its LiveData is absent.
        if ((dirtyFlags & 0x1600L) != 0) {
            // api target 1

            com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.ivGoods, vmRefundGoodsImgSource);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // api target 1

            this.moreInfoContainer.setVisibility(vmMoreInfoShowViewVISIBLEViewGONE);
        }
        // Writes the value formatted before the write phase.
        if ((dirtyFlags & 0x1440L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, textView100ResourcesGetStringRmb);
        }
        // Writes the pickup time read under 0x1480; null leaves the view empty.
        if ((dirtyFlags & 0x1480L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView104, vmPickupTimeGetValue);
        }
        // All six writes share one mask, so any change to the after-sale item refreshes them
        // together.
        if ((dirtyFlags & 0x1420L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, textView73ResourcesGetStringRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView74, textView74ResourcesGetStringSinglePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, textView75ResourcesGetStringSingleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, textView77ResourcesGetStringApplyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPay, tvRealPayResourcesGetStringRealPayVmAfterSaleItemSfmoney);
        }
        // textView78 gets the plain number, and textView92 gets the back_count string built from
        // the same value.
        if ((dirtyFlags & 0x1408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, selectCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, textView92ResourcesGetStringBackCount);
        }
        // Exactly one of the two views is selected after each pass, because one is given the value
        // and the other its negation.
        if ((dirtyFlags & 0x1410L) != 0) {
            // api target 1

            this.textView93.setSelected(vmTotalSelectedGetValueBoxingBox);
            this.textView94.setSelected(textView94VmTotalSelected);
        }
        // Shows the reason text read under 0x1401; null leaves the view empty.
        if ((dirtyFlags & 0x1401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, vmReasonStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor. Each case reads mCb at tap time, so a
        // callback set later with setCb is used without rebinding the listeners.
        switch(sourceId) {
            // Id 7 is attached to textView126.
            case 7: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                // A tap before setCb, or after setCb(null), does nothing.
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.showRefundInstructionDialog();
                }
                break;
            }
            // Id 5 is attached to the showReason view.
            case 5: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.showReason();
                }
                break;
            }
            // Id 8 is attached to textView101.
            case 8: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.refundApply();
                }
                break;
            }
            // Id 6 is attached to the showTime view.
            case 6: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.showTime();
                }
                break;
            }
            // Id 3 is attached to textView93.
            case 3: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.total();
                }
                break;
            }
            // Id 4 is attached to textView94.
            case 4: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.part();
                }
                break;
            }
            // Id 1 is attached to imageView16.
            case 1: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.minus();
                }
                break;
            }
            // Id 2 is attached to imageView17.
            case 2: {
                // cb != null
                boolean cbJavaLangObjectNull = false;
                // cb
                com.vallatro.proorder.ui.orders.RefundFragment.Callback cb = mCb;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.plus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reasonStr
        flag 1 (0x2L): vm.moreInfoShow
        flag 2 (0x4L): vm.describe
        flag 3 (0x8L): vm.selectCount
        flag 4 (0x10L): vm.totalSelected
        flag 5 (0x20L): vm.afterSaleItem
        flag 6 (0x40L): vm.refundMoney
        flag 7 (0x80L): vm.pickupTime
        flag 8 (0x100L): vm.reasonsFromNet
        flag 9 (0x200L): vm.refundGoodsImgSource
        flag 10 (0x400L): vm
        flag 11 (0x800L): cb
        flag 12 (0x1000L): null
        flag 13 (0x2000L): safeUnbox(vm.moreInfoShow.getValue()) ? View.VISIBLE : View.GONE == false
        flag 14 (0x4000L): safeUnbox(vm.moreInfoShow.getValue()) ? View.VISIBLE : View.GONE == true
        flag 15 (0x8000L): vm.refundMoney.getValue() == null ? "0" : vm.refundMoney.getValue() == false
        flag 16 (0x10000L): vm.refundMoney.getValue() == null ? "0" : vm.refundMoney.getValue() == true
    flag mapping end*/
}
