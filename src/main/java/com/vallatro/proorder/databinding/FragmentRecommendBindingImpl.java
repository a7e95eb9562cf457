/*
 * Binds the recommend screen's cart icon to a RecommendFragment.Callback and holds a
 * RecommendViewModel. mapBindings fills an 11-slot array. The constructor wraps the cart in one
 * OnClickListener with source 1, and the pass scheduled by invalidateAll attaches it. Each setter
 * records its own dirty bit, but executeBindings acts only on bit 0x4, so setting cb or vm changes
 * no view. The click handler reads mCb at the moment the cart is tapped.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * The cart icon calls cb.toCarPage(). vm is held for the layout but no view reads it: the fragment
 * sets the keyword, title and list itself.
 */
public class FragmentRecommendBindingImpl extends FragmentRecommendBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 come from this map. Slot 0 is the root and slot 1 is the cart, which is
        // found by its binding tag.
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.search_container, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.rv_recommend, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. cart is slot 1, the only tagged child
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate the cart.
        this.cart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass attaches the cart listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is vm and id 2 is cb, and any other id returns false. Either cast throws
        // ClassCastException for a value of the wrong type.
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.RecommendViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.RecommendFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.RecommendFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so a new cb applies only through the read on
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.vallatro.proorder.vms.RecommendViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never reads mVm. Bit 0x2 only keeps hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mCb at click time, so they are set once, on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cart.setOnClickListener(mCallback55);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.RecommendFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;

        // Only one listener exists, so sourceId is not checked. With cb null, a tap does nothing.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {

            cb.toCarPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
