/*
 * Connects a dream-editing layout to a DailySleepFragment.ClickListener by routing taps on nine of
 * its views to listener callbacks. The constructor locates every view through mapBindings and
 * hands the views to the superclass. It then builds one callback object per clickable view, each
 * carrying a source id, and calls invalidateAll so that the first executeBindings attaches those
 * callbacks. A later tap reaches _internalCallbackOnClick, which reads the current mClickListener
 * and calls the method for that source id, or does nothing when no listener is set. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this binding, decide whether executeBindings has work
 * to do.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class LayoutDailyEditDreamV2BindingImpl extends LayoutDailyEditDreamV2Binding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views found by id rather than by tag to their slots in the
        // bindings array. Slots 10 through 23 are filled this way, while slot 0 (the root) and
        // slots 1 to 9 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dream_title, 10);
        sViewsWithIds.put(R.id.shape_dream_record_v2, 11);
        sViewsWithIds.put(R.id.tv_input_str, 12);
        sViewsWithIds.put(R.id.line_input_success, 13);
        sViewsWithIds.put(R.id.tv_input_success, 14);
        sViewsWithIds.put(R.id.tv_hint, 15);
        sViewsWithIds.put(R.id.tv_dream_limit, 16);
        sViewsWithIds.put(R.id.group_edit, 17);
        sViewsWithIds.put(R.id.group_result, 18);
        sViewsWithIds.put(R.id.tv_dream_rate, 19);
        sViewsWithIds.put(R.id.group_dream_rate, 20);
        sViewsWithIds.put(R.id.tv_rate_success_desc, 21);
        sViewsWithIds.put(R.id.iv_rate_success, 22);
        sViewsWithIds.put(R.id.group_rate_success, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener tvRateResentfulClickListener;
    /**
     * Each listener field is final and created once in the constructor. Every one is a separate
     * OnClickListener with its own source id, so two views that lead to the same callback method,
     * such as ivRateKind (id 6) and tvRateKind (id 7), still get distinct listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener tvRateKindClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvRateJoyClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivRateResentfulClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivRateKindClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivRateJoyClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvEditDreamClickListener;
    @Nullable
    private final android.view.View.OnClickListener dreamEditTextClickListener;

    public LayoutDailyEditDreamV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 24 slots because the highest index used is 23
        // (group_rate_success), and 23 + 1 = 24. mapBindings walks the view tree under root and
        // fills each slot from either the view's tag or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutDailyEditDreamV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this layout watches none, which is why
        // onFieldChange has no cases. The casts must follow the superclass constructor's parameter
        // order: two views of the same type in swapped positions compile but land in the wrong
        // fields, and views of different types fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.fendato.hxsm.widget.ExpandableTextView) bindings[12]
            , (com.fendato.hxsm.widget.ExpandableTextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free; setRootTag then records this binding on the root view.
        this.submitButton.setTag(null);
        this.dreamEditText.setTag(null);
        this.ivRateJoy.setTag(null);
        this.ivRateKind.setTag(null);
        this.ivRateResentful.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRateJoy.setTag(null);
        this.tvRateKind.setTag(null);
        this.tvRateResentful.setTag(null);
        this.tvEditDream.setTag(null);
        setRootTag(root);
        // listeners
        tvRateResentfulClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 9);
        // The source ids pair views with callbacks. Ids 1 and 2 lead to onIcEditDreamV2, 3 to
        // onBtnSubmitDreamV2, 4 and 5 to onDreamRateJoy, 6 and 7 to onDreamRateKind, and 8 and 9
        // to onDreamRateResentful, as decoded in _internalCallbackOnClick.
        tvRateKindClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        tvRateJoyClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        submitButtonClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        ivRateResentfulClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 8);
        ivRateKindClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        ivRateJoyClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        tvEditDreamClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        dreamEditTextClickListener = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the rebind it schedules runs
        // executeBindings, which attaches them.
        invalidateAll();
    }

    /**
     * Assigning 0x2L instead of OR-ing it in replaces any pending bits with just the
     * listener-attachment bit. Any pending clickListener bit is dropped, which loses nothing,
     * since executeBindings does no work for that bit alone. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including a lone 0x1 raised by setClickListener, even
     * though executeBindings does nothing for that bit alone.
     */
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
     * Only variable id 1, the click listener, is accepted; any other id returns false so the
     * caller knows the value was ignored. A value of another type fails the cast with
     * ClassCastException.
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
     * Stores the listener, raises bit 0x1, notifies observers of property 1 (the id setVariable
     * accepts) and schedules a rebind. The callbacks read mClickListener at tap time, so a new
     * listener takes effect on the next tap without any view being touched. Passing null turns
     * every tap into a no-op.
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
     * Always returns false, because no observable fields were registered (the local field count
     * given to the superclass is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each callback listener calls this with its source id. Reading mClickListener once into a
     * local means the null check and the call use the same object, even if setClickListener runs
     * in between. Ids outside 1 to 9 match no case and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onIcEditDreamV2();
                }
                break;
            }
            // Id 2 comes from tvEditDream and leads to the same onIcEditDreamV2 as id 1 from
            // dreamEditText, so tapping either view has the same effect.
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onIcEditDreamV2();
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onBtnSubmitDreamV2();
                }
                break;
            }
            // Ids 4 and 5 come from ivRateJoy and tvRateJoy, so tapping either the image or the
            // text of the joy rating reaches onDreamRateJoy. Ids 6 and 7 (kind) and 8 and 9
            // (resentful) pair up the same way.
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDreamRateJoy();
                }
                break;
            }
            case 5: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDreamRateJoy();
                }
                break;
            }
            case 6: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDreamRateKind();
                }
                break;
            }
            case 7: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDreamRateKind();
                }
                break;
            }
            case 8: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDreamRateResentful();
                }
                break;
            }
            case 9: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onDreamRateResentful();
                }
                break;
            }
        }
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a bit set while this pass runs is
     * kept for the next pass instead of being lost. Only bit 0x2 leads to work, attaching all nine
     * listeners. A pass triggered only by setClickListener (bits = 0x1) changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, invalidateAll followed by setClickListener leaves 0x3, and 0x3 & 0x2 = 0x2
        // passes this test. A lone 0x1 gives 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(submitButtonClickListener);
            this.dreamEditText.setOnClickListener(dreamEditTextClickListener);
            this.ivRateJoy.setOnClickListener(ivRateJoyClickListener);
            this.ivRateKind.setOnClickListener(ivRateKindClickListener);
            this.ivRateResentful.setOnClickListener(ivRateResentfulClickListener);
            this.tvRateJoy.setOnClickListener(tvRateJoyClickListener);
            this.tvRateKind.setOnClickListener(tvRateKindClickListener);
            this.tvRateResentful.setOnClickListener(tvRateResentfulClickListener);
            this.tvEditDream.setOnClickListener(tvEditDreamClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
