/*
 * Gives typed access to the five id-bearing views of the item_top_fun_module layout: a Banner, a
 * background ImageView and three TextViews. The inflate overloads build the view tree from that
 * layout resource, and bind wraps a tree that already exists. Both paths end in ViewDataBinding,
 * using either a given component or the default from DataBindingUtil. The concrete subclass finds
 * the views and passes them to the protected constructor, which only stores them in the public
 * fields.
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
import com.youth.banner.Banner;

public abstract class ItemTopFunModuleBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull

  public final android.widget.TextView firstText;


  @NonNull

  public final android.widget.TextView secondText;


  /**
   * Takes the views in slot order: banner, ivBg, tvName, firstText, secondText. The last three
   * parameters are all TextViews, so swapping two of them still compiles but fills the wrong
   * fields.
   */
  protected ItemTopFunModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivBg,
      TextView tvName,
      android.widget.TextView firstText,
      android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.banner = banner;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTopFunModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need only the inflater, the parent
    // and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopFunModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_top_fun_module against root. When attachToRoot is false, the tree
    // comes back detached and root only supplies layout parameters.
    return ViewDataBinding.<ItemTopFunModuleBinding>inflateInternal(inflater, R.layout.item_top_fun_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopFunModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopFunModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root's layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<ItemTopFunModuleBinding>inflateInternal(inflater, R.layout.item_top_fun_module, null, false, component);
  }

  public static ItemTopFunModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopFunModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_top_fun_module tree. The cast narrows the
    // ViewDataBinding looked up for that layout id.
    return (ItemTopFunModuleBinding)bind(component, view, R.layout.item_top_fun_module);
  }
}
