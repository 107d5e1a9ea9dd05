/*
 * Abstract binding for layout_daily_edit_dream, a dream-entry section. It exposes an EditText, an
 * edit icon, a ShapeConstraintLayout container, title and limit TextViews, and a bindable
 * DailySleepFragment.ClickListener. LayoutDailyEditDreamBindingImpl supplies the views and routes
 * clicks on the icon and on the text field to that listener. The static inflate and bind overloads
 * resolve R.layout.layout_daily_edit_dream through ViewDataBinding and use the default component
 * unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.daily.DailySleepFragment;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class LayoutDailyEditDreamBinding extends ViewDataBinding {
  @NonNull
  public final EditText dreamEditText;

  @NonNull
  public final ImageView editIcon;

  /**
   * LayoutDailyEditDreamBindingImpl passes slot 0 here, so this container is the layout's root
   * view.
   */
  @NonNull
  public final ShapeConstraintLayout editContainer;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass reads this field at click time rather than when binding. While it is null, clicks
   * on the icon and on the text field do nothing.
   */
  @Bindable
  protected DailySleepFragment.ClickListener mClickListener;

  /**
   * The subclass passes the views in this parameter order, so the order must not change.
   */
  protected LayoutDailyEditDreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dreamEditText, ImageView editIcon, ShapeConstraintLayout editContainer,
      TextView limitView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dreamEditText = dreamEditText;
    this.editIcon = editIcon;
    this.editContainer = editContainer;
    this.limitView = limitView;
    this.titleView = titleView;
  }

  /**
   * LayoutDailyEditDreamBindingImpl implements this by storing the listener, setting dirty bit
   * 0x1, notifying property id 1 and requesting a rebind.
   */
  public abstract void setClickListener(@Nullable DailySleepFragment.ClickListener clickListener);

  @Nullable
  public DailySleepFragment.ClickListener getClickListener() {
    // Returns whatever was last passed to setClickListener, or null if it was never called.
    return mClickListener;
  }

  @NonNull
  public static LayoutDailyEditDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyEditDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyEditDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutDailyEditDreamBinding>inflateInternal(inflater, R.layout.layout_daily_edit_dream, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyEditDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutDailyEditDreamBinding>inflateInternal(inflater, R.layout.layout_daily_edit_dream, null, false, component);
  }

  public static LayoutDailyEditDreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyEditDreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_daily_edit_dream.
    return (LayoutDailyEditDreamBinding)bind(component, view, R.layout.layout_daily_edit_dream);
  }
}
