/*
 * Pushes the fields of the DetailContent held in vm.content's LiveData into the header's
 * TextViews, and hides tvDes when its text is empty. setVm, a change on the observed content
 * LiveData and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. When any of the low three bits is set,
 * it rereads vm.content and rewrites every bound view. The constructor receives the views found in
 * the inflated root as an array whose indexes match the superclass constructor arguments.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.vms.DetailViewModel;

public class ItemDetailHeaderBindingImpl extends ItemDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array for views that only need a reference, such as
    // R.id.view to slot 7; slots 0 to 6 hold the root and the six views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.textView26, 10);
    sViewsWithIds.put(R.id.line1, 11);
    sViewsWithIds.put(R.id.line2, 12);
    sViewsWithIds.put(R.id.line3, 13);
    sViewsWithIds.put(R.id.textView25, 14);
    sViewsWithIds.put(R.id.textView30, 15);
    sViewsWithIds.put(R.id.textView31, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, slots 0 to 16, so the highest index in sViewsWithIds,
    // 16, still fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the vm.content LiveData, which executeBindings registers
    // under local id 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.textView24.setTag(null);
    this.textView32.setTag(null);
    this.textView33.setTag(null);
    this.textView34.setTag(null);
    this.tvDes.setTag(null);
    // Records this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view later.
    setRootTag(root);
    // Sets the 0x4 bit so the first pass rewrites all views even when no vm has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; 0x4 alone passes the 0x7 mask in executeBindings, since 0x4 &
        // 0x7 = 4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts with every bit set; the 0x8 and 0x10 bits are only ever set on
        // executeBindings' local copy, so here any nonzero value means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 1 is accepted; any other id changes nothing and returns false, and a value that is
    // not a DetailViewModel makes the cast throw ClassCastException.
    boolean variableSet = true;
    // 1 is the binding id of the "vm" variable
    if (1 == variableId) {
      setVm((DetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DetailViewModel Vm) {
    // The model is stored before the 0x2 bit is set, so the queued pass reads the new model;
    // notifyPropertyChanged(1) informs property listeners before the rebind is requested.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the content LiveData registered in executeBindings; any other id
        // returns false and schedules nothing.
        return onChangeVmContent((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.DetailContent>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.DetailContent> VmContent, int fieldId) {
    // 0 is the id for "all properties changed"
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
    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfVmContentGetValueOdprice = null;
    com.vallatro.proorder.vms.DetailViewModel Vm = mVm;
    int VmContentGetValueOddesLengthInt0Int8 = 0;
    java.lang.String VmContentGetValueOdprice = null;
    java.lang.String VmContentGetValueNetquantity = null;
    java.lang.String VmContentGetValueBctj = null;
    java.lang.String VmContentGetValueOddes = null;
    androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.DetailContent> VmContent = null;
    android.content.res.Resources textView24Resources = null;
    com.vallatro.proorder.data.DetailContent VmContentGetValue = null;
    java.lang.String VmContentGetValueShelflife = null;
    boolean VmContentGetValueOddesLengthInt0 = false;
    java.lang.String VmContentGetValueOdname = null;

    // 0x7 covers vm.content (0x1), vm (0x2) and the invalidateAll bit (0x4); any one of them
    // causes a full reread of the model.
    if ((dirtyFlags & 0x7L) != 0) {

      if (Vm != null) {
        // read vm.content
        VmContent = Vm.getContent();
      }
      // Runs even when VmContent is null, so replacing vm with null or with a model whose content
      // is null moves the registration off the old LiveData.
      updateLiveDataRegistration(0, VmContent);

      if (VmContent != null) {
        // read vm.content.getValue()
        VmContentGetValue = VmContent.getValue();
      }

      // With a null model, content or value, every string stays null and the TextViews are
      // cleared; textView24 still gets the R.string.rmb format applied to a null argument.
      if (VmContentGetValue != null) {
        // read vm.content.getValue().odprice
        VmContentGetValueOdprice = VmContentGetValue.getOdprice();
        // read vm.content.getValue().netquantity
        VmContentGetValueNetquantity = VmContentGetValue.getNetquantity();
        // read vm.content.getValue().bctj
        VmContentGetValueBctj = VmContentGetValue.getBctj();
        // read vm.content.getValue().shelflife
        VmContentGetValueShelflife = VmContentGetValue.getShelflife();
        // read vm.content.getValue().oddes
        VmContentGetValueOddes = VmContentGetValue.getOddes();
        // read vm.content.getValue().odname
        VmContentGetValueOdname = VmContentGetValue.getOdname();
      }
      // read textView24.getResources()
      textView24Resources = textView24.getResources();

      // read textView24.getResources().getString(R.string.rmb, vm.content.getValue().odprice)
      stringValueOfVmContentGetValueOdprice = textView24Resources.getString(R.string.rmb, VmContentGetValueOdprice);
      // read (vm.content.getValue().oddes != null ? vm.content.getValue().oddes.length() : 0) == 0
      VmContentGetValueOddesLengthInt0 = (VmContentGetValueOddes != null ? VmContentGetValueOddes.length() : 0) == 0;

      // Records in the local copy only whether oddes is empty (0x10) or not (0x8); mDirtyFlags is
      // left untouched.
      if((dirtyFlags & 0x7L) != 0) {
        // A null oddes counts as length 0, so both null and "" give View.GONE for tvDes, while
        // "abc" (length 3) gives View.VISIBLE.
        if(VmContentGetValueOddesLengthInt0) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

      // hide the description when it is empty
      VmContentGetValueOddesLengthInt0Int8 = VmContentGetValueOddesLengthInt0 ? View.GONE : View.VISIBLE;

    }
    // Same mask as the read step, so views are written exactly on the passes that recomputed the
    // values.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, VmContentGetValueOdname);
      // The price is shown through the R.string.rmb resource with odprice as its format argument,
      // resolved from textView24's own resources.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, stringValueOfVmContentGetValueOdprice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, VmContentGetValueNetquantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, VmContentGetValueBctj);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, VmContentGetValueShelflife);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, VmContentGetValueOddes);
      // Visibility comes from the same oddes value whose text was set on the line above.
      this.tvDes.setVisibility(VmContentGetValueOddesLengthInt0Int8);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.content
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): vm.content.getValue().oddes is not empty
      flag 4 (0x10L): vm.content.getValue().oddes is empty
    flag mapping end*/
}
