/*
 * Abstract binding for layout_daily_edit_dream_v2, an extended dream-entry section. It exposes a
 * submit ShapeButton, an EditText and four ConstraintLayout Groups. It also has three rating icons
 * with their TextViews, an edit icon, a divider, a ShapeConstraintLayout container, several
 * labels, two ExpandableTextViews and a bindable DailySleepFragment.ClickListener. The constructor
 * only stores the views it is given. The static inflate and bind overloads resolve
 * R.layout.layout_daily_edit_dream_v2 through ViewDataBinding and use the default component unless
 * one is given.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.daily.DailySleepFragment;
import com.fendato.hxsm.widget.ExpandableTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class LayoutDailyEditDreamV2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final EditText dreamEditText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Showing or hiding
   * groupTop, groupMiddle, groupBottom or groupExtra therefore toggles whole blocks at once.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final Group groupMiddle;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupExtra;

  /**
   * ivRateJoy is paired with tvRateJoy, ivRateKind with tvRateKind, and ivRateResentful with
   * tvRateResentful.
   */
  @NonNull
  public final ImageView ivRateJoy;

  @NonNull
  public final ImageView ivRateKind;

  @NonNull
  public final ImageView ivRateResentful;

  @NonNull
  public final ImageView editIconD;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeConstraintLayout editContainer;

  @NonNull
  public final TextView tvRateJoy;

  @NonNull
  public final TextView tvRateKind;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView tvRateResentful;

  @NonNull
  public final TextView labelF;

  @NonNull
  public final TextView tvEditDream;

  @NonNull
  public final TextView labelH;

  /**
   * expandableTextA and expandableTextB are separate instances of the custom widget, so each is
   * configured on its own.
   */
  @NonNull
  public final ExpandableTextView expandableTextA;

  @NonNull
  public final ExpandableTextView expandableTextB;

  @NonNull
  public final TextView labelI;

  /**
   * This listener is written only through setClickListener and is null until it is set.
   */
  @Bindable
  protected DailySleepFragment.ClickListener mClickListener;

  /**
   * The subclass must pass the views in this exact parameter order. Many parameters share the
   * TextView or ImageView type, so a swap would compile but would bind the wrong view.
   */
  protected LayoutDailyEditDreamV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton submitButton, EditText dreamEditText, Group groupTop,
      Group groupMiddle, Group groupBottom, Group groupExtra, ImageView ivRateJoy,
      ImageView ivRateKind, ImageView ivRateResentful, ImageView editIconD, View dividerView,
      ShapeConstraintLayout editContainer, TextView tvRateJoy, TextView tvRateKind, TextView labelC,
      TextView labelD, TextView tvRateResentful, TextView labelF, TextView tvEditDream, TextView labelH,
      ExpandableTextView expandableTextA, ExpandableTextView expandableTextB, TextView labelI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.dreamEditText = dreamEditText;
    this.groupTop = groupTop;
    this.groupMiddle = groupMiddle;
    this.groupBottom = groupBottom;
    this.groupExtra = groupExtra;
    this.ivRateJoy = ivRateJoy;
    this.ivRateKind = ivRateKind;
    this.ivRateResentful = ivRateResentful;
    this.editIconD = editIconD;
    this.dividerView = dividerView;
    this.editContainer = editContainer;
    this.tvRateJoy = tvRateJoy;
    this.tvRateKind = tvRateKind;
    this.labelC = labelC;
    this.labelD = labelD;
    this.tvRateResentful = tvRateResentful;
    this.labelF = labelF;
    this.tvEditDream = tvEditDream;
    this.labelH = labelH;
    this.expandableTextA = expandableTextA;
    this.expandableTextB = expandableTextB;
    this.labelI = labelI;
  }

  /**
   * This setter is abstract, so a generated subclass decides whether setting the listener also
   * marks the binding dirty or requests a rebind.
   */
  public abstract void setClickListener(@Nullable DailySleepFragment.ClickListener clickListener);

  @Nullable
  public DailySleepFragment.ClickListener getClickListener() {
    // Returns whatever was last passed to setClickListener, or null if it was never called.
    return mClickListener;
  }

  @NonNull
  public static LayoutDailyEditDreamV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyEditDreamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyEditDreamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutDailyEditDreamV2Binding>inflateInternal(inflater, R.layout.layout_daily_edit_dream_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyEditDreamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutDailyEditDreamV2Binding>inflateInternal(inflater, R.layout.layout_daily_edit_dream_v2, null, false, component);
  }

  public static LayoutDailyEditDreamV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyEditDreamV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_daily_edit_dream_v2.
    return (LayoutDailyEditDreamV2Binding)bind(component, view, R.layout.layout_daily_edit_dream_v2);
  }
}
