/*
 * Fills the two public view fields from one scan of the inflated tree and keeps a dirty flag for
 * rebinds, though there is no variable or observed field to bind. The public constructor maps
 * views into a three-slot array. The private one casts the slots into the parent's fields, clears
 * the root's tag, stores this binding on the root and schedules a first pass.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FragmentOptimizationSelectModelBindingImpl extends FragmentOptimizationSelectModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so there is no include table.
    sIncludes = null;
    // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is the
    // root, so these start at 1 and the array size is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.view_bottom, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentOptimizationSelectModelBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentOptimizationSelectModelBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with every bit set; this replaces it with 1, the only bit in use, and
        // any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any id is accepted and ignored; nothing is stored and true is returned.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so a pass just clears the flag, and hasPendingBindings reports
    // false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
