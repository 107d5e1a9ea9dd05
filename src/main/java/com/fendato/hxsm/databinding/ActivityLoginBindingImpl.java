/*
 * Concrete binding for activity_login. mapBindings fills a 14-slot array from the view tree
 * through the include and id tables, and the constructor hands the slots to the parent's view
 * fields. The one variable, a LoginVm, enters through setVariable or setLoginVm and is only
 * stored. Nothing here reads it, so a rebind just clears mDirtyFlags and runs the title bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the nested
 * title bar binding.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets all bits, so a rebind is owed even before invalidateAll runs. Nonzero means dirty,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // There are 14 slots: 0 is the root RelativeLayout, 1 is rootLayout, 2 is the title bar
        // binding, and 3 to 13 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"inc_native_titlebar"}, new int[]{2}, new int[]{R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_login, 3);
        sViewsWithIds.put(R.id.phone_login_hint, 4);
        sViewsWithIds.put(R.id.et_bg, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.ic_close_phone, 8);
        // For example, R.id.btn_get_code maps to slot 9, which the constructor casts to
        // ShapeButton and passes as btnGetCode.
        sViewsWithIds.put(R.id.btn_get_code, 9);
        sViewsWithIds.put(R.id.layout_select_privacy, 10);
        sViewsWithIds.put(R.id.iv_check_privacy, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
        sViewsWithIds.put(R.id.tv_please_select_privacy, 13);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.hjq.shape.view.ShapeButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.hjq.shape.view.ShapeView) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags mapBindings needed to find these views, leaving setTag to other code.
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebarBinding);
        setRootTag(root);
        // Marks everything dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 differs from the 0x1 a title bar change sets, but executeBindings tests no
            // single bit, so only a nonzero value counts.
            mDirtyFlags = 0x4L;
        }
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the one variable id this binding accepts. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setLoginVm((com.fendato.hxsm.view.user.login.vm.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginVm(@Nullable com.fendato.hxsm.view.user.login.vm.LoginVm LoginVm) {
        // This only stores the reference. No dirty bit is set and no rebind is requested, so the
        // views are not updated from it here.
        this.loginVm = LoginVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When field 0 of the title bar changes, this sets 0x1 and returns true so a rebind is queued;
     * any other field returns false.
     */
    private boolean onTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the title bar runs, so a change raised during it stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebarBinding);
    }
}
