/*
 * Concrete binding for the month analysis record class layout. mapBindings walks the inflated tree
 * once into a 4-slot array, with slot 0 holding the ShapeConstraintLayout root and slots 1 to 3
 * holding the text views. The constructor then passes the text views to the base. With no
 * variables or observed fields, executeBindings only clears mDirtyFlags.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutMonthAnalysisRecordClassBindingImpl extends LayoutMonthAnalysisRecordClassBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_type, tv_num and tv_desc take slots 1, 2 and 3, so the constructor passes slots 3, 2 and 1
   * to match the base's tvDesc, tvNum, tvType order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_type, 1);
    sViewsWithIds.put(R.id.tv_num, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
  }
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LayoutMonthAnalysisRecordClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutMonthAnalysisRecordClassBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
