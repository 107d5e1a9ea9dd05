/*
 * Wires the profile screen's clicks. The public constructor maps twelve view slots and passes them
 * to the superclass. Slot 8 is the title bar include, and slots 9 to 11 hold views found only by
 * id. The constructor then builds seven click wrappers with source ids 1 to 7 and marks everything
 * dirty. executeBindings snapshots and clears mDirtyFlags, which is guarded by this. When the
 * invalidate-all bit is set, it attaches each wrapper to its view; it then runs the title bar's
 * bindings. Each click comes back through _internalCallbackOnClick, which reads the listener
 * current at that moment and calls the method for that source.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 7 are tagged views, 8 is the title bar under slot 0,
        // and 9 to 11 are filled by the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {8},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view, the name-editing row and the edit field are placed by id only, and none
        // of them gets a click wrapper.
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.cl_modify_username, 10);
        sViewsWithIds.put(R.id.et_username, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mAvatarView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCopyIdCallback;
    @Nullable
    private final android.view.View.OnClickListener mModifyNameCallback;
    @Nullable
    private final android.view.View.OnClickListener mModifySexCallback;
    @Nullable
    private final android.view.View.OnClickListener mModifyAgeCallback;
    @Nullable
    private final android.view.View.OnClickListener mAvatarCallback;
    @Nullable
    private final android.view.View.OnClickListener mAvatarTopCallback;
    @Nullable
    private final android.view.View.OnClickListener mSaveNameCallback;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, vId is
        // slot 3 while vAge is slot 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[6]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[3]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[5]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[4]
            );
        this.ivAvatarTop.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The slot 2 image view is not exposed by the superclass and is kept here only so that it
        // can receive a click wrapper.
        this.mAvatarView = (android.widget.ImageView) bindings[2];
        this.mAvatarView.setTag(null);
        // Links the title bar so that its rebind requests run through this binding.
        setContainedBinding(this.titlebar);
        this.tvSaveName.setTag(null);
        this.vAge.setTag(null);
        this.vId.setTag(null);
        this.vSex.setTag(null);
        this.vUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCopyIdCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mModifyNameCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        mModifySexCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        mModifyAgeCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        mAvatarCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mAvatarTopCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        mSaveNameCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        // Sets bit 0x4, so the first executeBindings attaches all seven wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, which alone drives executeBindings' view work.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is reported as pending, including the all-ones initial value.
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
        // Only id 1 is accepted; other ids return false and leave the listener unchanged.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.user.profile.ProfileActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.user.profile.ProfileActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because clicks read mClickListener when
            // they happen.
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
        // Forwarded so that the included title bar shares this binding's lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes made during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Listeners are attached only under bit 0x4; a rebind caused by bit 0x1 or 0x2 alone
            // leaves the views untouched.
            if ((dirtyFlags & 0x4L) != 0) {

                this.ivAvatarTop.setOnClickListener(mAvatarTopCallback);
                this.mAvatarView.setOnClickListener(mAvatarCallback);
                this.tvSaveName.setOnClickListener(mSaveNameCallback);
                this.vAge.setOnClickListener(mModifyAgeCallback);
                this.vId.setOnClickListener(mCopyIdCallback);
                this.vSex.setOnClickListener(mModifySexCallback);
                this.vUsername.setOnClickListener(mModifyNameCallback);
            }
        executeBindingsOn(titlebar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fendato.hxsm.view.user.profile.ProfileActivity.ClickListener ClickListener = mClickListener;
        // ClickListener != null
        boolean clickListenerNotNull = false;
        // A null listener makes every click a no-op.
        clickListenerNotNull = (ClickListener) != (null);



        switch(sourceId) {
            // Source ids 1 and 2, the top avatar and the slot 2 image, both call
            // onModifyAvatarClick.
            case 1: {
                if (clickListenerNotNull) {
                    ClickListener.onModifyAvatarClick();
                }
                break;
            }
            case 2: {
                if (clickListenerNotNull) {
                    ClickListener.onModifyAvatarClick();
                }
                break;
            }
            case 3: {
                if (clickListenerNotNull) {
                    ClickListener.onCopyIdClick();
                }
                break;
            }
            case 4: {
                if (clickListenerNotNull) {
                    ClickListener.onModifyNameClick();
                }
                break;
            }
            case 5: {
                if (clickListenerNotNull) {
                    ClickListener.onModifySexClick();
                }
                break;
            }
            case 6: {
                if (clickListenerNotNull) {
                    ClickListener.onModifyAgeClick();
                }
                break;
            }
            case 7: {
                if (clickListenerNotNull) {
                    ClickListener.onSaveNameClick();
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
