/*
 * Holds typed references to the four views of the item_select_sleep_elite layout and gives the
 * static ways to get one: inflate a new view tree, or bind to a view already inflated from that
 * layout. Overloads without a component fetch DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 * The concrete subclass fills every final field once, through the protected constructor.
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
import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;

public abstract class ItemSelectSleepEliteBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View clickMore;

  @NonNull
  public final RecyclerviewAtViewPager2 rvMusic;

  @NonNull
  public final TextView tvTheme;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * must arrive in exactly this parameter order.
   */
  protected ItemSelectSleepEliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View clickMore, RecyclerviewAtViewPager2 rvMusic, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clickMore = clickMore;
    this.rvMusic = rvMusic;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ItemSelectSleepEliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSleepEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a root that has no parent layout params; the caller
    // must add it to a container.
    return ViewDataBinding.<ItemSelectSleepEliteBinding>inflateInternal(inflater, R.layout.item_select_sleep_elite, null, false, component);
  }

  @NonNull
  public static ItemSelectSleepEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSleepEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout params.
    return ViewDataBinding.<ItemSelectSleepEliteBinding>inflateInternal(inflater, R.layout.item_select_sleep_elite, parent, attachToParent, component);
  }

  public static ItemSelectSleepEliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSleepEliteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since bind picks the binding
    // class by this layout id.
    return (ItemSelectSleepEliteBinding)bind(component, view, R.layout.item_select_sleep_elite);
  }
}
