/*
 * Binds the punch-in card so that taps on its description text and its join button reach
 * DailySleepFragment.ClickListener. The constructor locates five views through mapBindings,
 * creates two callback objects with source ids 1 and 2, and calls invalidateAll. The
 * executeBindings pass that follows attaches the callbacks to tvPunchDesc and btnJoin. On a tap,
 * _internalCallbackOnClick reads the current mClickListener and calls onClickPunchDesc or
 * onClickJoin, doing nothing when no listener is set. Setting the listener only raises a dirty
 * bit, because no view depends on its value while binding.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class LayoutDailyPunchBindingImpl extends LayoutDailyPunchBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id. Slots 0, 1 and 2 (root, tvPunchDesc, btnJoin) are found
        // by their tags, which is why those three tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_day, 3);
        sViewsWithIds.put(R.id.recyclerview_punch, 4);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener punchDescClickListener;
    /**
     * Each listener is created once in the constructor with its own source id: 1 for the
     * description text, 2 for the join button.
     */
    @Nullable
    private final android.view.View.OnClickListener joinClickListener;

    public LayoutDailyPunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index is 4 (recyclerview_punch) and 4 + 1 = 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDailyPunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The argument order follows the superclass
        // parameters, so bindings[2] becomes btnJoin and bindings[1] becomes tvPunchDesc.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the tagged views; setRootTag then records
        // this binding on the root.
        this.btnJoin.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPunchDesc.setTag(null);
        setRootTag(root);
        // listeners
        punchDescClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        joinClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the scheduled executeBindings attaches them.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2L, marking only listener attachment as pending; requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only variable id 1, the click listener, is accepted; any other id returns false. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, raises bit 0x1, notifies property 1 and schedules a rebind. The
     * callbacks read mClickListener at tap time, so the new value applies to the next tap without
     * touching the views. Passing null makes both taps do nothing.
     */
    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Source id 1 (tvPunchDesc) calls onClickPunchDesc and id 2 (btnJoin) calls onClickJoin; any
     * other id matches no case. The listener is read once into a local so that the null check and
     * the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClickPunchDesc();
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClickJoin();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a bit raised during this pass waits for
     * the next one. Only bit 0x2 attaches the listeners. For example, flags of 0x3 (invalidateAll
     * then setClickListener) attach them, since 0x3 & 0x2 = 0x2, while a lone 0x1 skips the block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnJoin.setOnClickListener(joinClickListener);
            this.tvPunchDesc.setOnClickListener(punchDescClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
