/*
 * Concrete binding for activity_music. It finds eight views by walking the inflated tree, hands
 * them to the parent constructor, and keeps a long of dirty bits that drives rebinding.
 * invalidateAll sets a bit and requests a rebind, and hasPendingBindings reports whether any bit
 * is set. executeBindings only clears the bits and touches no view. The click listener arrives
 * through setVariable or setClickListener and is kept in the parent's field.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityMusicBindingImpl extends ActivityMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the numbering starts at 1, and the highest slot, 7, fits the array of 8.
        sViewsWithIds.put(R.id.view_pager2, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.circularRing, 3);
        sViewsWithIds.put(R.id.iv_circular_success, 4);
        sViewsWithIds.put(R.id.tv_down_text, 5);
        sViewsWithIds.put(R.id.layout_switch, 6);
        sViewsWithIds.put(R.id.lottie_guide_switch, 7);
    }

    public ActivityMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 8 slots, with each view
        // placed at the index given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed here. Slot 0, the root, becomes swipeBackLayout. Each
        // other slot is cast to the view type the parent declares for that handle.
        super(bindingComponent, root, 0
            , (com.fendato.hxsm.widget.view.CircularRingLoadingAnim) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.fendato.hxsm.widget.SuperSwipeBackLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the plain tag on the root view. setRootTag then records this binding on the root
        // so a later bind can find it.
        this.swipeBackLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2, and the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so after this call hasPendingBindings
                // returns true until executeBindings runs.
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
        // Variable id 1 is routed to setClickListener. Every other id leaves the binding unchanged
        // and returns false, so the caller can tell that it was not accepted.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.music.MusicActivityV2.MusicClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.music.MusicActivityV2.MusicClickListener ClickListener) {
        // Only stores the reference. No bit is set and no rebind is requested.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, nothing is ever registered here, so every report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by invalidateAll keeps a concurrent invalidate
            // from being lost between reading and resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
