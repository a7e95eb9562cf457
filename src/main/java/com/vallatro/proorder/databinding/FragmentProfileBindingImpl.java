/*
 * Binds the profile screen's order and function rows to the ProfileFragment.Callback held in mCb.
 * The constructor maps the layout's views into an array, wraps nine clickable views in
 * OnClickListener objects carrying source ids 1 to 9, and calls invalidateAll, whose pass through
 * executeBindings attaches those listeners. A tap reaches _internalCallbackOnClick with its source
 * id, which picks the cb method and its argument. mDirtyFlags is shared by the setters,
 * hasPendingBindings and executeBindings, and is read and written only under the object's lock.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

/**
 * Wires the profile entries to cb. toOrderPage takes the tab position of the order pages (0 all, 1
 * to pay, 2 to receive): order1 carries the to-receive badge, order2 the to-pay badge and order3
 * the after-sale badge.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 10 to 21 come from here, and slots 0 to 9 are the root and the views found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_nav, 10);
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.vip_card, 12);
        sViewsWithIds.put(R.id.card_bg, 13);
        sViewsWithIds.put(R.id.imageView6, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.vip, 16);
        sViewsWithIds.put(R.id.textView16, 17);
        sViewsWithIds.put(R.id.order_card, 18);
        sViewsWithIds.put(R.id.badge1, 19);
        sViewsWithIds.put(R.id.badge2, 20);
        sViewsWithIds.put(R.id.badge3, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array, one slot per view the binding knows,
        // before the private constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not index order. Any change to a slot
        // must agree with both the id map and this list, or the cast throws ClassCastException
        // when the layout is inflated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each of these views.
        this.mboundView0.setTag(null);
        this.tvMyOrder.setTag(null);
        this.order1.setTag(null);
        this.order2.setTag(null);
        this.order3.setTag(null);
        this.order4.setTag(null);
        this.fun1.setTag(null);
        this.fun2.setTag(null);
        this.fun3.setTag(null);
        this.fun4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback42 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // With mCallback42 above as source 1, these listeners carry sources 2 to 9.
        // executeBindings hands them out as 1 tvMyOrder, 2 to 5 order1 to order4, and 6 to 9 fun1
        // to fun4.
        mCallback43 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        mCallback47 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 6);
        mCallback48 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 7);
        mCallback49 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 8);
        mCallback50 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 9);
        // Until the pass this schedules has run, none of the nine views has a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. The all-ones starting value is
                // cut down to 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x1 left by setCb, even though executeBindings
            // acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is cb, and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setCb((com.vallatro.proorder.ui.home.ProfileFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.home.ProfileFragment.Callback Cb) {
        // The click handler reads mCb directly, so a new or null cb applies from the next tap with
        // no rebind.
        this.mCb = Cb;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested below reattaches
            // nothing.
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mCb at click time, so they are set once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fun1.setOnClickListener(mCallback47);
            this.fun2.setOnClickListener(mCallback48);
            this.fun3.setOnClickListener(mCallback49);
            this.fun4.setOnClickListener(mCallback50);
            this.order1.setOnClickListener(mCallback43);
            this.order2.setOnClickListener(mCallback44);
            this.order3.setOnClickListener(mCallback45);
            this.order4.setOnClickListener(mCallback46);
            this.tvMyOrder.setOnClickListener(mCallback42);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;

        // cb was read once into a local, so the null check and the call see the same object even
        // if setCb runs meanwhile. For example, a tap on order2 arrives as source 3 and calls
        // toOrderPage(1). With cb null, every case does nothing.
        switch(sourceId) {
            case 1: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    // tvMyOrder here and order4 in case 5 both pass 0.
                    cb.toOrderPage(0);
                }
                break;
            }
            case 2: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    // order1 passes 2 and order2 in case 3 passes 1, so the argument does not
                    // follow the view order.
                    cb.toOrderPage(2);
                }
                break;
            }
            case 3: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toOrderPage(1);
                }
                break;
            }
            case 4: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    // order3 opens the after-sale page instead of an order tab.
                    cb.toAfterSalePage();
                }
                break;
            }
            case 5: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toOrderPage(0);
                }
                break;
            }
            case 6: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toCouponPage();
                }
                break;
            }
            case 7: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toAddressListPage();
                }
                break;
            }
            case 8: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    // fun3 calls kfPhone, while fun1, fun2 and fun4 open the coupon, address list
                    // and setting pages.
                    cb.kfPhone();
                }
                break;
            }
            case 9: {
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {

                    cb.toSettingPage();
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
