/*
 * Wires a single click listener onto mboundView1 that forwards each click to cb.toNewPage().
 * invalidateAll sets the 0x2 bit, and executeBindings attaches the shared listener only when that
 * bit is set. setCb sets 0x1, which executeBindings never tests, because the handler reads mCb at
 * click time, not at bind time. No LiveData or observable field is tracked.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class ItemHomeNewTopBindingImpl extends ItemHomeNewTopBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imageView3, textView11 and iv_right take slots 2 to 4, while slots 0 and 1 hold the root
    // RelativeLayout and mboundView1.
    sViewsWithIds.put(R.id.imageView3, 2);
    sViewsWithIds.put(R.id.textView11, 3);
    sViewsWithIds.put(R.id.iv_right, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemHomeNewTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size, slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeNewTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so the listener is attached on the first pass
        // after construction and after each invalidateAll.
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
    // 2 is the binding id of the "cb" variable
    if (2 == variableId) {
      setCb((com.vallatro.proorder.ui.home.HomeFragment.Callback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCb(@Nullable com.vallatro.proorder.ui.home.HomeFragment.Callback Cb) {
    this.mCb = Cb;
    synchronized(this) {
      // 0x1 makes hasPendingBindings return true, yet the following pass writes nothing to the
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this always returns false, so no field change ever schedules a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vallatro.proorder.ui.home.HomeFragment.Callback cb = mCb;

    if ((dirtyFlags & 0x2L) != 0) {

        // The same mCallback41 instance is reused on each pass, so reattaching has no further
        // effect.
        this.mboundView1.setOnClickListener(mCallback41);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // cb != null
    boolean cbJavaLangObjectNull = false;
    // cb
    com.vallatro.proorder.ui.home.HomeFragment.Callback cb = mCb;

    // mCb is read into a local once, so a setCb on another thread between the check and the call
    // cannot turn cb into null; sourceId is not checked, since only one listener exists.
    cbJavaLangObjectNull = (cb) != (null);
    if (cbJavaLangObjectNull) {

      // A click while cb is null is ignored without error.
      cb.toNewPage();
    }
  }
  // callback impls
  private final android.view.View.OnClickListener mCallback41;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cb
      flag 1 (0x2L): null
    flag mapping end*/
}
