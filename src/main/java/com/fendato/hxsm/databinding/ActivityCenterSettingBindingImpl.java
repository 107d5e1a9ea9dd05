/*
 * Concrete binding for activity_center_setting that ties one included title bar and seven included
 * item_setting rows to this binding's refresh cycle and lifecycle. The constructor maps the tree
 * into a 13-slot array, registers each included binding as a contained child, and requests a first
 * bind. After that, invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each
 * fan out to the same eight children. A change reported by a child arrives in onFieldChange, which
 * turns its local field id into a bit of mDirtyFlags under the object's lock. No view of this
 * layout is written directly.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityCenterSettingBindingImpl extends ActivityCenterSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout of the 13-entry array: slot 0 is the root and slot 1 the inner ConstraintLayout.
        // Slot 2 is the title bar included directly under the root, slots 3 to 9 are the seven
        // item_setting rows included under slot 1, and slots 10 to 12 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {2},
            new int[] {R.layout.inc_native_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        // customer_view2 is the layout id of the view exposed as customerView.
        sViewsWithIds.put(R.id.customer_view2, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
        sViewsWithIds.put(R.id.tv_channel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCenterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots before the private constructor runs, because this(...)
        // must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCenterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, which matches case labels 0 to 7 in
        // onFieldChange. The row fields are filled from slots 3 to 9 by position; for example
        // settingItemNine comes from slot 9 and settingItemThree from slot 3.
        super(bindingComponent, root, 8
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[8]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[7]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[10]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[5]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[4]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[3]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[6]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Registering a child makes it route its rebind requests through this binding, so the
        // children are scheduled together with this binding.
        setContainedBinding(this.settingItemNine);
        setContainedBinding(this.settingItemEight);
        setContainedBinding(this.settingItemSeven);
        setContainedBinding(this.settingItemFive);
        setContainedBinding(this.settingItemFour);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.settingItemThree);
        setContainedBinding(this.settingItemSix);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Starts with only the full-rebind bit set and every child invalidated, so the first pass
        // binds all eight.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any single-child bits already set, since a
                // full rebind covers them.
                mDirtyFlags = 0x100L;
        }
        // Each child is also marked dirty, so executeBindingsOn in the next pass does work for all
        // eight instead of skipping clean children.
        titlebar.invalidateAll();
        settingItemThree.invalidateAll();
        settingItemFour.invalidateAll();
        settingItemFive.invalidateAll();
        settingItemSix.invalidateAll();
        settingItemSeven.invalidateAll();
        settingItemEight.invalidateAll();
        settingItemNine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks each child outside it. Any single pending
        // child makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        if (settingItemThree.hasPendingBindings()) {
            return true;
        }
        if (settingItemFour.hasPendingBindings()) {
            return true;
        }
        if (settingItemFive.hasPendingBindings()) {
            return true;
        }
        if (settingItemSix.hasPendingBindings()) {
            return true;
        }
        if (settingItemSeven.hasPendingBindings()) {
            return true;
        }
        if (settingItemEight.hasPendingBindings()) {
            return true;
        }
        if (settingItemNine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so LiveData used inside the included layouts
        // follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
        settingItemThree.setLifecycleOwner(lifecycleOwner);
        settingItemFour.setLifecycleOwner(lifecycleOwner);
        settingItemFive.setLifecycleOwner(lifecycleOwner);
        settingItemSix.setLifecycleOwner(lifecycleOwner);
        settingItemSeven.setLifecycleOwner(lifecycleOwner);
        settingItemEight.setLifecycleOwner(lifecycleOwner);
        settingItemNine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
            case 1 :
                return onSettingItemOneChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
            case 2 :
                return onSettingItemTwoChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
            case 3 :
                return onSettingItemThreeChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
            case 4 :
                return onSettingItemFourChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
            case 5 :
                return onSettingItemFiveChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
            case 6 :
                return onSettingItemSixChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
            case 7 :
                return onSettingItemSevenChanged((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarObj, int fieldId) {
        // Only the whole-object notification counts; any other fieldId leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            // OR keeps the bits already set by other children or by invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title-bar handler, applied to local field 1 and bit 0x2L.
     */
    private boolean onSettingItemOneChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemOneObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingItemTwoChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemTwoObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingItemThreeChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemThreeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingItemFourChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemFourObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingItemFiveChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemFiveObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingItemSixChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemSixObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler: local field 7 sets 0x80L, the highest child bit, just below the
     * full-rebind bit 0x100L.
     */
    private boolean onSettingItemSevenChanged(com.fendato.hxsm.databinding.ItemSettingBinding SettingItemSevenObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed under the lock before the children run. A change reported during this
        // pass therefore sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this binding takes a value, so the pass only runs each child's pending
        // bindings, title bar first.
        executeBindingsOn(titlebar);
        executeBindingsOn(settingItemThree);
        executeBindingsOn(settingItemFour);
        executeBindingsOn(settingItemFive);
        executeBindingsOn(settingItemSix);
        executeBindingsOn(settingItemSeven);
        executeBindingsOn(settingItemEight);
        executeBindingsOn(settingItemNine);
    }
    // dirty flag; bits 0-7 follow the local field ids, bit 8 (0x100L) requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
