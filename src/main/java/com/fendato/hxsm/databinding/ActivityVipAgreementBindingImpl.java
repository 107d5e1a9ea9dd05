/*
 * Concrete binding for the VIP agreement screen that wires row clicks to a ClickListener set at
 * run time. The constructor resolves five slots, links the titlebar and builds two OnClickListener
 * callbacks tagged 1 and 2, both of which route into _internalCallbackOnClick. executeBindings
 * attaches those callbacks to the two rows only on a full invalidation. The listener itself is
 * read at click time, so a new listener takes effect on the next click without the rows being
 * rebound. mDirtyFlags bits are 0x1 for a titlebar change, 0x2 for a listener set and 0x4 for a
 * full invalidation.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityVipAgreementBindingImpl extends ActivityVipAgreementBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Serves the auto-renewal row: it is built with source id 2, which _internalCallbackOnClick
     * sends to onAutoRenewalClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built with source id 1, which is sent to onVipAgreementClick; it is attached to
     * itemVipAgreement.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slots 1 and 2 the two item rows, slot 3 the included titlebar and
        // slot 4 viewAutoRenewal, the only view looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {3},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_auto_renewal, 4);
    }

    public ActivityVipAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVipAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent's parameter order, slot 2 becomes itemAutoRenewal and slot 1
        // itemVipAgreement.
        super(bindingComponent, root, 1
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[3]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[2]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemAutoRenewal.setTag(null);
        this.itemVipAgreement.setTag(null);
        this.setContainedBinding(this.titlebar);
        setRootTag(root);
        // The callbacks are created after the fields exist and before invalidateAll, so the first
        // executeBindings can attach them.
        mCallback4 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before setting the row click listeners.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the click listener
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.vipagreement.VipAgreementActivity.ClickListener) variable);
        }
        else {
            // Any other id is rejected without changing state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.vipagreement.VipAgreementActivity.ClickListener ClickListener) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable accepts for this listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the titlebar as well.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the listener into a local once, so a concurrent setClickListener cannot
                // swap it between the null check and the call.
                com.fendato.hxsm.view.vipagreement.VipAgreementActivity.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A click with no listener set does nothing.
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onVipAgreementClick();
                }
                break;
            }
            // Source id 2 comes from mCallback4 on itemAutoRenewal.
            case 2: {
                com.fendato.hxsm.view.vipagreement.VipAgreementActivity.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onAutoRenewalClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only after invalidateAll. A later setClickListener marks only 0x2,
        // which skips this block, because the callbacks already read mClickListener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemAutoRenewal.setOnClickListener(mCallback4);
            this.itemVipAgreement.setOnClickListener(mCallback3);
        }
        // The titlebar is rebound on every pass, whatever bits were set.
        executeBindingsOn(titlebar);
    }
}
