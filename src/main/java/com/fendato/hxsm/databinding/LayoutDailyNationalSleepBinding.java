/*
 * Gives typed access to a layout with a title, an example image and three rows (sleep, getting up,
 * sleep time), each row holding an ImageView, a TextView and a CustomUnderlineTextView
 * description. A binding comes either from inflating R.layout.layout_daily_national_sleep or from
 * binding an existing view of that layout; both paths go through ViewDataBinding and fall back to
 * DataBindingUtil's default component. The subclass supplies all eleven views through the
 * protected constructor, and they are exposed as final fields.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.CustomUnderlineTextView;

public abstract class LayoutDailyNationalSleepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exampleNational;

  @NonNull
  public final ImageView ivGetup;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivSleepTime;

  @NonNull
  public final TextView tvGetup;

  @NonNull
  public final CustomUnderlineTextView tvGetupDesc;

  @NonNull
  public final TextView tvNationalTitle;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final CustomUnderlineTextView tvSleepDesc;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final CustomUnderlineTextView tvSleepTimeDesc;

  /**
   * The subclass must pass the views in exactly this parameter order. Neighbouring parameters of
   * the same type, such as the four ImageViews, can be swapped without a compile error, which
   * would silently put a view in the wrong field.
   */
  protected LayoutDailyNationalSleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exampleNational, ImageView ivGetup, ImageView ivSleep,
      ImageView ivSleepTime, TextView tvGetup, CustomUnderlineTextView tvGetupDesc,
      TextView tvNationalTitle, TextView tvSleep, CustomUnderlineTextView tvSleepDesc,
      TextView tvSleepTime, CustomUnderlineTextView tvSleepTimeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleNational = exampleNational;
    this.ivGetup = ivGetup;
    this.ivSleep = ivSleep;
    this.ivSleepTime = ivSleepTime;
    this.tvGetup = tvGetup;
    this.tvGetupDesc = tvGetupDesc;
    this.tvNationalTitle = tvNationalTitle;
    this.tvSleep = tvSleep;
    this.tvSleepDesc = tvSleepDesc;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTimeDesc = tvSleepTimeDesc;
  }

  /**
   * Uses the default component with no parent and no attaching; see the overload that takes a
   * component.
   */
  @NonNull
  public static LayoutDailyNationalSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root may be null when it is
   * false.
   */
  @NonNull
  public static LayoutDailyNationalSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_daily_national_sleep through inflateInternal, which returns the binding for
   * that layout cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutDailyNationalSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyNationalSleepBinding>inflateInternal(inflater, R.layout.layout_daily_national_sleep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyNationalSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyNationalSleepBinding>inflateInternal(inflater, R.layout.layout_daily_national_sleep, null, false, component);
  }

  public static LayoutDailyNationalSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_daily_national_sleep for the cast to this type to succeed.
   */
  @Deprecated
  public static LayoutDailyNationalSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDailyNationalSleepBinding)ViewDataBinding.bind(component, view, R.layout.layout_daily_national_sleep);
  }
}
