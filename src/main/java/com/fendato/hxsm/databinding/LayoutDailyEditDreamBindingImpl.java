/*
 * Concrete binding that wires the dream-entry views to the bindable ClickListener. Two generated
 * OnClickListener objects, with source ids 1 and 2, call back into _internalCallbackOnClick. That
 * method reads the current mClickListener at click time and calls onIcEditDream for the icon or
 * onEditDream for the text field. executeBindings attaches the two callbacks only when bit 0x2 is
 * set, and only invalidateAll sets that bit. A later setClickListener therefore changes behaviour
 * without reattaching anything.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutDailyEditDreamBindingImpl extends LayoutDailyEditDreamBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the limit label are found by id, in slots 3 and 4. Slots 0 to 2 are
        // found through their binding tags.
        sViewsWithIds.put(R.id.tv_dream_title, 3);
        sViewsWithIds.put(R.id.tv_dream_limit, 4);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public LayoutDailyEditDreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root and editContainer together in slot 0, the icon in slot 1, the
        // EditText in slot 2 and the two id-mapped labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDailyEditDreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These three views were found through binding tags, so the tags are cleared once the
        // views are mapped.
        this.dreamEditText.setTag(null);
        this.editIcon.setTag(null);
        this.editContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click callbacks.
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
        // 1 is the variable id of clickListener
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings never tests it. A rebind
            // triggered only by this setter therefore changes no views.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the clickListener variable id, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // execution then marks the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x2, so both callbacks are attached. After
        // only setClickListener it is 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dreamEditText.setOnClickListener(mCallback2);
            this.editIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback1, which is attached to editIcon.
            case 1: {
                // localize variables for thread safety
                boolean clickListenerJavaLangObjectNull;
                // Copying the field to a local keeps the null check and the call on the same
                // reference, even if setClickListener runs concurrently.
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onIcEditDream();
                }
                break;
            }
            // Source id 2 is mCallback2, which is attached to dreamEditText. Clicking the text
            // field therefore calls onEditDream instead of onIcEditDream.
            case 2: {
                // localize variables for thread safety
                boolean clickListenerJavaLangObjectNull;
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onEditDream();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
