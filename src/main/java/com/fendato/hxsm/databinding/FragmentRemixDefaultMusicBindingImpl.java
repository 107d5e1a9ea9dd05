/*
 * Concrete binding for the remix default-music screen: it fills a fourteen-slot view array, wires
 * four views to click callbacks and forwards each click to the bound
 * MusicRemixDefaultFragment.ClickListener. Slots 0 to 4 are views that carry binding tags, and
 * slots 5 to 13 come from the id table. The constructor ends in invalidateAll, whose rebind
 * attaches the callbacks. setClickListener may come before or after, because the callbacks read
 * mClickListener only when a click arrives. mDirtyFlags, guarded by this object's lock, records
 * what changed between rebinds.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FragmentRemixDefaultMusicBindingImpl extends FragmentRemixDefaultMusicBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 5 because slots 0 to 4 hold the root, hz2Text, hz4Text, hz10Text and
        // guideLayout, the views the layout tags for binding.
        sViewsWithIds.put(R.id.show_first_music, 5);
        sViewsWithIds.put(R.id.tv_remix_top_title, 6);
        sViewsWithIds.put(R.id.tv_remix_cur_name, 7);
        sViewsWithIds.put(R.id.iv_remix_volume, 8);
        sViewsWithIds.put(R.id.volume_seek_bar, 9);
        sViewsWithIds.put(R.id.tv_hz_title, 10);
        sViewsWithIds.put(R.id.select_remix_music_recycler, 11);
        sViewsWithIds.put(R.id.guide_image, 12);
        sViewsWithIds.put(R.id.group_guide, 13);
    }
    /**
     * Each callback is created once in the constructor with a fixed id: 1 for hz2Text, 2 for
     * hz4Text, 3 for hz10Text and 4 for guideLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 requests a full rebind. The initial -1
     * marks everything pending until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentRemixDefaultMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRemixDefaultMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is hz10Text, slot
        // 1 is hz2Text and slot 2 is hz4Text. Swapping two of them would send taps to the wrong
        // handler.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.fendato.hxsm.widget.HollowTextView1) bindings[3]
            , (com.fendato.hxsm.widget.HollowTextView1) bindings[1]
            , (com.fendato.hxsm.widget.HollowTextView1) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            );
        // Clears the binding tags on the five tag-mapped views; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.guideLayout.setTag(null);
        this.hz10Text.setTag(null);
        this.hz2Text.setTag(null);
        this.hz4Text.setTag(null);
        setRootTag(root);
        // The number given here comes back as sourceId in _internalCallbackOnClick, where the
        // switch picks the handler.
        mCallback2 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which is the bit executeBindings checks
                // before attaching the click callbacks.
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
        // Variable id 1 is clickListener; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only 0x1, so executeBindings does not reattach callbacks. None is needed, since
            // the existing callbacks look up mClickListener on every click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 1 are notified before requestRebind schedules
        // executeBindings.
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
            // Flags are copied and cleared under the lock, and the rest of the pass reads the
            // local copy. A setter that runs during the pass therefore leaves its bit set for the
            // next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.guideLayout.setOnClickListener(mCallback4);
            this.hz10Text.setOnClickListener(mCallback3);
            this.hz2Text.setOnClickListener(mCallback1);
            this.hz4Text.setOnClickListener(mCallback2);
        }
    }

    // Dispatches a click by listener id to the bound ClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickListener into a local before the null check, so a listener set to
        // null in between cannot cause a NullPointerException; with no listener the click is
        // dropped. For example, tapping hz10Text arrives as sourceId 3 and calls onClick10Hz.
        switch(sourceId) {
            case 1: {
                com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment.ClickListener clickListener1 = mClickListener;
                boolean clickListenerJavaLangObjectNull1 = (clickListener1) != (null);
                if (clickListenerJavaLangObjectNull1) {
                    clickListener1.onClick2Hz();
                }
                break;
            }
            case 4: {
                com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment.ClickListener clickListener3 = mClickListener;
                boolean clickListenerJavaLangObjectNull3 = (clickListener3) != (null);
                if (clickListenerJavaLangObjectNull3) {
                    clickListener3.onClickGuideLayout();
                }
                break;
            }
            case 2: {
                com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment.ClickListener clickListener2 = mClickListener;
                boolean clickListenerJavaLangObjectNull2 = (clickListener2) != (null);
                if (clickListenerJavaLangObjectNull2) {
                    clickListener2.onClick4Hz();
                }
                break;
            }
            case 3: {
                com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment.ClickListener clickListener4 = mClickListener;
                boolean clickListenerJavaLangObjectNull4 = (clickListener4) != (null);
                if (clickListenerJavaLangObjectNull4) {
                    clickListener4.onClick10Hz();
                }
                break;
            }
        }
    }
}
