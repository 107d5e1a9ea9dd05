/*
 * Wires the developer options layout so that each of nine views dispatches to one DebugActions
 * method. The constructor unpacks an 11-slot view array, creates nine callbacks with source ids 1
 * to 9, and requests a full rebind. On that rebind executeBindings attaches every callback once.
 * Each click then switches on its source id and calls the matching method on the listener that is
 * current at click time. Setting the listener stores it and flags it but does not re-attach
 * anything.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class FragmentDevOptionBindingImpl extends FragmentDevOptionBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no includes. Only et_debug_web is found by id, in slot 10, and slots 0
        // to 9 are found by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_debug_web, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvDebugAction;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDevOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, nine clickable views at 1 to 9, and the edit text at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDevOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means there are no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root and tvDebugAction are kept only in this class, because the base class has no
        // fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDebugAction = (android.widget.TextView) bindings[1];
        this.tvDebugAction.setTag(null);
        this.tvOptionB.setTag(null);
        this.tvOptionC.setTag(null);
        this.stvOptionD.setTag(null);
        this.tvOptionE.setTag(null);
        this.tvOptionF.setTag(null);
        this.tvOptionG.setTag(null);
        this.tvOptionH.setTag(null);
        this.tvOptionI.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        // This runs after every callback is created, so the full rebind never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing the initial all-ones value.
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
        // Variable id 1 is the listener. Any other id is rejected by returning false.
        if (1 == variableId) {
            setListener((com.fendato.hxsm.test.DevOptionFragment.DebugActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.fendato.hxsm.test.DevOptionFragment.DebugActions Listener) {
        // Bit 0x1 is never tested in executeBindings. A new listener takes effect because each
        // click handler reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so changes that arrive during binding mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view-to-action mapping is: tvDebugAction 1 closeFloatWindow, tvOptionB 2
        // toggleCreateReport, tvOptionG 3 toggleSleepLog, tvOptionF 4 toggleAlgorithm, tvOptionE 5
        // toggleAlgorithmModel, tvOptionC 6 copyApneaLog, tvOptionI 7 toggleWholeAudio, tvOptionH
        // 8 toggleSleepPush, stvOptionD 9 openWebUrl.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDebugAction.setOnClickListener(mCallback1);
            this.tvOptionB.setOnClickListener(mCallback2);
            this.tvOptionC.setOnClickListener(mCallback6);
            this.stvOptionD.setOnClickListener(mCallback9);
            this.tvOptionE.setOnClickListener(mCallback5);
            this.tvOptionF.setOnClickListener(mCallback4);
            this.tvOptionG.setOnClickListener(mCallback3);
            this.tvOptionH.setOnClickListener(mCallback8);
            this.tvOptionI.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the listener once, skips the call if it is null, and breaks. An id
        // outside 1 to 9 matches no case and does nothing.
        switch(sourceId) {
            // For example, a tap on tvOptionH fires mCallback8, which arrives here as sourceId 8
            // and calls toggleSleepPush.
            case 8: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.toggleSleepPush();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // openWebUrl takes no arguments, and this binding never reads the text of
                    // etDebugWeb.
                    listener.openWebUrl();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.copyApneaLog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reached from tvOptionI through mCallback7.
                    listener.toggleWholeAudio();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reached from tvOptionF through mCallback4, while tvOptionE through
                    // mCallback5 reaches the next case.
                    listener.toggleAlgorithm();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.toggleAlgorithmModel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reached from tvOptionB through mCallback2.
                    listener.toggleCreateReport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.toggleSleepLog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.fendato.hxsm.test.DevOptionFragment.DebugActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reached from tvDebugAction, the view held only by this subclass, through
                    // mCallback1.
                    listener.closeFloatWindow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
