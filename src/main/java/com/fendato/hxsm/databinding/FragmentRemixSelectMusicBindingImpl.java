/*
 * Concrete binding for the select-music screen: mapBindings fills five slots, the root
 * ConstraintLayout at 0 and four id-named views at 1 to 4. The four views go to the base
 * constructor, while the root stays in a private field. The layout binds no data, so the cycle of
 * invalidateAll, requestRebind and executeBindings only clears the dirty flag.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FragmentRemixSelectMusicBindingImpl extends FragmentRemixSelectMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 1 because slot 0 is the root; four ids plus the root give the count of 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_remix_top_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.slidingTab, 3);
        sViewsWithIds.put(R.id.select_remix_music_viewpage, 4);
    }
    /**
     * Kept here because the base class has no root field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The initial -1 marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRemixSelectMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRemixSelectMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers, not field order: ivBack is 2, musicViewPager 4,
        // slidingTab 3 and topTitleText 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.fendato.hxsm.widget.tablayout.SlidingTabLayout2) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on data, so the pass only resets the flag and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
