/*
 * Declares the typed holder for the activity_clear layout. It holds two ConstraintLayout
 * containers, two ImageViews, two TextViews, a RecyclerView and the included title-bar binding.
 * Every static inflate and bind overload routes to ViewDataBinding with R.layout.activity_clear.
 * The ActivityClearBindingImpl returned there fills the final fields through the protected
 * constructor before any caller sees them.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;

public abstract class ActivityClearBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clearMusicCache;

  @NonNull
  public final ConstraintLayout clearRecordCache;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIconMusic;

  @NonNull
  public final RecyclerView testRecordRecycle;

  /**
   * Nested binding for the included inc_native_titlebar layout; its views are reached through this
   * object, not through the fields of this class.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvRightMusic;

  @NonNull
  public final TextView tvRightRecord;

  /**
   * Arguments are matched by position. The subclass passes 1 as _localFieldCount for its single
   * observed child, the title bar.
   */
  protected ActivityClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clearMusicCache, ConstraintLayout clearRecordCache, ImageView rightIcon,
      ImageView rightIconMusic, RecyclerView testRecordRecycle, IncNativeTitlebarBinding titlebar,
      TextView tvRightMusic, TextView tvRightRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMusicCache = clearMusicCache;
    this.clearRecordCache = clearRecordCache;
    this.rightIcon = rightIcon;
    this.rightIconMusic = rightIconMusic;
    this.testRecordRecycle = testRecordRecycle;
    this.titlebar = titlebar;
    this.tvRightMusic = tvRightMusic;
    this.tvRightRecord = tvRightRecord;
  }

  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClearBinding>inflateInternal(inflater, R.layout.activity_clear, root, attachToRoot, component);
  }

  /**
   * Same as the parentless inflate, but with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClearBinding>inflateInternal(inflater, R.layout.activity_clear, null, false, component);
  }

  /**
   * Binds an existing view using the default component and casts the result to this type.
   */
  public static ActivityClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClearBinding)bind(component, view, R.layout.activity_clear);
  }
}
