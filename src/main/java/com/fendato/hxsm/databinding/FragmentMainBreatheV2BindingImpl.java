/*
 * Builds the concrete binding for the breathe layout and wires its one click handler. mapBindings
 * fills eleven slots: the root, nine id-bearing views from the table, and one id-less text view at
 * slot 10. A single OnClickListener wrapper is created in the constructor and attached to that
 * text view during the first executeBindings. On click it forwards to whatever ClickListener is
 * stored at that moment. Two dirty bits are kept, 0x1 for the listener variable and 0x2 for a full
 * invalidation, and only 0x2 causes views to be touched.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class FragmentMainBreatheV2BindingImpl extends FragmentMainBreatheV2Binding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids take slots 1 to 9; slot 10 is not in this table, so mapBindings fills it from
        // the view's own binding tag, which is why 11 slots are requested.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.number_picker, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.tv_minutes, 5);
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.hint_view, 7);
        sViewsWithIds.put(R.id.level_group, 8);
        sViewsWithIds.put(R.id.level_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMainBreatheV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainBreatheV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not the table's: hint_view is slot 7
        // but the third argument, and number_picker is slot 3 but the sixth, so adding a view
        // means changing both places together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.fendato.hxsm.widget.video.SampleCoverVideo) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 10 is the text view that receives the click handler; its layout tag is cleared like
        // the root's.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a handler to attach.
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, replacing any pending 0x1; this is the only bit executeBindings
                // tests, so it alone attaches the handler.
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
        // Only variable id 1 is accepted, and it goes through setClickListener so that dirty flag,
        // notification and rebind match a direct call; the cast throws ClassCastException for an
        // object of another type, and other ids return false.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Flag 0x1 is not tested in executeBindings. The attached handler reads mClickListener
            // at click time, so swapping listeners needs no reattachment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding through BR.clickListener, then schedules a rebind.
        notifyPropertyChanged(com.fendato.hxsm.BR.clickListener);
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
            // The flags are copied and cleared in one locked step, so a flag set while the pass
            // runs is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, the test passes and the handler is set; after only
        // setClickListener the flags are 0x1, 0x1 & 0x2 is 0, and nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView10.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so a concurrent setClickListener(null) between the check and the call
        // cannot cause a NullPointerException; with no listener the click is ignored. sourceId is
        // not read because only callback 1 exists.
        com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2.ClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onClickBreathe();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
