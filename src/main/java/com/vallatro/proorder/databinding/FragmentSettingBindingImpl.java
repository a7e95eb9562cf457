/*
 * Hooks four rows of the settings layout to click handlers that forward to a
 * SettingFragment.Callback held in mCb. The constructor maps the inflated views into a 13-slot
 * array and keeps the five tagged ones. It then creates one listener per row with source ids 1 to
 * 4 and calls invalidateAll, so the first executeBindings pass attaches those listeners. setCb
 * only swaps mCb; each click goes through _internalCallbackOnClick, which reads mCb at that moment
 * and picks the method by source id.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Wires the four setting rows to cb: the version row to update, the cache row to clearCache, and
 * the two texts at the bottom to logout and unRegister.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, each paired with the slot it takes in the array mapBindings
        // fills; slots 0 to 4 are filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_cache, 6);
        sViewsWithIds.put(R.id.tv_service, 7);
        sViewsWithIds.put(R.id.tv_policy, 8);
        sViewsWithIds.put(R.id.rg_version, 9);
        sViewsWithIds.put(R.id.rb_produce, 10);
        sViewsWithIds.put(R.id.rb_test, 11);
        sViewsWithIds.put(R.id.rb_dev, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match sViewsWithIds: R.id.rb_dev was put at 12, so bindings[12] is
     * the first radio button handed to the superclass. A local field count of 0 means nothing is
     * observed.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared; setRootTag then ties this binding to the
        // root so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing marks a full pass; 0x2 is the only flag
                // executeBindings acts on, so listeners are attached only after invalidateAll.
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

    /**
     * Returns false for any id other than 2 (cb), telling the caller this layout has no such
     * variable; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.SettingFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.SettingFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind requested here finds only 0x1 set, which executeBindings ignores, so changing
        // cb costs no view work.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (local field count 0), so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during the pass
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mCb at click time, so they are set once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.SettingFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;

        // Each case checks cb first, so a click while no callback is set does nothing, and an id
        // outside 1 to 4 matches no case. Example: tapping the second row gives sourceId 2 and
        // calls cb.clearCache().
        switch(sourceId) {
            case 1: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.update();
                }
                break;
            }
            case 2: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.clearCache();
                }
                break;
            }
            case 3: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.logout();
                }
                break;
            }
            case 4: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.unRegister();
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
