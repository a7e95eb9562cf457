/*
 * Keeps the login layout in step with a LoginViewModel through a bitmask of dirty flags. Setters
 * and LiveData observers set bits and ask for a rebind. executeBindings then takes the mask, reads
 * only the LiveData whose bits are set, moves its observers onto them and pushes the values into
 * the views. Text typed into the two fields travels the other way through the inverse listeners.
 * Clicks reach the callback through numbered listeners that all end in _internalCallbackOnClick.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.vallatro.proorder.R;

/**
 * Binds vm and cb to fragment_login. Phone and code are two-way, so typing fills vm.phone and
 * vm.code; the code and login buttons follow vm.getCodeBtnEnable and vm.loginBtnEnable.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 8 to 14 match the casts bindings[8] to bindings[14] in the
        // constructor, and slots 0 to 7 come from the tagged views themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.textView8, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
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
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of editText and copies the text into vm.phone. If vm or its
        // phone LiveData is null the text is dropped. The value change sets flag 0 and causes a
        // rebind that writes the same text back; TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged, which keeps this from looping.
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.vallatro.proorder.vms.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if ((vmPhone) != (null)) {
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as above for editText2 and vm.code, which sets flag 1 in turn.
     */
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            com.vallatro.proorder.vms.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = vm.getCode();
                if ((vmCode) != (null)) {
                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 15 is the slot count: mapBindings walks the view tree once and fills slots 0 to 14, which
     * the private constructor then casts to typed fields.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order. A slot given the wrong
     * view type fails with ClassCastException at inflation time.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields: phone, code, getCodeBtnEnable, loginBtnEnable.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.vallatro.proorder.custom.CountdownTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving those views' tags
        // free.
        this.agreement.setTag(null);
        this.back.setTag(null);
        this.btnLogin.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        // Called last so the first pass runs with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x40, flag 6. Every mask that executeBindings tests
                // (0x51, 0x52, 0x54, 0x58, 0x5f, 0x40) contains that bit, so one invalidate redoes
                // all reads, listeners and watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means changes are recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is vm and id 2 is cb, the same ids passed to notifyPropertyChanged in the setters.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.LoginFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, a bit found in 0x51, 0x52, 0x54 and 0x58. Example: swapping in a new vm re-reads
     * all four LiveData, moves the observers from the old vm's objects to the new ones and
     * refreshes both texts and both enabled states, but leaves listeners alone.
     */
    public void setVm(@Nullable com.vallatro.proorder.vms.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x20 is in none of the masks executeBindings tests, so the rebind changes no view. A new cb
     * still takes effect because _internalCallbackOnClick reads mCb at click time.
     */
    public void setCb(@Nullable com.vallatro.proorder.ui.LoginFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id marks its own dirty flag (1 << id); every LiveData change is whole.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            // Example: localFieldId 3, the loginBtnEnable observer, gives 1L << 3 = 0x8, which
            // only the 0x58 branches match, so only btnLogin's enabled state is recomputed. The
            // condition lets only ids 0 to 3 with fieldId 0 set a bit; any other call returns
            // false.
            synchronized(this) {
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
            // The mask is taken and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.vms.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        java.lang.String vmCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmGetCodeBtnEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGetCodeBtnEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoginBtnEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoginBtnEnableGetValue = false;

        // 0x5f covers flags 0 to 4 and 6, so a rebind caused only by setCb (0x20) skips every
        // LiveData read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is phone (0x1), vm (0x10) or full invalidate (0x40). Any of these means
            // vm.phone must be fetched again.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    // Slot 0 is the localFieldId that onFieldChange later receives for this
                    // LiveData. Passing null, when vm or its phone is missing, removes the old
                    // observer, so a discarded LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Slot 1, so a change in vm.code sets 1L << 1 = 0x2 in onFieldChange.
                    updateLiveDataRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeGetValue = vmCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.getCodeBtnEnable
                        vmGetCodeBtnEnable = vm.getGetCodeBtnEnable();
                    }
                    // Slot 2, so a change in vm.getCodeBtnEnable sets 0x4.
                    updateLiveDataRegistration(2, vmGetCodeBtnEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCodeBtnEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmGetCodeBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetCodeBtnEnable != null ? vmGetCodeBtnEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.loginBtnEnable
                        vmLoginBtnEnable = vm.getLoginBtnEnable();
                    }
                    // Slot 3, so a change in vm.loginBtnEnable sets 0x8.
                    updateLiveDataRegistration(3, vmLoginBtnEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginBtnEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoginBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginBtnEnable != null ? vmLoginBtnEnable.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.agreement.setOnClickListener(mCallback26);
            // Listeners and text watchers are set only on a full pass (0x40), because they hold no
            // value that changes. The click listeners look up the callback when clicked, and the
            // watchers look up vm when the text changes.
            this.back.setOnClickListener(mCallback23);
            this.btnLogin.setOnClickListener(mCallback25);
            // Only the inverse listener is given, so text changes in editText reach vm.phone
            // through editTextandroidTextAttrChanged.onChange and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            this.getCode.setOnClickListener(mCallback24);
            this.policy.setOnClickListener(mCallback27);
        }
        // Runs after the watchers are set on the same full pass. The write-back it triggers goes
        // through the unchanged-text check described for the inverse listeners.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, vmCodeGetValue);
        }
        // Uses the value computed in the matching 0x54 branch above; each enabled state is
        // refreshed under the same mask that read it.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            this.getCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmGetCodeBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmLoginBtnEnableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vallatro.proorder.ui.LoginFragment.Callback cb = mCb;

        // While cb is null, clicks on all five views do nothing.
        if ((cb) != (null)) {
            switch(sourceId) {
                // Source id 1 comes from mCallback23 on back; 2 (getCode), 3 (btnLogin) and the
                // later cases follow the numbering set in the constructor.
                case 1: {
                    cb.close(callbackArg_0);
                    break;
                }
                case 2: {
                    cb.getCode(callbackArg_0);
                    break;
                }
                case 3: {
                    cb.login(callbackArg_0);
                    break;
                }
                case 4: {
                    // agreement and policy take no argument, so the clicked view is dropped for
                    // ids 4 and 5.
                    cb.agreement();
                    break;
                }
                case 5: {
                    cb.policy();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.getCodeBtnEnable
        flag 3 (0x8L): vm.loginBtnEnable
        flag 4 (0x10L): vm
        flag 5 (0x20L): cb
        flag 6 (0x40L): null
    flag mapping end*/
}
