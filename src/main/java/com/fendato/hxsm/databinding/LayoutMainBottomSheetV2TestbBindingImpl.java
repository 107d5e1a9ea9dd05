/*
 * Concrete binding for the second bottom sheet layout. One pass of mapBindings over the inflated
 * tree fills a 17-slot array: slot 0 with the root and slots 1 to 16 by the id table. The
 * constructor then casts each slot to the type the base constructor declares. The layout has no
 * variables or observed fields, so the rebind cycle only sets and clears mDirtyFlags and updates
 * no view.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutMainBottomSheetV2TestbBindingImpl extends LayoutMainBottomSheetV2TestbBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow the order of the ids here, which differs from the base constructor's alphabetical
   * order. For example, content_sheet_view is slot 1 but is the fourth view argument,
   * contentSheetView, and music_theme_layout is slot 16 yet is passed ninth.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_sheet_view, 1);
    sViewsWithIds.put(R.id.iv_breathing_plan, 2);
    sViewsWithIds.put(R.id.steep_title, 3);
    sViewsWithIds.put(R.id.steep_recycler, 4);
    sViewsWithIds.put(R.id.iv_three_week_challenge, 5);
    sViewsWithIds.put(R.id.plan_layout_group, 6);
    sViewsWithIds.put(R.id.bg_bottom_shape_view, 7);
    sViewsWithIds.put(R.id.cancel_behavior, 8);
    sViewsWithIds.put(R.id.bottom_sheet_root, 9);
    sViewsWithIds.put(R.id.vip_program_title, 10);
    sViewsWithIds.put(R.id.interception_title, 11);
    sViewsWithIds.put(R.id.tv_more, 12);
    sViewsWithIds.put(R.id.iv_click_more, 13);
    sViewsWithIds.put(R.id.sleep_plan_title, 14);
    sViewsWithIds.put(R.id.program_recycler_b, 15);
    sViewsWithIds.put(R.id.music_theme_layout, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LayoutMainBottomSheetV2TestbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root slot plus the sixteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LayoutMainBottomSheetV2TestbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeView) bindings[7]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
        , (com.fendato.hxsm.widget.viewpage.CancelBehaviorLayout) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.view.View) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.fendato.hxsm.widget.recycler_view.RecyclerViewAtViewPager2) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (com.fendato.hxsm.widget.recycler_view.RecyclerViewAtViewPager2) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    // The root is a ConstraintLayout with no field in the base, so it is kept here. Clearing its
    // tag and then calling setRootTag ties this binding to root for later bind lookups.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass through requestRebind; mDirtyFlags already starts at -1, so
    // hasPendingBindings is true until that pass runs.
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
