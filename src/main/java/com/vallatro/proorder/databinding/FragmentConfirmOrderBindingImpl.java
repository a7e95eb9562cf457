/*
 * Shows the pre-order screen from a ConfirmOrderViewModel and sends its taps to a
 * ConfirmOrderFragment callback. Each of the four LiveData fields owns one dirty bit (0x1 to 0x8),
 * vm owns 0x10, cb owns 0x20 and a full refresh owns 0x40. A setter or a LiveData change sets its
 * bit and asks for a rebind. executeBindings then reads only the LiveData whose bits, or the vm or
 * refresh bits, are set, re-registers observers on them and pushes the values into the views. The
 * five click listeners are attached only on a full refresh, and _internalCallbackOnClick maps
 * their source ids 1 to 5 to callback methods.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Binds vm and cb to fragment_confirm_order: the pre-order texts, the arrival time, the remark and
 * the chosen pay style come from vm; the address, goods, coupon, remark and submit views call cb.
 */
public class FragmentConfirmOrderBindingImpl extends FragmentConfirmOrderBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 42 are views found by id; slots 0 to 16 are the root and the bound views,
        // read by index in the constructor.
        sViewsWithIds.put(R.id.navigation, 17);
        sViewsWithIds.put(R.id.imageView19, 18);
        sViewsWithIds.put(R.id.address_select, 19);
        sViewsWithIds.put(R.id.total_address, 20);
        sViewsWithIds.put(R.id.rec_num, 21);
        sViewsWithIds.put(R.id.phone_num, 22);
        sViewsWithIds.put(R.id.imageView22, 23);
        sViewsWithIds.put(R.id.imgs_container, 24);
        sViewsWithIds.put(R.id.imageView23, 25);
        sViewsWithIds.put(R.id.constraintLayout7, 26);
        sViewsWithIds.put(R.id.textView110, 27);
        sViewsWithIds.put(R.id.view7, 28);
        sViewsWithIds.put(R.id.textView113, 29);
        sViewsWithIds.put(R.id.textView115, 30);
        sViewsWithIds.put(R.id.textView118, 31);
        sViewsWithIds.put(R.id.imageView25, 32);
        sViewsWithIds.put(R.id.textView119, 33);
        sViewsWithIds.put(R.id.imageView29, 34);
        sViewsWithIds.put(R.id.textView121, 35);
        sViewsWithIds.put(R.id.fl_zfb, 36);
        sViewsWithIds.put(R.id.imageView24, 37);
        sViewsWithIds.put(R.id.textView122, 38);
        sViewsWithIds.put(R.id.fl_wx, 39);
        sViewsWithIds.put(R.id.iv23, 40);
        sViewsWithIds.put(R.id.textView123, 41);
        sViewsWithIds.put(R.id.textView124, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots cover indices 0 to 42, the highest being textView124 at 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields: preOrderInfo, arriveTime, remark, payStyle.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (com.vallatro.proorder.custom.container.ImgsLayout) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[28]
            );
        // Only views whose text, state or listener is bound get their lookup tag cleared; views
        // that are merely found by id keep theirs.
        this.addressContainer.setTag(null);
        this.constraintLayout8.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selWx.setTag(null);
        this.selZfb.setTag(null);
        this.singleCount.setTag(null);
        this.singleName.setTag(null);
        this.singlePrice.setTag(null);
        this.textView111.setTag(null);
        this.textView112.setTag(null);
        this.textView114.setTag(null);
        this.textView116.setTag(null);
        this.textView117.setTag(null);
        this.textView120.setTag(null);
        this.textView128.setTag(null);
        this.tv117.setTag(null);
        this.tv118.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every bound-value block below also tests 0x40 (0x51, 0x52,
                // 0x54, 0x58 and 0x5f all contain it), so a full refresh reloads every value and
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Variable id 1 is vm and 2 is cb; any other id returns false and is ignored.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.ConfirmOrderViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.orders.ConfirmOrderFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.ConfirmOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every LiveData mask below, so a new vm makes all four fields re-read
            // and re-register against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.orders.ConfirmOrderFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, so a new cb changes no view; clicks read
            // mCb when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id marks its own dirty flag (1 << id); every LiveData change is whole.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    // For example, a remark change arrives as localFieldId 2 and sets 1L << 2 =
                    // 0x4, which only the 0x54 blocks test, so only the remark text is rebound.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change that lands during this pass sets fresh bits
            // and causes another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so every block in this pass uses the same model even if
        // setVm runs meanwhile.
        com.vallatro.proorder.vms.ConfirmOrderViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.PreOrderInfo> vmPreOrderInfo = null;
        com.vallatro.proorder.data.PreOrderInfo vmPreOrderInfoGetValue = null;
        java.lang.String vmPreOrderInfoOdname = null;
        java.lang.String singlePriceResourcesGetStringRmbOdprice = null;
        java.lang.String singleCountResourcesGetStringSingleCountOdquantity = null;
        java.lang.String textView111ResourcesGetStringGoodsCountSelcount = null;
        java.lang.String textView114ResourcesGetStringRmbSelmoney = null;
        java.lang.String textView116ResourcesGetStringRmbOdfreight = null;
        java.lang.String vmPreOrderInfoFreightdes = null;
        java.lang.String vmPreOrderInfoCpmoneydes = null;
        java.lang.String textView128ResourcesGetStringRmbOdmoney = null;
        int vmPreOrderInfoSelsnumInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmArriveTime = null;
        java.lang.String vmArriveTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemark = null;
        java.lang.String vmRemarkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPayStyle = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPayStyleGetValue = 0;

        // 0x5f is bits 0 to 4 plus 6: any LiveData, vm or a full refresh; a cb-only change (0x20)
        // skips all value reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is preOrderInfo, vm or a full refresh.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.preOrderInfo
                        vmPreOrderInfo = vm.getPreOrderInfo();
                    }
                    // Ties local field 0 to this LiveData so its changes reach onFieldChange. When
                    // vm is null this gets null and the previous registration is dropped.
                    updateLiveDataRegistration(0, vmPreOrderInfo);


                    if (vmPreOrderInfo != null) {
                        // read vm.preOrderInfo.getValue()
                        vmPreOrderInfoGetValue = vmPreOrderInfo.getValue();
                    }


                    // Until the pre-order info has loaded, every text below stays empty and the
                    // single-goods texts stay hidden.
                    if (vmPreOrderInfoGetValue != null) {
                        vmPreOrderInfoOdname = vmPreOrderInfoGetValue.getOdname();
                        // Each price is formatted into the rmb string resource; the count and
                        // quantity use goods_count and single_count.
                        singlePriceResourcesGetStringRmbOdprice = singlePrice.getResources().getString(R.string.rmb, vmPreOrderInfoGetValue.getOdprice());
                        singleCountResourcesGetStringSingleCountOdquantity = singleCount.getResources().getString(R.string.single_count, vmPreOrderInfoGetValue.getOdquantity());
                        textView111ResourcesGetStringGoodsCountSelcount = textView111.getResources().getString(R.string.goods_count, vmPreOrderInfoGetValue.getSelcount());
                        textView114ResourcesGetStringRmbSelmoney = textView114.getResources().getString(R.string.rmb, vmPreOrderInfoGetValue.getSelmoney());
                        textView116ResourcesGetStringRmbOdfreight = textView116.getResources().getString(R.string.rmb, vmPreOrderInfoGetValue.getOdfreight());
                        vmPreOrderInfoFreightdes = vmPreOrderInfoGetValue.getFreightdes();
                        vmPreOrderInfoCpmoneydes = vmPreOrderInfoGetValue.getCpmoneydes();
                        textView128ResourcesGetStringRmbOdmoney = textView128.getResources().getString(R.string.rmb, vmPreOrderInfoGetValue.getOdmoney());
                    }
                    // read vm.preOrderInfo.getValue().selsnum == 1 ? View.VISIBLE : View.GONE
                    vmPreOrderInfoSelsnumInt1ViewVISIBLEViewGONE = ((vmPreOrderInfoGetValue != null && vmPreOrderInfoGetValue.getSelsnum() == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x52 is arriveTime, vm or a full refresh; if vm or its value is null, tv117 is set
            // to null text.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.arriveTime
                        vmArriveTime = vm.getArriveTime();
                    }
                    // Local field 1 is arriveTime, matching flag 0x2.
                    updateLiveDataRegistration(1, vmArriveTime);


                    if (vmArriveTime != null) {
                        // read vm.arriveTime.getValue()
                        vmArriveTimeGetValue = vmArriveTime.getValue();
                    }
            }
            // 0x54 is remark, vm or a full refresh.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.getRemark();
                    }
                    // Local field 2 is remark, matching flag 0x4.
                    updateLiveDataRegistration(2, vmRemark);


                    if (vmRemark != null) {
                        // read vm.remark.getValue()
                        vmRemarkGetValue = vmRemark.getValue();
                    }
            }
            // 0x58 is payStyle, vm or a full refresh.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.payStyle
                        vmPayStyle = vm.getPayStyle();
                    }
                    // Local field 3 is payStyle. safeUnbox below turns a null LiveData or a null
                    // value into 0, which matches neither 1 nor 2, so neither mark is selected.
                    updateLiveDataRegistration(3, vmPayStyle);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.payStyle.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmPayStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPayStyle != null ? vmPayStyle.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.addressContainer.setOnClickListener(mCallback12);
            // Each tappable view carries its own source id: constraintLayout8 is 2, textView112 is
            // 5, textView120 is 4 and tv118 is 3.
            this.constraintLayout8.setOnClickListener(mCallback13);
            this.textView112.setOnClickListener(mCallback16);
            this.textView120.setOnClickListener(mCallback15);
            this.tv118.setOnClickListener(mCallback14);
        }
        // Everything taken from preOrderInfo is written in one block, so the texts are set to null
        // and the single-goods views hidden together when the info is absent.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleCount, singleCountResourcesGetStringSingleCountOdquantity);
            // The three single-goods views share one visibility: shown only when selsnum is
            // exactly 1. Any other count, or missing info, gives GONE.
            this.singleCount.setVisibility(vmPreOrderInfoSelsnumInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleName, vmPreOrderInfoOdname);
            this.singleName.setVisibility(vmPreOrderInfoSelsnumInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singlePrice, singlePriceResourcesGetStringRmbOdprice);
            this.singlePrice.setVisibility(vmPreOrderInfoSelsnumInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, textView111ResourcesGetStringGoodsCountSelcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView114, textView114ResourcesGetStringRmbSelmoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView116, textView116ResourcesGetStringRmbOdfreight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView117, vmPreOrderInfoFreightdes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView128, textView128ResourcesGetStringRmbOdmoney);
            // tv118 shows the coupon description and is also the tap target that opens coupon
            // selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv118, vmPreOrderInfoCpmoneydes);
        }
        // tv117 also takes the 0x40 path, so a full refresh rewrites it even when arriveTime
        // itself has not changed.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv117, vmArriveTimeGetValue);
        }
        // textView120 both shows the remark and opens the remark dialog when tapped.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView120, vmRemarkGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            // payStyle 1 is Alipay and 2 WeChat; the selected mark shows the chosen one.
            this.selWx.setSelected((androidxDatabindingViewDataBindingSafeUnboxVmPayStyleGetValue) == (2));
            // Both marks are set on every pass, so switching payStyle from 2 to 1 deselects one
            // mark and selects the other in the same pass.
            this.selZfb.setSelected((androidxDatabindingViewDataBindingSafeUnboxVmPayStyleGetValue) == (1));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vallatro.proorder.ui.orders.ConfirmOrderFragment.Callback cb = mCb;

        // With no cb set, every tap is dropped, whatever its source id.
        if ((cb) != (null)) {
            // An unknown sourceId matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    cb.toAddressListPage();
                    break;
                }
                case 2: {
                    cb.toPreOrderGoodsListPage();
                    break;
                }
                case 3: {
                    cb.toCouponSelectPage();
                    break;
                }
                case 4: {
                    cb.openRemarkDialog();
                    break;
                }
                case 5: {
                    // Source 5 is attached to textView112.
                    cb.getOrderNo();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.preOrderInfo
        flag 1 (0x2L): vm.arriveTime
        flag 2 (0x4L): vm.remark
        flag 3 (0x8L): vm.payStyle
        flag 4 (0x10L): vm
        flag 5 (0x20L): cb
        flag 6 (0x40L): null
    flag mapping end*/
}
