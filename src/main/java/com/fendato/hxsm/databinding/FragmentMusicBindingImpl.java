/*
 * Connects the fragment_music views to a FragmentMusicClickListener by routing eleven view clicks
 * through one numbered callback method. The constructor looks up views into a 37-slot array, hands
 * them to FragmentMusicBinding, creates one callback per clickable view with a source id from 1 to
 * 11, then calls invalidateAll. That sets dirty bit 0x2, and the next executeBindings attaches
 * every callback to its view; setClickListener only sets bit 0x1, because each callback fetches
 * the current listener when clicked. Every method shown reads or writes mDirtyFlags inside
 * synchronized(this).
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

/**
 * Each com.fendato.hxsm.generated.callback.OnClickListener created below calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMusicBindingImpl extends FragmentMusicBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given slot; slots 0 to 11 are absent
        // because the root and the eleven clickable views are located by their layout tags, which
        // the constructor clears afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 ends up in the divider field of the base class.
        sViewsWithIds.put(R.id.top_toast_vip, 12);
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.video_view, 14);
        sViewsWithIds.put(R.id.layout_title, 15);
        sViewsWithIds.put(R.id.tv_activity_music_title, 16);
        sViewsWithIds.put(R.id.ic_vip_music, 17);
        sViewsWithIds.put(R.id.tv_music_detail, 18);
        sViewsWithIds.put(R.id.iv_play_tips, 19);
        sViewsWithIds.put(R.id.tv_play_tips, 20);
        sViewsWithIds.put(R.id.lottie_anim, 21);
        sViewsWithIds.put(R.id.ll_activity_activity_music_progress, 22);
        sViewsWithIds.put(R.id.tv_activity_music_already_time, 23);
        sViewsWithIds.put(R.id.sb_activity_music_progress, 24);
        sViewsWithIds.put(R.id.tv_activity_music_count_time, 25);
        // R.id.mixed fills slot 26, stored in mixedLabel, while the clickable mixedButton is slot
        // 8.
        sViewsWithIds.put(R.id.mixed, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.guide_remix_detail, 28);
        sViewsWithIds.put(R.id.iv_count_down, 29);
        sViewsWithIds.put(R.id.tv_music_play_count_down, 30);
        sViewsWithIds.put(com.fendato.hxsm.R.id.bottom_end_view, 31);
        sViewsWithIds.put(com.fendato.hxsm.R.id.bottom_start_view, 32);
        sViewsWithIds.put(com.fendato.hxsm.R.id.count_down_button, 33);
        sViewsWithIds.put(com.fendato.hxsm.R.id.image_one, 34);
        sViewsWithIds.put(com.fendato.hxsm.R.id.image_three, 35);
        sViewsWithIds.put(com.fendato.hxsm.R.id.image_two, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor; the same object is attached to shareAnimation on every full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener shareCallback;
    @Nullable
    private final android.view.View.OnClickListener commentCallback;
    @Nullable
    private final android.view.View.OnClickListener finishCallback;
    @Nullable
    private final android.view.View.OnClickListener sleepCallback;
    @Nullable
    private final android.view.View.OnClickListener playCallback;
    @Nullable
    private final android.view.View.OnClickListener countDownCallback;
    @Nullable
    private final android.view.View.OnClickListener mixedCallback;
    @Nullable
    private final android.view.View.OnClickListener loveCallback;
    @Nullable
    private final android.view.View.OnClickListener vipCallback;
    @Nullable
    private final android.view.View.OnClickListener bgCallback;
    @Nullable
    private final android.view.View.OnClickListener downPicCallback;

    public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: one slot for each index from 0 to 36, the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.SeekBar) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (com.fendato.hxsm.widget.video.SampleCoverVideo) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            );
        // Clears the tags used to find these views, so later getTag() calls on them return null.
        this.sleepButton.setTag(null);
        this.musicBgLayout.setTag(null);
        this.finishButton.setTag(null);
        this.loveButton.setTag(null);
        this.playButton.setTag(null);
        this.commentButton.setTag(null);
        this.downloadButton.setTag(null);
        this.mixedButton.setTag(null);
        this.shareAnimation.setTag(null);
        this.countDownLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept privately because the base class has no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipTextView.setTag(null);
        // Associates this binding with root so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        shareCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 9);
        commentCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        finishCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        sleepCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        playCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        countDownCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 10);
        mixedCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 8);
        loveCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        vipCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        bgCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        downPicCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 11);
        // Runs after every callback field is assigned, so the binding pass it schedules never
        // attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; a pending 0x1 is
                // dropped, which loses nothing because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either dirty bit is set; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the clickListener variable; a value of another type throws ClassCastException at
        // the cast, and any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener ClickListener) {
        // The field is written before the dirty bit and the property-1 notification, so observers
        // see the new listener; since bit 0x1 alone makes executeBindings do nothing, the change
        // is felt when a callback next reads mClickListener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners: the constructor's 0x2 attaches them once, and
        // setClickListener's 0x1 leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sleepButton.setOnClickListener(sleepCallback);
            this.musicBgLayout.setOnClickListener(bgCallback);
            this.finishButton.setOnClickListener(finishCallback);
            this.loveButton.setOnClickListener(loveCallback);
            this.playButton.setOnClickListener(playCallback);
            this.commentButton.setOnClickListener(commentCallback);
            this.downloadButton.setOnClickListener(downPicCallback);
            this.mixedButton.setOnClickListener(mixedCallback);
            this.shareAnimation.setOnClickListener(shareCallback);
            this.countDownLayout.setOnClickListener(countDownCallback);
            this.vipTextView.setOnClickListener(vipCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback that fired; ids outside 1 to 11 match no case and do
        // nothing. Each case copies mClickListener to a local, so the call uses the same listener
        // the null test saw.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 1: a click on musicBgLayout through bgCallback.
                    clickListener.musicBg();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 2: playButton through playCallback.
                    clickListener.musicPlay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 3: vipTextView through vipCallback.
                    clickListener.openVip();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 4: sleepButton through sleepCallback.
                    clickListener.sleeping();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 5: finishButton through finishCallback.
                    clickListener.musicFinish();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 6: loveButton through loveCallback.
                    clickListener.musicLove();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 7: commentButton through commentCallback.
                    clickListener.clickComment();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 8: mixedButton, not mixedLabel.
                    clickListener.mixed();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 9: shareAnimation, not shareImage.
                    clickListener.clickShare();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 10: countDownLayout, not countDownButton or countDownImage.
                    clickListener.countDown();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.fendato.hxsm.view.music.MusicItemFragment.FragmentMusicClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Source 11: downloadButton through downPicCallback.
                    clickListener.downPic();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0x1 click listener changed, bit 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
