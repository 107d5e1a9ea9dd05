/*
 * Holds the start button, the animation and background images, the result text and the nested
 * title bar binding of the activity_breath_practice layout. It also offers static factories that
 * inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class ActivityBreathPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final IncNativeTitlebarBinding layoutTitle;

  @NonNull
  public final TextView tvResult;

  /**
   * Fields are set once, from the subclass constructor. The argument order here is the order in
   * which the subclass must cast its binding slots.
   */
  protected ActivityBreathPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart,
      ImageView ivAnim,
      ImageView ivContentBg,
      IncNativeTitlebarBinding layoutTitle,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivAnim = ivAnim;
    this.ivContentBg = ivContentBg;
    this.layoutTitle = layoutTitle;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityBreathPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, false uses root
    // only for layout parameters, and with a null root there is nothing to attach to.
    return ViewDataBinding.<ActivityBreathPracticeBinding>inflateInternal(inflater, R.layout.activity_breath_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityBreathPracticeBinding>inflateInternal(inflater, R.layout.activity_breath_practice, null, false, component);
  }

  public static ActivityBreathPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreathPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_breath_practice rather than creating new
    // views.
    return (ActivityBreathPracticeBinding)bind(component, view, R.layout.activity_breath_practice);
  }
}
