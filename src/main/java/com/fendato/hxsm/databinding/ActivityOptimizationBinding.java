/*
 * Holds the typed handles for the activity_optimization layout: a list, an included title bar
 * binding, a shaped text view, four text views, a line-height text view and a divider. It also
 * carries one bindable click listener. The inflate and bind overloads reach the data binding
 * library with R.layout.activity_optimization and cast the result to this type. A concrete
 * subclass supplies the views through the protected constructor and implements setClickListener,
 * while getClickListener reads the stored listener.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.optimization.OptimizationActivity;
import com.fendato.hxsm.widget.CustomLineHeightTextView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title bar's binding, not a View; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Typed as CustomLineHeightTextView rather than TextView, so code can call that class's own
   * methods without a cast.
   */
  @NonNull
  public final CustomLineHeightTextView lineHeightText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View divider;

  /**
   * Read by getClickListener and marked bindable so the library can track it. It stays null until
   * setClickListener stores a value.
   */
  @Bindable
  protected OptimizationActivity.ClickListener mClickListener;

  /**
   * Five of these handles share the TextView type or a subtype of it, so a subclass must pass them
   * in exactly this order or text lands in the wrong view without a compile error.
   */
  protected ActivityOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncNativeTitlebarBinding titlebar, ShapeTextView shapeTextView,
      TextView firstText, TextView secondText, TextView thirdText,
      CustomLineHeightTextView lineHeightText, TextView fourthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.shapeTextView = shapeTextView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.lineHeightText = lineHeightText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete binding controls whether a new listener triggers a rebind.
   */
  public abstract void setClickListener(@Nullable OptimizationActivity.ClickListener clickListener);

  @Nullable
  public OptimizationActivity.ClickListener getClickListener() {
    // Returns null until a listener has been set.
    return this.mClickListener;
  }

  @NonNull
  public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fails at the cast if the library does not map R.layout.activity_optimization to a subclass
    // of this type.
    return (ActivityOptimizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_optimization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root itself.
    return (ActivityOptimizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_optimization, null, false, component);
  }

  public static ActivityOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptimizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from activity_optimization. An existing binding on that view is
    // reused.
    return (ActivityOptimizationBinding)ViewDataBinding.bind(component, view, R.layout.activity_optimization);
  }
}
