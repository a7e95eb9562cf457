/*
 * Connects an AddressPickViewModel and an AddressPickFragment.Callback to the address pick screen.
 * Most of the layout's views are only handed to the superclass as fields. The single bound
 * behaviour is a click listener on cityContainer, attached in the pass that the constructor's
 * invalidateAll triggers, which forwards to the callback's showCityList. With nothing observed and
 * executeBindings testing only 0x4, later setVm and setCb calls mark bits 0x1 and 0x2 that change
 * no view.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Binds cb to fragment_address_pick: the city box opens the city list. vm is declared but the
 * fragment never sets it, so no view reads it.
 */
public class FragmentAddressPickBindingImpl extends FragmentAddressPickBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine id-only views take slots 2 to 10; slot 0 is the root and slot 1 is cityContainer,
        // which is located by its tag because it carries a click.
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
        sViewsWithIds.put(R.id.rv_address, 8);
        sViewsWithIds.put(R.id.city_list_container, 9);
        sViewsWithIds.put(R.id.rv_city, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentAddressPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddressPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or it throws ClassCastException while
        // the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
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
            setVm((com.vallatro.proorder.vms.AddressPickViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.address.AddressPickFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.AddressPickViewModel Vm) {
        // Bit 0x1 is never tested by executeBindings, so the rebind it requests changes no view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.address.AddressPickFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can mark a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full pass; the listener reads mCb at click time, so a later
            // setCb needs no rebind.
            this.cityContainer.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vallatro.proorder.ui.address.AddressPickFragment.Callback cb = mCb;

        // With no cb set, a click on cityContainer is ignored.
        if ((cb) != (null)) {
            cb.showCityList();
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
