/*
 * Routes a click on the cancel text to a ShopsSearchFragment.Callback. The constructor maps five
 * view slots, keeps the root and the cancel text, creates a single listener with source id 1, and
 * calls invalidateAll so the first pass attaches it. setCb only stores mCb and marks flag 0x1,
 * which no pass acts on. The click handler reads mCb when the tap happens.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * The cancel text beside the search box calls cb.cancel(). Searching itself is wired in the
 * fragment.
 */
public class FragmentShopsSearchBindingImpl extends FragmentShopsSearchBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views reached only by id; slot 1, the cancel text, is found by its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_shops, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public FragmentShopsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag and the only one executeBindings checks; without it
                // the cancel text would get no listener.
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
        // Only id 2, cb, belongs to this layout; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.ShopsSearchFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.ShopsSearchFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mCb at click time, so they are set once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.ShopsSearchFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;

        // A click before setCb, or after setCb(null), is ignored.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {

            cb.cancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
