/*
 * Fills the fields declared by ActivitySelfAdBinding from an inflated view tree and runs the
 * binding pass for a layout that declares no variables. The public constructor has mapBindings
 * collect four views into an array, and the private constructor casts each slot to its field type.
 * mDirtyFlags is the only mutable state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under this object's lock.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fendato.hxsm.R;

public class ActivitySelfAdBindingImpl extends ActivitySelfAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 3; each slot must match its cast in the
        // private constructor, or a view is cast to the wrong type.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.view_stub_video, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelfAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelfAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked; the stub is wrapped in a
        // ViewStubProxy so that its later inflation can be joined to this binding.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // rootLayout has no entry in sViewsWithIds, so mapBindings finds it by its tag; this call
        // clears that tag.
        this.rootLayout.setTag(null);
        // Lets the proxy tie the binding it creates on inflation to this one, which
        // executeBindings then forwards to.
        this.viewStubVideo.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The stub's binding is null until the stub has been inflated, so nothing is forwarded
        // before then.
        if (this.viewStubVideo.getBinding() != null) {
            executeBindingsOn(this.viewStubVideo.getBinding());
        }
    }

}
