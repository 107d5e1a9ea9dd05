/*
 * Binds the "mine" screen layout to a MineVm and a MineFragment.ClickListener. The constructor
 * unpacks the inflated view tree into typed fields and creates one click wrapper per clickable
 * view. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the view groups whose mask
 * matches: user info text and VIP visibility, or login-dependent visibility. Click listeners are
 * attached on a full invalidate and read the current ClickListener when a click arrives. The
 * included titlebar binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.view.main.mine.MineVm;

/**
 * Implements the callback listener interface so every click wrapper built in the constructor
 * reports back to _internalCallbackOnClick with its own source id.
 */
public class FragmentMineV2BindingImpl extends FragmentMineV2Binding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include. Inside slot 1 (the container kept as mboundView0), the tag
     * inc_native_titlebar is inflated from the inc_native_titlebar layout, and its binding is
     * stored at slot 36 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them by id; these fill slots from 37 upward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 71 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor, or slot indexes above it would fail.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        sIncludes.setIncludes(1, 
            new String[] {"inc_native_titlebar"},
            new int[] {36},
            new int[] {com.fendato.hxsm.R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.scroll_view, 37);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_person, 38);
        sViewsWithIds.put(com.fendato.hxsm.R.id.vw_person_line, 39);
        sViewsWithIds.put(com.fendato.hxsm.R.id.vw_sleep_line, 40);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_couple_red_dot, 41);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_getup, 42);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_getup_off, 43);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_sleep_alarm, 44);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_alarm_off, 45);
        sViewsWithIds.put(com.fendato.hxsm.R.id.cl_iv_evaluate, 46);
        sViewsWithIds.put(com.fendato.hxsm.R.id.cl_text_layout, 47);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_evaluation_desc, 48);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_evaluation_biz_desc, 49);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_evaluate_more, 50);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_vip_desc, 51);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_line_hx_vip, 52);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_line_clock, 53);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_line_history, 54);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_line_like, 55);
        sViewsWithIds.put(com.fendato.hxsm.R.id.vw_line_sleep_alarm, 56);
        sViewsWithIds.put(com.fendato.hxsm.R.id.image_view1, 57);
        sViewsWithIds.put(com.fendato.hxsm.R.id.cl_evaluate, 58);
        sViewsWithIds.put(com.fendato.hxsm.R.id.text_view2, 59);
        sViewsWithIds.put(com.fendato.hxsm.R.id.text_view17, 60);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_sleep, 61);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_score, 62);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_avg_time, 63);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_sleep_time, 64);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_desc, 66);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_score_desc, 67);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_avg_time_desc, 68);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_mine_sleep_time_desc, 69);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view7, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 5 view has no field in the base class, so it is kept here. executeBindings shows it
     * only for VIP users, and clicks on it go to source 4, which leads to onBindLogin.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView5;
    /**
     * Each mCallbackN wraps this binding with source id N. The id, not the field, decides which
     * ClickListener method runs, so the view-to-callback pairing in executeBindings and the case
     * numbers in _internalCallbackOnClick must stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 71-slot array using the include and id tables above. The private
        // constructor then unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots by position into the base class's typed fields. Each cast must match the view
     * type the layout has at that slot, or a ClassCastException is thrown here. The 3 passed to
     * super is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
     */
    private FragmentMineV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.fendato.hxsm.widget.CircleProgressView) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[46]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[42]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[17]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[34]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[30]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[31]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[28]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[32]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[29]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[33]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (com.hjq.shape.view.ShapeView) bindings[41]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[25]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[26]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[24]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[27]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[70]
            );
        // Clearing the tags drops the binding markers mapBindings used to locate these views, so
        // the views' tags are free again once mapping is done.
        this.circleProgressView.setTag(null);
        this.frameContainer.setTag(null);
        this.clGetUp.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.rlCouple.setTag(null);
        this.rlEvaluate.setTag(null);
        this.llHistory.setTag(null);
        this.llLike.setTag(null);
        this.clSleepAlarm.setTag(null);
        this.llSleepChallenge.setTag(null);
        // Slot 1 is the container that holds the included titlebar, as declared in sIncludes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.hjq.shape.view.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.itemCooperation.setTag(null);
        this.itemEvaluation.setTag(null);
        this.itemExchange.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemHelpQuestion.setTag(null);
        this.itemSleepAlarm.setTag(null);
        this.itemCopyWx.setTag(null);
        this.itemSetting.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the included titlebar as a child binding, so its changes reach onFieldChange
        // through local field 1 and it shares this binding's rebind cycle.
        setContainedBinding(this.titlebar);
        this.tvAccount.setTag(null);
        this.tvAccountDesc.setTag(null);
        this.tvCategory1.setTag(null);
        this.tvCategory2.setTag(null);
        this.tvCategory4.setTag(null);
        this.tvCategory5.setTag(null);
        this.tvCategory6.setTag(null);
        this.tvCategory7.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegisterDays.setTag(null);
        this.tvNickname.setTag(null);
        this.itemGetUp.setTag(null);
        this.itemHistory.setTag(null);
        this.itemVip.setTag(null);
        this.itemLike.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 21);
        mCallback15 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 15);
        mCallback3 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 22);
        mCallback4 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 16);
        mCallback10 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 13);
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 14);
        mCallback25 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 25);
        mCallback8 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 20);
        mCallback7 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 12);
        mCallback23 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 23);
        mCallback17 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 17);
        mCallback5 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 24);
        mCallback19 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 18);
        // Runs last so every field and click wrapper exists before the first rebind is requested.
        // It replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit 0x20.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x20 instead of OR-ing is enough, because 0x20 is part of every mask
     * executeBindings tests (0x35, 0x31, 0x34 and 0x20). The next pass therefore recomputes all
     * texts and visibilities and reattaches all click listeners. The titlebar is invalidated as
     * well, since its bindings run from this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included titlebar has its
     * own pending bindings. The lock guards mDirtyFlags, which setters and change callbacks
     * modify.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 1 goes to setClickListener and 3 to setVm. Any other id returns
     * false, so the caller knows this layout does not declare it. A value of the wrong type for id
     * 1 or 3 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.main.mine.MineFragment.ClickListener) variable);
        }
        else if (3 == variableId) {
            setVm((com.fendato.hxsm.view.main.mine.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x8. No block in executeBindings tests 0x8, because the
     * click wrappers read mClickListener at click time. A new listener therefore takes effect on
     * the next click without reattaching any view.
     */
    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.mine.MineFragment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which lies in both the user info mask 0x31 and the login mask 0x34. The next
     * executeBindings reads both LiveData fields from the new model and re-registers their
     * observers. Example: a model whose isLogin holds false gives loggedOutVisibility VISIBLE, so
     * tvLogin is shown and the account views are GONE.
     */
    @Override
    public void setVm(@Nullable com.fendato.hxsm.view.main.mine.MineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used when the object was registered: 0 is the user info LiveData, 1
     * is the titlebar and 2 is the login LiveData. Returning true tells the base class a rebind is
     * needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.lifecycle.MutableLiveData<com.fendato.hxsm.model.bean.UserInfo>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1. That bit lies in
     * mask 0x31 but not in 0x34 or 0x20, so a new user info value refreshes nickname, register
     * days and VIP visibility while login visibility and listeners are left alone.
     */
    private boolean onChangeVmUserInfo(androidx.lifecycle.MutableLiveData<com.fendato.hxsm.model.bean.UserInfo> VmUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block in executeBindings tests bit 0x2. The titlebar is rebound there on every pass
     * through executeBindingsOn, so returning true only makes sure a pass is scheduled.
     */
    private boolean onChangeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in masks 0x35 and 0x34 only, so a login change recomputes the visibility of the
     * account views and the login prompt but leaves the user info text alone.
     */
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the included titlebar observes its LiveData under the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost. Derived values start at
     * defaults and are written to views only when their mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineVm vm = mVm;
        String vmUserInfoNickname = null;
        // GONE once logged in
        int loggedOutVisibility = 0;
        // VISIBLE only when logged in
        int loggedInVisibility = 0;
        // The defaults (null text, and 0, which equals View.VISIBLE) never reach a view on their
        // own, because each apply block tests the same mask as the block that computes its values.
        String registerDaysText = null;
        int vipVisibility = 0;

        // 0x35 combines user info change (0x1), login change (0x4), new view model (0x10) and full
        // invalidate (0x20). A change to only the click listener (0x8) or the titlebar (0x2) skips
        // every value read.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<UserInfo> vmUserInfo = null;
                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // Observes the current user info LiveData in slot 0, replacing any earlier
                // registration in that slot, so a later value change calls onFieldChange with
                // localFieldId 0. Without a view model, null is passed here.
                updateLiveDataRegistration(0, vmUserInfo);

                UserInfo vmUserInfoValue = null;
                if (vmUserInfo != null) {
                    // read vm.userInfo.value
                    vmUserInfoValue = vmUserInfo.getValue();
                }

                // With no user info value, the nickname stays null, register days stay 0 and VIP
                // stays false. The VIP view is then hidden and the days text is built with 0.
                boolean vmUserInfoVipActive = false;
                long vmUserInfoRegisterDays = 0;
                if (vmUserInfoValue != null) {
                    vmUserInfoNickname = vmUserInfoValue.getNickname();
                    vmUserInfoRegisterDays = vmUserInfoValue.getRegisterDays();
                    vmUserInfoVipActive = vmUserInfoValue.getVipActive();
                }
                // Bits 0x800 and 0x400 record which VIP branch this pass took. They go into the
                // local dirtyFlags copy only, not the stored mMDirtyFlags field.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmUserInfoVipActive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Builds the register-days line by concatenating the day count into a fixed
                // sentence; for 12 days the digits 12 sit between the two fixed pieces.
                registerDaysText = "幻休睡眠已经陪伴你" + vmUserInfoRegisterDays + "天了";
                // VIP users see the slot 5 view. Everyone else, including the case with no user
                // info, gets GONE, so the view takes no space.
                vipVisibility = vmUserInfoVipActive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Boolean> vmIsLogin = null;
                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin();
                }
                // Same pattern as slot 0, here for the login LiveData in slot 2; its changes
                // arrive through onChangeVmIsLogin.
                updateLiveDataRegistration(2, vmIsLogin);

                // safeUnbox turns a null LiveData or a null value into false, so a missing or
                // unset login state is treated as logged out.
                boolean vmIsLoginValue = ViewDataBinding.safeUnbox(vmIsLogin != null ? vmIsLogin.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    // Bits 0x80 with 0x200, or 0x40 with 0x100, mark the logged-in or logged-out
                    // branch in the local copy only.
                    if (vmIsLoginValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The two visibilities are always opposite. Logged in hides the login prompt and
                // shows the account views; logged out does the reverse.
                loggedOutVisibility = vmIsLoginValue ? View.GONE : View.VISIBLE;
                loggedInVisibility = vmIsLoginValue ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same 0x34 mask that computed the two visibilities, and 0x34 lies inside 0x35,
        // so these values have always been computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            this.circleProgressView.setVisibility(loggedInVisibility);
            this.tvAccount.setVisibility(loggedInVisibility);
            this.tvAccountDesc.setVisibility(loggedInVisibility);
            this.tvCategory1.setVisibility(loggedInVisibility);
            this.tvCategory2.setVisibility(loggedInVisibility);
            this.tvCategory4.setVisibility(loggedInVisibility);
            this.tvCategory5.setVisibility(loggedInVisibility);
            this.tvCategory6.setVisibility(loggedInVisibility);
            this.tvCategory7.setVisibility(loggedInVisibility);
            this.tvLogin.setVisibility(loggedOutVisibility);
            this.tvRegisterDays.setVisibility(loggedInVisibility);
            this.tvNickname.setVisibility(loggedInVisibility);
        }
        // Listeners are attached only when bit 0x20 is set, which invalidateAll does and the
        // constructor calls. The wrappers are final and never change, so later passes can skip
        // this. Sources 1 to 5 (avatar, tvLogin, tvNickname, slot 5 view, tvRegisterDays) all lead
        // to onBindLogin.
        if ((dirtyFlags & 0x20L) != 0) {
            this.frameContainer.setOnClickListener(mCallback13);
            this.clGetUp.setOnClickListener(mCallback10);
            this.ivUserAvatar.setOnClickListener(mCallback1);
            this.rlCouple.setOnClickListener(mCallback7);
            this.rlEvaluate.setOnClickListener(mCallback6);
            this.llHistory.setOnClickListener(mCallback11);
            this.llLike.setOnClickListener(mCallback8);
            this.clSleepAlarm.setOnClickListener(mCallback12);
            this.llSleepChallenge.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback4);
            this.itemCooperation.setOnClickListener(mCallback24);
            this.itemEvaluation.setOnClickListener(mCallback20);
            this.itemExchange.setOnClickListener(mCallback21);
            this.itemFeedback.setOnClickListener(mCallback18);
            this.itemHelpQuestion.setOnClickListener(mCallback22);
            this.itemSleepAlarm.setOnClickListener(mCallback19);
            this.itemCopyWx.setOnClickListener(mCallback23);
            this.itemSetting.setOnClickListener(mCallback25);
            this.tvLogin.setOnClickListener(mCallback2);
            this.tvRegisterDays.setOnClickListener(mCallback5);
            this.tvNickname.setOnClickListener(mCallback3);
            this.itemGetUp.setOnClickListener(mCallback15);
            this.itemHistory.setOnClickListener(mCallback16);
            this.itemVip.setOnClickListener(mCallback14);
            this.itemLike.setOnClickListener(mCallback17);
        }
        // Applies the user info results under the same 0x31 mask that computed them. With no user
        // info, the nickname text is set from null and the days text shows 0.
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView5.setVisibility(vipVisibility);
                TextViewBindingAdapter.setText(this.tvRegisterDays, registerDaysText);
                TextViewBindingAdapter.setText(this.tvNickname, vmUserInfoNickname);
        }
        // Runs the titlebar's pending bindings at the end of every pass, whatever bits were set,
        // which is why bit 0x2 needs no block of its own.
        executeBindingsOn(titlebar);
    }

    /**
     * Single entry point for all 25 click wrappers; sourceId picks the ClickListener method. The
     * listener is read into a local once, so a concurrent setClickListener cannot swap it between
     * the null check and the call. With no listener set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fendato.hxsm.view.main.mine.MineFragment.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            switch(sourceId) {
                // Sources 1 to 5 come from the avatar, tvLogin, tvNickname, the slot 5 view and
                // tvRegisterDays, and all five call the same method.
                case 1: {
                    clickListener.onBindLogin();
                    break;
                }
                case 2: {
                    clickListener.onBindLogin();
                    break;
                }
                case 3: {
                    clickListener.onBindLogin();
                    break;
                }
                case 4: {
                    clickListener.onBindLogin();
                    break;
                }
                case 5: {
                    clickListener.onBindLogin();
                    break;
                }
                // Source 6 comes from rlEvaluate. It shares onEvaluateClick with source 13
                // (frameContainer), not with source 20, which calls onEvaClick.
                case 6: {
                    clickListener.onEvaluateClick();
                    break;
                }
                case 7: {
                    clickListener.onCoupleClick();
                    break;
                }
                // Paired sources share a method: 8 and 17 (llLike, itemLike), 10 and 15 (clGetUp,
                // itemGetUp), 11 and 16 (llHistory, itemHistory), and 12 and 19 (clSleepAlarm,
                // itemSleepAlarm).
                case 8: {
                    clickListener.onBindMyLike();
                    break;
                }
                case 9: {
                    clickListener.sleepChallenge();
                    break;
                }
                case 10: {
                    clickListener.onBindGetUp();
                    break;
                }
                case 11: {
                    clickListener.onBindHistory();
                    break;
                }
                case 12: {
                    clickListener.onBindSleepAlarm();
                    break;
                }
                case 13: {
                    clickListener.onEvaluateClick();
                    break;
                }
                // Source 14 comes from itemVip; sources 18 and 20 to 25 come from the remaining
                // menu items, each with its own method.
                case 14: {
                    clickListener.onBindGoVip();
                    break;
                }
                case 15: {
                    clickListener.onBindGetUp();
                    break;
                }
                case 16: {
                    clickListener.onBindHistory();
                    break;
                }
                case 17: {
                    clickListener.onBindMyLike();
                    break;
                }
                case 18: {
                    clickListener.onBindFeedBack();
                    break;
                }
                case 19: {
                    clickListener.onBindSleepAlarm();
                    break;
                }
                case 20: {
                    clickListener.onEvaClick();
                    break;
                }
                case 21: {
                    clickListener.onExchange();
                    break;
                }
                case 22: {
                    clickListener.onBindHelpQuestion();
                    break;
                }
                case 23: {
                    clickListener.onBindCopyWx();
                    break;
                }
                case 24: {
                    clickListener.onBindCooperation();
                    break;
                }
                // Source 25 comes from itemSetting. A sourceId outside 1 to 25 matches no case and
                // is ignored.
                case 25: {
                    clickListener.onBindSetting();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
