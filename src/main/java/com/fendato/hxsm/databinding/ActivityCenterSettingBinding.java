/*
 * Declares the typed holder for the activity_center_setting layout. It exposes seven nested
 * ItemSettingBinding rows, the nested title-bar binding, and three plain views: a ShapeTextView, a
 * MineHomeItemView and a TextView. Callers get an instance only through the static inflate and
 * bind methods, each of which passes R.layout.activity_center_setting to ViewDataBinding. The
 * ActivityCenterSettingBindingImpl returned by those calls populates these final fields through
 * the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.MineHomeItemView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCenterSettingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The row fields are bindings of included item_setting layouts, not views; a row's root view is
   * reached through that binding's getRoot().
   */
  @NonNull
  public final ItemSettingBinding settingItemNine;

  @NonNull
  public final ShapeTextView btnLogout;

  @NonNull
  public final ItemSettingBinding settingItemEight;

  @NonNull
  public final ItemSettingBinding settingItemSeven;

  @NonNull
  public final MineHomeItemView customerView;

  @NonNull
  public final ItemSettingBinding settingItemFive;

  @NonNull
  public final ItemSettingBinding settingItemFour;

  @NonNull
  public final ItemSettingBinding settingItemThree;

  @NonNull
  public final ItemSettingBinding settingItemSix;

  /**
   * Binding for the included inc_native_titlebar layout; the subclass drives its invalidate and
   * execute passes along with this binding's own.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvChannel;

  /**
   * Parameters follow the field declaration order, not the row numbering. The subclass passes 8 as
   * _localFieldCount, one slot for each observed included binding.
   */
  protected ActivityCenterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSettingBinding settingItemNine, ShapeTextView btnLogout,
      ItemSettingBinding settingItemEight, ItemSettingBinding settingItemSeven,
      MineHomeItemView customerView, ItemSettingBinding settingItemFive,
      ItemSettingBinding settingItemFour, ItemSettingBinding settingItemThree,
      ItemSettingBinding settingItemSix, IncNativeTitlebarBinding titlebar, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemNine = settingItemNine;
    this.btnLogout = btnLogout;
    this.settingItemEight = settingItemEight;
    this.settingItemSeven = settingItemSeven;
    this.customerView = customerView;
    this.settingItemFive = settingItemFive;
    this.settingItemFour = settingItemFour;
    this.settingItemThree = settingItemThree;
    this.settingItemSix = settingItemSix;
    this.titlebar = titlebar;
    this.tvChannel = tvChannel;
  }

  @NonNull
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params to the inflated tree.
   */
  @NonNull
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCenterSettingBinding>inflateInternal(inflater, R.layout.activity_center_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCenterSettingBinding>inflateInternal(inflater, R.layout.activity_center_setting, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast assumes the view came from
   * activity_center_setting.
   */
  public static ActivityCenterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCenterSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCenterSettingBinding)bind(component, view, R.layout.activity_center_setting);
  }
}
