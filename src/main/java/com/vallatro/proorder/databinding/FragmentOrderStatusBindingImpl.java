/*
 * Binds an order-status screen. An OrderStatusViewModel supplies a LiveData of OrderDetail whose
 * fields fill nineteen text views and set four visibilities, and a Callback receives the clicks of
 * seven views. Setters and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags out under the lock and masks them to decide whether to
 * refill the data views, attach the listeners, or both. The LiveData is observed through local
 * field slot 0, which is re-registered on every data pass. Clicks come back through numbered
 * OnClickListener wrappers to _internalCallbackOnClick, which dispatches on the number to whatever
 * cb holds at that moment.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Fills the order page from vm.orderDetail (tvOrderNo among them, which cb.copy() reads back) and
 * wires its seven click targets to cb. The goods images and the courier avatar are set by the
 * fragment; this class only shows the multi-goods row (odsum > 1) or the single-goods row
 * (odsum == 1).
 */
public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 29 to 44 of the bindings array. Slots 1 to 28 are the views found by
     * their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 29);
        sViewsWithIds.put(R.id.iv_back, 30);
        sViewsWithIds.put(R.id.textView22, 31);
        sViewsWithIds.put(R.id.refresh_layout, 32);
        sViewsWithIds.put(R.id.textView91, 33);
        sViewsWithIds.put(R.id.avatar, 34);
        sViewsWithIds.put(R.id.iv_single_goods, 35);
        sViewsWithIds.put(R.id.divider1, 36);
        sViewsWithIds.put(R.id.textView69, 37);
        sViewsWithIds.put(R.id.textView71, 38);
        sViewsWithIds.put(R.id.textView79, 39);
        sViewsWithIds.put(R.id.textView81, 40);
        sViewsWithIds.put(R.id.divider2, 41);
        sViewsWithIds.put(R.id.textView83, 42);
        sViewsWithIds.put(R.id.textView85, 43);
        sViewsWithIds.put(R.id.textView87, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 13 is kept here only to toggle its visibility. It is visible when odsum == 1, the
     * counterpart of imgsContainer, which is visible when odsum > 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Walks root once through mapBindings into a 45-slot array (indices 0 to 44) and hands it to
     * the private constructor.
     */
    public FragmentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type that the base constructor expects in that position. If a view
     * in the layout changes type, the cast here throws ClassCastException.
     */
    private FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0: the vm.orderDetail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (com.vallatro.proorder.custom.container.ImgsLayout) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[18]
            );
        // Clearing each tag after lookup removes the binding markers that mapBindings used to find
        // these slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView41.setTag(null);
        this.textView45.setTag(null);
        this.timeCancel.setTag(null);
        this.textView46.setTag(null);
        this.pay.setTag(null);
        this.textView53.setTag(null);
        this.textView59.setTag(null);
        this.imageView32.setTag(null);
        this.textView62.setTag(null);
        this.textView63.setTag(null);
        this.textView64.setTag(null);
        this.imgsContainer.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.textView65.setTag(null);
        this.textView66.setTag(null);
        this.textView67.setTag(null);
        this.textView68.setTag(null);
        this.view4.setTag(null);
        this.textView70.setTag(null);
        this.textView72.setTag(null);
        this.textView80.setTag(null);
        this.textView82.setTag(null);
        this.tvOrderNo.setTag(null);
        this.textView84.setTag(null);
        this.textView86.setTag(null);
        this.textView88.setTag(null);
        this.textView89.setTag(null);
        this.textView90.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 6);
        mCallback27 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8 alone. That bit passes both the
                // data mask 0xb and the listener mask 0x8, so one executeBindings refills every
                // view and attaches all seven listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a requested pass has not run yet. executeBindings clears them
        // all under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 2 match the numbers used in setVm and setCb. The value is cast without a check, so
     * a wrong type throws. Any other id leaves both variables unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.OrderStatusViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.orders.OrderStatusFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallatro.proorder.vms.OrderStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb data mask, so a new vm refills every data view and
            // re-registers slot 0 on its orderDetail. With a null vm all texts are bound from null
            // and the four toggled views are hidden.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.orders.OrderStatusFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Bits from several setters merge. For example, setVm then setCb before the next frame
            // leave 0x6. Then 0x6 & 0xb = 0x2 gives a data pass, and 0x6 & 0x8 = 0 leaves the
            // listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetail((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetail(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.OrderDetail> VmOrderDetail, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports when its value is set. It
        // marks 0x1, which only the data mask reads, and returning true makes the base class
        // schedule the rebind.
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
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass works from one vm even if setVm
        // replaces it meanwhile.
        com.vallatro.proorder.vms.OrderStatusViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.OrderDetail> vmOrderDetail = null;
        com.vallatro.proorder.data.OrderDetail vmOrderDetailGetValue = null;
        java.lang.String vmOrderDetailDetaddress = null;
        java.lang.String vmOrderDetailMono = null;
        java.lang.String vmOrderDetailOdfreight = null;
        java.lang.String vmOrderDetailOdmoney = null;
        java.lang.String vmOrderDetailOdname = null;
        java.lang.String vmOrderDetailOdprice = null;
        java.lang.String vmOrderDetailOdxgmono = null;
        java.lang.String vmOrderDetailOdxgname = null;
        java.lang.String vmOrderDetailOrderno = null;
        java.lang.String vmOrderDetailOrdertime = null;
        java.lang.String vmOrderDetailPaywname = null;
        java.lang.String vmOrderDetailRsexname = null;
        java.lang.String vmOrderDetailSdtime = null;
        java.lang.String vmOrderDetailSfmoney = null;
        java.lang.String vmOrderDetailStades = null;
        java.lang.String vmOrderDetailStaname = null;
        java.lang.String vmOrderDetailYhmoney = null;
        // The ints default to 0, so with no vm or no value btncancel and btngopay hide their
        // buttons and odsum 0 hides both goods views.
        int vmOrderDetailBtncancel = 0;
        int vmOrderDetailBtngopay = 0;
        int vmOrderDetailOdsum = 0;
        int vmOrderDetailOdquantity = 0;
        int vmOrderDetailOdgssum = 0;
        java.lang.String textView66AndroidStringSinglePrice = null;
        java.lang.String textView67AndroidStringSingleCount = null;
        java.lang.String textView68AndroidStringGoodsCount = null;
        java.lang.String textView70AndroidStringRmb = null;
        java.lang.String textView72AndroidStringRmb = null;
        java.lang.String textView80AndroidStringDiscount = null;
        java.lang.String textView82AndroidStringRmb = null;
        int textView46Visibility = 0;
        int payVisibility = 0;
        int imgsContainerVisibility = 0;
        int mboundView13Visibility = 0;

        // 0xb is vm.orderDetail | vm | initial. A cb change (0x4) rebinds nothing.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.orderDetail
                    vmOrderDetail = vm.getOrderDetail();
                }
                // Runs on every data pass. Registering the current LiveData replaces the one held
                // in slot 0, and null drops it. Updates reach onFieldChange only while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, vmOrderDetail);


                if (vmOrderDetail != null) {
                    // read vm.orderDetail.getValue()
                    vmOrderDetailGetValue = vmOrderDetail.getValue();
                }


                // Until the LiveData holds an OrderDetail, every string stays null and every int
                // stays 0, and the views are bound with those defaults.
                if (vmOrderDetailGetValue != null) {
                    // read vm.orderDetail.getValue().detaddress
                    vmOrderDetailDetaddress = vmOrderDetailGetValue.getDetaddress();
                    // read vm.orderDetail.getValue().mono
                    vmOrderDetailMono = vmOrderDetailGetValue.getMono();
                    // read vm.orderDetail.getValue().odfreight
                    vmOrderDetailOdfreight = vmOrderDetailGetValue.getOdfreight();
                    // read vm.orderDetail.getValue().odmoney
                    vmOrderDetailOdmoney = vmOrderDetailGetValue.getOdmoney();
                    // read vm.orderDetail.getValue().odname
                    vmOrderDetailOdname = vmOrderDetailGetValue.getOdname();
                    // read vm.orderDetail.getValue().odprice
                    vmOrderDetailOdprice = vmOrderDetailGetValue.getOdprice();
                    // read vm.orderDetail.getValue().odxgmono
                    vmOrderDetailOdxgmono = vmOrderDetailGetValue.getOdxgmono();
                    // read vm.orderDetail.getValue().odxgname
                    vmOrderDetailOdxgname = vmOrderDetailGetValue.getOdxgname();
                    // read vm.orderDetail.getValue().orderno
                    vmOrderDetailOrderno = vmOrderDetailGetValue.getOrderno();
                    // read vm.orderDetail.getValue().ordertime
                    vmOrderDetailOrdertime = vmOrderDetailGetValue.getOrdertime();
                    // read vm.orderDetail.getValue().paywname
                    vmOrderDetailPaywname = vmOrderDetailGetValue.getPaywname();
                    // read vm.orderDetail.getValue().rsexname
                    vmOrderDetailRsexname = vmOrderDetailGetValue.getRsexname();
                    // read vm.orderDetail.getValue().sdtime
                    vmOrderDetailSdtime = vmOrderDetailGetValue.getSdtime();
                    // read vm.orderDetail.getValue().sfmoney
                    vmOrderDetailSfmoney = vmOrderDetailGetValue.getSfmoney();
                    // read vm.orderDetail.getValue().stades
                    vmOrderDetailStades = vmOrderDetailGetValue.getStades();
                    // read vm.orderDetail.getValue().staname
                    vmOrderDetailStaname = vmOrderDetailGetValue.getStaname();
                    // read vm.orderDetail.getValue().yhmoney
                    vmOrderDetailYhmoney = vmOrderDetailGetValue.getYhmoney();
                    // read vm.orderDetail.getValue().btncancel
                    vmOrderDetailBtncancel = vmOrderDetailGetValue.getBtncancel();
                    // read vm.orderDetail.getValue().btngopay
                    vmOrderDetailBtngopay = vmOrderDetailGetValue.getBtngopay();
                    // read vm.orderDetail.getValue().odsum
                    vmOrderDetailOdsum = vmOrderDetailGetValue.getOdsum();
                    // read vm.orderDetail.getValue().odquantity
                    vmOrderDetailOdquantity = vmOrderDetailGetValue.getOdquantity();
                    // read vm.orderDetail.getValue().odgssum
                    vmOrderDetailOdgssum = vmOrderDetailGetValue.getOdgssum();
                }


                // The seven format resources receive the raw fields: odprice, odmoney, odfreight,
                // yhmoney and sfmoney as strings, and odquantity and odgssum as ints. With no
                // detail they receive null or 0.
                textView66AndroidStringSinglePrice = textView66.getResources().getString(R.string.single_price, vmOrderDetailOdprice);
                textView67AndroidStringSingleCount = textView67.getResources().getString(R.string.single_count, vmOrderDetailOdquantity);
                textView68AndroidStringGoodsCount = textView68.getResources().getString(R.string.goods_count, vmOrderDetailOdgssum);
                textView70AndroidStringRmb = textView70.getResources().getString(R.string.rmb, vmOrderDetailOdmoney);
                textView72AndroidStringRmb = textView72.getResources().getString(R.string.rmb, vmOrderDetailOdfreight);
                textView80AndroidStringDiscount = textView80.getResources().getString(R.string.discount, vmOrderDetailYhmoney);
                textView82AndroidStringRmb = textView82.getResources().getString(R.string.rmb, vmOrderDetailSfmoney);
                // read (vm.orderDetail.getValue().btncancel == 1) ? View.VISIBLE : View.GONE
                textView46Visibility = ((vmOrderDetailBtncancel == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vm.orderDetail.getValue().btngopay == 1) ? View.VISIBLE : View.GONE
                payVisibility = ((vmOrderDetailBtngopay == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vm.orderDetail.getValue().odsum > 1) ? View.VISIBLE : View.GONE
                imgsContainerVisibility = ((vmOrderDetailOdsum > 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vm.orderDetail.getValue().odsum == 1) ? View.VISIBLE : View.GONE
                mboundView13Visibility = ((vmOrderDetailOdsum == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The computed values are applied under the same mask, so a reload that moves odsum
            // from 1 to 2 swaps the two goods views in the same pass as the texts.
            this.imgsContainer.setVisibility(imgsContainerVisibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.pay.setVisibility(payVisibility);
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // a pass touches only the texts that changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, vmOrderDetailStaname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, vmOrderDetailStades);
            this.textView46.setVisibility(textView46Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, vmOrderDetailOdxgname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, vmOrderDetailOdxgmono);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, vmOrderDetailDetaddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, vmOrderDetailRsexname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView64, vmOrderDetailMono);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, vmOrderDetailOdname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, textView66AndroidStringSinglePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, textView67AndroidStringSingleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, textView68AndroidStringGoodsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, textView70AndroidStringRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, textView72AndroidStringRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView80, textView80AndroidStringDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, textView82AndroidStringRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView86, vmOrderDetailOrdertime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView88, vmOrderDetailPaywname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCancel, vmOrderDetailSdtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, vmOrderDetailOrderno);
        }
        // The listeners read mCb at click time, so they are set once, on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids map as follows: textView46 1 cancel, pay 2 pay, imageView32 3
            // callCourier, view4 4 toOrderGoodsListPage, textView84 5 copy, textView89 6
            // callServer, textView90 7 addToCart.
            this.imageView32.setOnClickListener(mCallback23);
            this.pay.setOnClickListener(mCallback22);
            this.textView46.setOnClickListener(mCallback21);
            this.textView84.setOnClickListener(mCallback25);
            this.textView89.setOnClickListener(mCallback26);
            this.textView90.setOnClickListener(mCallback27);
            this.view4.setOnClickListener(mCallback24);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.orders.OrderStatusFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;

        // A null cb turns every click into a no-op, and so does a source id outside 1 to 7.
        switch(sourceId) {
            // Reached from textView46, which this class shows only when btncancel is 1.
            case 1: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.cancel();
                }
                break;
            }
            // Reached from pay, which is shown only when btngopay is 1. A GONE view receives no
            // clicks, so this case never runs while pay is hidden.
            case 2: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.pay();
                }
                break;
            }
            // Cases 3 to 7 come from views whose visibility this class never changes.
            case 3: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.callCourier();
                }
                break;
            }
            case 4: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toOrderGoodsListPage();
                }
                break;
            }
            case 5: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.copy();
                }
                break;
            }
            case 6: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.callServer();
                }
                break;
            }
            case 7: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.addToCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): cb
        flag 3 (0x8L): null
    flag mapping end*/
}
