/*
 * Concrete binding for activity_couple that maps the inflated tree into fifteen slots once and
 * hands them to its parent class. When a rebind runs, it applies the click listener variable to
 * three views. setClickListener, or setVariable with id 1, stores the listener and sets dirty bit
 * 0x1. executeBindings snapshots and clears mDirtyFlags under the lock, then attaches handlers
 * that forward clicks to the listener. The included title bar binding is invalidated, checked for
 * pending work and executed together with this one, but it is not observed as a field.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityCoupleBindingImpl extends ActivityCoupleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. Slot 0 is the root LinearLayout, slot 7 receives the included
        // inc_native_titlebar binding, and the other slots come from the id table below. Slot 7 is
        // absent from that table because the include fills it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"inc_native_titlebar"},
            new int[] {7},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.l, 6);
        sViewsWithIds.put(R.id.o, 8);
        sViewsWithIds.put(R.id.q, 9);
        sViewsWithIds.put(R.id.r, 10);
        sViewsWithIds.put(R.id.t, 11);
        sViewsWithIds.put(R.id.u, 12);
        sViewsWithIds.put(R.id.w, 13);
        sViewsWithIds.put(R.id.y, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoupleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCoupleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super, because m is assigned there.
        setContainedBinding(this.m);
        setRootTag(root);
        // The last step, so the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, the full-rebind bit; the nested binding is invalidated on
                // its own below.
                mDirtyFlags = 0x2L;
        }
        m.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (m.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the listener
        // unchanged.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.couple.CoupleActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.couple.CoupleActivity.ClickListener clickListener) {
        this.mClickListener = clickListener;
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new listener. notifyPropertyChanged then informs observers of the clickListener
        // property.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fendato.hxsm.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so bits set during this pass
            // start a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fendato.hxsm.view.couple.CoupleActivity.ClickListener clickListener = mClickListener;
        // Handlers are attached only when bit 0x1 is set and a listener exists; with a null
        // listener this step is skipped. Each lambda captures the local listener, so a later
        // setClickListener takes effect only after its own rebind.
        if ((dirtyFlags & 0x1L) != 0 && clickListener != null) {
            // the bind button (u, coloured as the partner's code is typed), the report card (a), the own code (t)
            this.u.setOnClickListener(v -> clickListener.onBindOtherIdClick());
            this.a.setOnClickListener(v -> clickListener.onBindClick());
            this.t.setOnClickListener(v -> clickListener.onCopyIdClick());
        }
        // The nested binding's pending work runs after this binding's own work.
        executeBindingsOn(m);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
