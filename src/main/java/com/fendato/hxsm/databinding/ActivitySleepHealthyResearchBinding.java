/*
 * Exposes the views of the activity_sleep_healthy_research layout as typed final fields, and
 * provides static factories that inflate that layout or bind a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated component-taking forms. Those forms call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_sleep_healthy_research. The library chooses which concrete subclass
 * to build, keyed by that layout id.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySleepHealthyResearchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView bottomShowTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  protected ActivitySleepHealthyResearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView bottomShowTip, ImageView ivBack, ImageView ivContent,
      ScrollView scrollView, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShowTip = bottomShowTip;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.scrollView = scrollView;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivitySleepHealthyResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepHealthyResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot true also adds the root to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepHealthyResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_healthy_research, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySleepHealthyResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached and takes no layout params from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_healthy_research, null, false, component);
  }

  public static ActivitySleepHealthyResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepHealthyResearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building a subtype of this class for the given layout id.
    return (ActivitySleepHealthyResearchBinding)bind(component, view, R.layout.activity_sleep_healthy_research);
  }
}
