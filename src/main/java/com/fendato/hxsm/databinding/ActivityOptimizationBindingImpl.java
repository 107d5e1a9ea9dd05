/*
 * Binds the optimization screen's layout to a click listener. The public constructor maps ten view
 * slots from the root, including the included title bar at slot 4, and hands them to the
 * superclass. It then builds three click wrappers with source ids 1 to 3 and marks everything
 * dirty. executeBindings takes and clears mDirtyFlags, which is guarded by this. When the
 * invalidate-all bit is set, it attaches the wrappers; afterwards it runs the title bar's pending
 * bindings. A click returns through _internalCallbackOnClick, which reads whichever ClickListener
 * is stored at that moment and calls the matching method.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityOptimizationBindingImpl extends ActivityOptimizationBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 3 are tagged views, 4 is the included title bar nested
        // under slot 0, and 5 to 9 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {4},
            new int[] {R.layout.inc_native_titlebar});
        // Maps layout ids to slot indexes, so mapBindings puts these views at 5 to 9, where the
        // private constructor casts them by position; changing an index here means changing the
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_model, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSettingCallback;
    @Nullable
    private final android.view.View.OnClickListener mCopyCallback;
    @Nullable
    private final android.view.View.OnClickListener mExchangeModelCallback;

    public ActivityOptimizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOptimizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.fendato.hxsm.widget.CustomLineHeightTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only serve to locate views while mapping, so they are cleared here; setRootTag
        // then attaches this binding to the root view.
        this.mRootLayout.setTag(null);
        // Links the included title bar to this binding, so the title bar's rebind requests are
        // carried out through this binding's pass.
        setContainedBinding(this.titlebar);
        this.shapeTextView.setTag(null);
        this.thirdText.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        // listeners
        mSettingCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mCopyCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mExchangeModelCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings attaches the three wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4, which by itself makes
                // executeBindings redo all of its view work.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own bindings rerun when executeBindingsOn
        // reaches it.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that exists before the
            // constructor's invalidateAll runs.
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
        // Id 1 is the clickListener variable; any other id returns false. A non-null value of
        // another type under id 1 fails the cast.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.optimization.OptimizationActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.optimization.OptimizationActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings never tests it, because the wrappers
            // read mClickListener at click time and need no re-attach.
            mDirtyFlags |= 0x2L;
        }
        // id of the clickListener variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding Titlebar, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's observers follow the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only the invalidate-all bit leads to view work; bits 0x1 and 0x2 are cleared here
            // without effect.
            if ((dirtyFlags & 0x4L) != 0) {

                this.shapeTextView.setOnClickListener(mSettingCallback);
                this.thirdText.setOnClickListener(mCopyCallback);
                this.firstText.setOnClickListener(mExchangeModelCallback);
            }
        // The title bar binds after this layout's listeners are set.
        executeBindingsOn(titlebar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fendato.hxsm.view.optimization.OptimizationActivity.ClickListener ClickListener = mClickListener;
        // ClickListener != null
        boolean clickListenerNotNull = false;
        // With no listener stored, every click is ignored.
        clickListenerNotNull = (ClickListener) != (null);



        // A source id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (clickListenerNotNull) {
                    ClickListener.onExchangeModelClick();
                }
                break;
            }
            case 2: {
                if (clickListenerNotNull) {
                    ClickListener.onCopyClick();
                }
                break;
            }
            case 3: {
                if (clickListenerNotNull) {
                    ClickListener.onSettingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
