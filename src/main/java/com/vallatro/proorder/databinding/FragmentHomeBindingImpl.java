/*
 * Concrete binding for fragment_home. It maps the inflated view tree to the superclass fields,
 * keeps two text views in step with the view model's finalAddress and finalShopName LiveData, and
 * routes four clicks to the HomeFragment.Callback. All change state lives in one dirty bitmask
 * guarded by synchronized(this): setters, LiveData change callbacks and invalidateAll set bits,
 * and executeBindings takes and clears the mask, then updates only the views whose bits were set.
 * The click listeners are created once in the constructor and each carries a source id from 1 to
 * 4, which _internalCallbackOnClick dispatches on. The included homeNewTop binding is invalidated,
 * given the lifecycle owner and the callback, and executed together with this one.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include inside the view at slot 6 (ll): layout item_home_new_top occupies slot
     * 9 of the 25-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(6, 
            new String[] {"item_home_new_top"},
            new int[] {9},
            new int[] {R.layout.item_home_new_top});
        // Maps layout ids to bindings-array slots for views located by id alone; slots 0 to 7 are
        // the tagged views whose tags the constructor later clears, and slot 9 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_container, 8);
        sViewsWithIds.put(R.id.top_nav, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.imageView33, 13);
        sViewsWithIds.put(R.id.iv_shop, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.rv_classify, 19);
        sViewsWithIds.put(R.id.container_classify, 20);
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.textView10, 22);
        sViewsWithIds.put(R.id.rv_quality, 23);
        sViewsWithIds.put(R.id.rv_new, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed LinearLayout at slot 3 that receives the search click and a background; it has no
     * public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 25-element array by tag, id and include
        // position; the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: slot 0 vm.finalAddress, slot 1 vm.finalShopName
        // and slot 2 homeNewTop, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.vallatro.proorder.custom.MyBannerRecyclerView) bindings[17]
            , (android.view.View) bindings[8]
            , (com.vallatro.proorder.custom.MyScrollView) bindings[16]
            , (com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.vallatro.proorder.databinding.ItemHomeNewTopBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (com.vallatro.proorder.custom.banner.CirclePagerIndicator) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.vallatro.proorder.custom.MyBannerRecyclerView) bindings[24]
            , (com.vallatro.proorder.custom.MyBannerRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The layout tags used to locate these views are cleared once the lookup is done.
        this.ll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.qualityMore.setTag(null);
        this.relativeLayout.setTag(null);
        this.textView5.setTag(null);
        this.tvShopName.setTag(null);
        this.view14.setTag(null);
        // Stores this binding on the root view so a later bind(view) can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        // Starts with everything dirty, so the first executeBindings attaches the listeners, draws
        // the background and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag for expressions with no dependency; the masks 0x2b, 0x29, 0x2a
                // and 0x30 in executeBindings all include it, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        homeNewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs that work as
        // well.
        if (homeNewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the vm and cb variable ids; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.BaseInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.home.HomeFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.BaseInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks vm as replaced; through the masks 0x29 and 0x2a it makes the next pass
            // re-read both LiveData and re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 1 (vm), then only schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.home.HomeFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // 0x10 takes part only in mask 0x30, so a new callback is pushed into homeNewTop; the
            // click listeners read mCb when a click happens and need no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        homeNewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration or to the
        // contained-binding registration; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinalAddress((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem>) object, fieldId);
            case 1 :
                return onChangeVmFinalShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeNewTop((com.vallatro.proorder.databinding.ItemHomeNewTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinalAddress(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> VmFinalAddress, int fieldId) {
        // fieldId 0 stands for a change of the whole observed value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinalShopName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFinalShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeNewTop(com.vallatro.proorder.databinding.ItemHomeNewTopBinding HomeNewTop, int fieldId) {
        // Sets 0x4, which no mask in executeBindings tests; the included binding's own work is run
        // through executeBindingsOn.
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
            // Takes a snapshot of the mask and clears it under the lock, so changes that arrive
            // during the pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so that a single pass uses one consistent vm and cb.
        com.vallatro.proorder.vms.BaseInfoViewModel vm = mVm;
        com.vallatro.proorder.ui.home.HomeFragment.Callback cb = mCb;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> VmFinalAddress = null;
        java.lang.String vmFinalAddressDetaddress = null;
        com.vallatro.proorder.data.AddressItem vmFinalAddressGetValue = null;
        java.lang.String vmFinalShopNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmFinalShopName = null;

        // 0x2b = address (0x1) | shop name (0x2) | vm (0x8) | all (0x20); when none of these is
        // set, both LiveData reads are skipped.
        if ((dirtyFlags & 0x2bL) != 0) {


            // 0x29 covers an address LiveData change, a replaced vm or a full refresh.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.finalAddress
                        VmFinalAddress = vm.getFinalAddress();
                    }
                    // Registering even a null value drops the observer on a previous vm's
                    // LiveData; slot 0 then reports new values to onChangeVmFinalAddress.
                    updateLiveDataRegistration(0, VmFinalAddress);


                    // Each step of the chain tolerates null, so a missing vm, LiveData, value or
                    // address leaves the text null.
                    if (VmFinalAddress != null) {
                        // read vm.finalAddress.getValue()
                        vmFinalAddressGetValue = VmFinalAddress.getValue();
                    }


                    if (vmFinalAddressGetValue != null) {
                        // read vm.finalAddress.getValue().detaddress
                        vmFinalAddressDetaddress = vmFinalAddressGetValue.getDetaddress();
                    }
            }
            // 0x2a covers a shop name LiveData change, a replaced vm or a full refresh.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.finalShopName
                        VmFinalShopName = vm.getFinalShopName();
                    }
                    updateLiveDataRegistration(1, VmFinalShopName);


                    if (VmFinalShopName != null) {
                        // read vm.finalShopName.getValue()
                        vmFinalShopNameGetValue = VmFinalShopName.getValue();
                    }
            }
        }
        // 0x30 covers a replaced cb or a full refresh; it passes the callback into the included
        // layout.
        if ((dirtyFlags & 0x30L) != 0) {

            this.homeNewTop.setCb(cb);
        }
        // Work done only on the full-refresh flag: attaching the click listeners and building a
        // background from the grayf2 color and fixed numeric parameters.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback18);
            com.vallatro.proorder.custom.bindingadapters.Drawables.setViewBackground(this.mboundView3, 0, getColorFromResource(this.mboundView3, R.color.grayf2), 0, 0f, 0f, 0f, 16f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            this.qualityMore.setOnClickListener(mCallback20);
            this.relativeLayout.setOnClickListener(mCallback19);
            this.view14.setOnClickListener(mCallback17);
        }
        // Example: when only 0x1 is set after the address LiveData emits, 0x29 matches and 0x2a
        // does not, so textView5 updates while tvShopName keeps its text.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmFinalAddressDetaddress);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, vmFinalShopNameGetValue);
        }
        // Runs the included layout's pending bindings inside this same pass.
        executeBindingsOn(homeNewTop);
    }
    /**
     * Shared target of the four click listeners; mCb is read when the click happens, so a callback
     * set after binding takes effect at once, and a null callback turns clicks into no-ops.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.vallatro.proorder.ui.home.HomeFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;



        // 1: view14 to toAddressHomePickPage; 2: mboundView3 to toSearchPage; 3: relativeLayout to
        // toShopsPage; 4: qualityMore to toQualityPage.
        switch(sourceId) {
            case 1: {
                // cb != null
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toAddressHomePickPage();
                }
                break;
            }
            case 2: {
                // cb != null
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toSearchPage();
                }
                break;
            }
            case 3: {
                // cb != null
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toShopsPage();
                }
                break;
            }
            case 4: {
                // cb != null
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toQualityPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finalAddress
        flag 1 (0x2L): vm.finalShopName
        flag 2 (0x4L): homeNewTop
        flag 3 (0x8L): vm
        flag 4 (0x10L): cb
        flag 5 (0x20L): null
    flag mapping end*/
}
