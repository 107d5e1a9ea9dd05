/*
 * Concrete binding for the sleep optimization guide layout. It collects seven views by ID with one
 * mapBindings walk, passes them to the parent constructor and tracks a single dirty bit. The
 * layout has no variables or binding expressions, so the rebind cycle only clears that bit.
 * hasPendingBindings stays true from construction until the first executeBindings.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.recycler_view.MaxHeightRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;

public class FragmentSleepOptimizationGuideBindingImpl extends FragmentSleepOptimizationGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root takes slot 0 and the seven IDs fill slots 1 to 7, which is why mapBindings is asked
    // for an array of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.sv, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.sl, 5);
    sViewsWithIds.put(R.id.tv_right, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentSleepOptimizationGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSleepOptimizationGuideBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order follows the parent's parameters, not the table: sv in slot 2 becomes shapeView, sl
    // in slot 5 becomes shapeLayout, and tv_cancel in slot 7 is the fifth argument.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaxHeightRecyclerView) bindings[4]
        , (ShapeRelativeLayout) bindings[5]
        , (ShapeView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The plain tag is cleared before setRootTag stores this binding on the root, so the view maps
    // back to this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks for a rebind; the scheduled pass only resets the flag.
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
    // No variables are declared, so every ID reports success and nothing is kept.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
