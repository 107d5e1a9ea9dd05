/*
 * Implements the customized-scheme binding: at construction it gathers the layout's views into
 * slots, hands them to the parent constructor and schedules a first bind. State lives in one
 * dirty-flag word, with bit 0x1 set by setClickListener and bit 0x2 by invalidateAll. Setters
 * raise bits and request a rebind. executeBindings later takes and clears the word under the same
 * lock and, when either bit was set and a listener exists, attaches that listener's handlers to
 * four image views. No observable fields are watched, so onFieldChange never marks anything dirty.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityCustomizedSchemeV2BindingImpl extends ActivityCustomizedSchemeV2Binding  {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout,
        // which has no entry here, so the ids take slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.cl_intro, 3);
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.cl_style_horizontal, 5);
        sViewsWithIds.put(R.id.cl_style_vertical, 6);
        sViewsWithIds.put(R.id.iv_alipay_check, 7);
        sViewsWithIds.put(R.id.iv_anim, 8);
        sViewsWithIds.put(R.id.iv_auto_renewal_check, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_low_anim, 11);
        sViewsWithIds.put(R.id.iv_newer_vip_next, 12);
        sViewsWithIds.put(R.id.iv_weixin_check, 13);
        sViewsWithIds.put(R.id.lottie_anim, 14);
        sViewsWithIds.put(R.id.rv_hor, 15);
        sViewsWithIds.put(R.id.rv_vrt, 16);
        sViewsWithIds.put(R.id.tv_argeement, 17);
        sViewsWithIds.put(R.id.tv_lottie_anim, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomizedSchemeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCustomizedSchemeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds, e.g. R.id.btn_confirm was put at 1, so bindings[1]
        // becomes btnConfirm; a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every dirty bit set; invalidateAll narrows the word to 0x2
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: a pending 0x1 bit is dropped, which does no harm because 0x2 alone
        // passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when some dirty bit is still set; there is no child binding to consult.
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
        // Id 1 is routed to setClickListener; any other id is reported as not handled by returning
        // false.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.customizedscheme.CustomizedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.customizedscheme.CustomizedClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // ORed in under the lock, so a concurrent invalidateAll or executeBindings does not
            // lose the bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for BR.clickListener, then asks for a rebind that will
        // reattach the handlers.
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
        // Snapshot and reset happen together under the lock, so bits raised after this point cause
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every lambda below captures the same listener even if the
        // field changes before a tap.
        com.fendato.hxsm.view.customizedscheme.CustomizedClickListener clickListener = mClickListener;
        // The close, next and the two pay-type taps go to the click listener's handlers.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            this.ivClose.setOnClickListener(v -> clickListener.onCloseClick());
            this.ivNewerVipNext.setOnClickListener(v -> clickListener.onNextClick());
            this.ivAlipayCheck.setOnClickListener(v -> clickListener.onPayZFBClick());
            this.ivWeixinCheck.setOnClickListener(v -> clickListener.onPayWXClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
