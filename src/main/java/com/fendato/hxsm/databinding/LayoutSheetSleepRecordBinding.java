/*
 * Gives typed access to the eight id-bearing views of layout_sheet_sleep_record: two EditTexts,
 * two ImageViews, a ShapeTextView and three TextViews. The inflate overloads build the tree from
 * that layout resource, while bind wraps a tree that is already built. Either way the work is done
 * by ViewDataBinding, with a given component or DataBindingUtil's default one. The concrete
 * subclass finds the views and passes them to the protected constructor, which stores them in the
 * public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class LayoutSheetSleepRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeTextView slBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDreamLimit;

  @NonNull
  public final TextView tvOpenSleepRecord;

  /**
   * Parameters come in slot order: etContent, etHint, ivClose, ivSelect, slBtn, tvBtn,
   * tvDreamLimit, tvOpenSleepRecord. Several share a type, such as the two EditTexts and the three
   * TextViews, so a swapped pair compiles but fills the wrong fields.
   */
  protected LayoutSheetSleepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      EditText etHint,
      ImageView ivClose,
      ImageView ivSelect,
      ShapeTextView slBtn,
      TextView tvBtn,
      TextView tvDreamLimit,
      TextView tvOpenSleepRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etHint = etHint;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.slBtn = slBtn;
    this.tvBtn = tvBtn;
    this.tvDreamLimit = tvDreamLimit;
    this.tvOpenSleepRecord = tvOpenSleepRecord;
  }

  @NonNull
  public static LayoutSheetSleepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers pass only inflater, parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetSleepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_sheet_sleep_record. When attachToRoot is false, root only provides
    // layout parameters and the tree is returned unattached.
    return ViewDataBinding.<LayoutSheetSleepRecordBinding>inflateInternal(inflater, R.layout.layout_sheet_sleep_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSheetSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetSleepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<LayoutSheetSleepRecordBinding>inflateInternal(inflater, R.layout.layout_sheet_sleep_record, null, false, component);
  }

  public static LayoutSheetSleepRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetSleepRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_sheet_sleep_record tree; the lookup by layout id is
    // cast to this type.
    return (LayoutSheetSleepRecordBinding)bind(component, view, R.layout.layout_sheet_sleep_record);
  }
}
