/*
 * Declares the profile screen's binding surface. Final public references to the layout's views and
 * the included title bar are assigned once by the constructor. There is also a bindable
 * click-listener field, filled through the abstract setClickListener. Static inflate and bind
 * overloads reach activity_profile through ViewDataBinding; the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.user.profile.ProfileActivity;
import com.fendato.hxsm.widget.MineHomeItemView;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clModifyUsername;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivAvatarTop;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final IncNativeTitlebarBinding titlebar;

    @NonNull
    public final TextView tvSaveName;

    @NonNull
    public final MineHomeItemView vAge;

    @NonNull
    public final MineHomeItemView vId;

    @NonNull
    public final MineHomeItemView vSex;

    @NonNull
    public final MineHomeItemView vUsername;

    /**
     * Holds the listener returned by getClickListener; it is null until setClickListener runs.
     */
    @Bindable
    protected ProfileActivity.ClickListener mClickListener;

    /**
     * The views arrive already mapped and cast by the subclass; _localFieldCount is passed
     * straight to ViewDataBinding for its field observers.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clModifyUsername, EditText etUsername, ImageView ivAvatarTop,
        NestedScrollView scrollView, IncNativeTitlebarBinding titlebar, TextView tvSaveName,
        MineHomeItemView vAge, MineHomeItemView vId, MineHomeItemView vSex,
        MineHomeItemView vUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clModifyUsername = clModifyUsername;
        this.etUsername = etUsername;
        this.ivAvatarTop = ivAvatarTop;
        this.scrollView = scrollView;
        this.titlebar = titlebar;
        this.tvSaveName = tvSaveName;
        this.vAge = vAge;
        this.vId = vId;
        this.vSex = vSex;
        this.vUsername = vUsername;
    }

    /**
     * ActivityProfileBindingImpl stores the value in mClickListener, sets dirty bit 0x2, notifies
     * variable id 1 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable ProfileActivity.ClickListener clickListener);

    @Nullable
    public ProfileActivity.ClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters;
        // the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_profile layout.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
