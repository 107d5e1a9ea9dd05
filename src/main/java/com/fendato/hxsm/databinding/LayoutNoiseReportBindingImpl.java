/*
 * Concrete binding for layout_noise_report with no variables or expressions, so a rebind only
 * moves mDirtyFlags back to 0. mapBindings fills a four-slot array, with the root at index 0 and
 * the three views from sViewsWithIds at 1 to 3. The private constructor hands slots 1 to 3 to the
 * parent as icon, title and value, and keeps the root privately.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class LayoutNoiseReportBindingImpl extends LayoutNoiseReportBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * Not exposed to callers; kept so the constructor can clear the root's tag.
   */
  @NonNull
  private final ShapeConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_noise_in_report, 1);
    sViewsWithIds.put(R.id.tv_noise_title_in_report, 2);
    // Slot 3 becomes valueText, so changing an index here requires the matching cast in the
    // private constructor to change too.
    sViewsWithIds.put(R.id.tv_noise_value_in_report, 3);
  }

  public LayoutNoiseReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private LayoutNoiseReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
      );
    // The layout's root element must be a ShapeConstraintLayout, or this cast throws
    // ClassCastException while the binding is built.
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
