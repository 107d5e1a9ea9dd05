/*
 * Concrete binding for the main bottom sheet. The constructor has mapBindings walk the inflated
 * tree once, filling a 12-slot array from the id table, and then casts each slot to the field type
 * the base constructor expects. Because the layout has no variables or observed fields,
 * setVariable, onFieldChange and executeBindings change no views. The only state is a dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutMainBottomSheetBindingImpl extends LayoutMainBottomSheetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of the ids here, not the field order. For example, state_expand
   * is slot 1 but reaches the base as the ninth view, stateExpand, while bottom_sheet_root is slot
   * 5 and is passed second.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.state_expand, 1);
    sViewsWithIds.put(R.id.plan_layout_group, 2);
    sViewsWithIds.put(R.id.bg_bottom_shape_view, 3);
    sViewsWithIds.put(R.id.cancel_behavior, 4);
    sViewsWithIds.put(R.id.bottom_sheet_root, 5);
    sViewsWithIds.put(R.id.vip_program_title, 6);
    sViewsWithIds.put(R.id.interception_title, 7);
    sViewsWithIds.put(R.id.tv_more, 8);
    sViewsWithIds.put(R.id.iv_click_more, 9);
    sViewsWithIds.put(R.id.program_recycler_b, 10);
    sViewsWithIds.put(R.id.music_theme_layout, 11);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public LayoutMainBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is slot 0 for the root plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutMainBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeView) bindings[3]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
        , (com.fendato.hxsm.widget.viewpage.CancelBehaviorLayout) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 holds the root, a LinearLayoutCompat, which is kept here because the base class has
    // no field for it.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
