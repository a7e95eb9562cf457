/*
 * Connects the detail screen's views to a DetailFragment callback. mapBindings collects fourteen
 * views: three are set up here (the root, the add button and the cart icon), and the rest are
 * passed to the superclass. The invalidateAll call in the constructor sets 0x2, so the first
 * executeBindings attaches both click listeners. Each click reaches _internalCallbackOnClick with
 * its source id, which then reads mCb: source 1 opens the cart and source 2 adds the goods. setCb
 * only replaces the stored callback, and the next click uses the new one.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Binds cb to fragment_detail: the cart icon opens the cart and the button adds the goods to it.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 are found by id; slots 0 to 2 are the root, the cart icon and the add
        // button.
        sViewsWithIds.put(R.id.ctl, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.constraintLayout9, 11);
        sViewsWithIds.put(R.id.divider13, 12);
        sViewsWithIds.put(R.id.badge, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, the highest being the badge at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.vallatro.proorder.custom.banner.NumberIndicator) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Only the root and the two clickable views have their lookup tags cleared; the id-found
        // views keep theirs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addToCar.setTag(null);
        this.ivCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // ivCar gets source 1 and addToCar gets source 2; these must match the switch cases below.
        mCallback22 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, because that is the one flag executeBindings reads.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is cb; any other id returns false and is ignored.
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.DetailFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCb(@Nullable com.vallatro.proorder.ui.DetailFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1, so this rebind changes no view; the click
            // handler reads mCb instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a concurrent setCb leaves its bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both listeners are attached together, only on the first pass or after invalidateAll.
            this.addToCar.setOnClickListener(mCallback22);
            this.ivCar.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCb on its own, so a null cb makes that tap a no-op; an unknown id falls
        // through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.vallatro.proorder.ui.DetailFragment.Callback cb = mCb;

                if ((cb) != (null)) {
                    cb.toCarPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vallatro.proorder.ui.DetailFragment.Callback cb = mCb;

                if ((cb) != (null)) {
                    // Without a cb, tapping the add button does nothing.
                    cb.addToCar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
