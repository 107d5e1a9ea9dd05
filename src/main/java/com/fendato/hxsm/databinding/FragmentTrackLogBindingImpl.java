/*
 * Concrete binding for the track log layout. It finds the list and the button by ID with one walk
 * of the tree, gives them to the parent constructor and keeps a one-bit dirty flag. With no
 * variables or expressions in the layout, setVariable, onFieldChange and executeBindings do no
 * view work. The flag only makes hasPendingBindings true between invalidateAll and the next
 * executeBindings.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public class FragmentTrackLogBindingImpl extends FragmentTrackLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, recycler_view takes slot 1 and tv_clear takes slot 2, so the array size
    // passed to mapBindings is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.tv_clear, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentTrackLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTrackLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes recyclerView and slot 2 becomes tvClear, matching the table above.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ShapeTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag so that setRootTag can record this binding on it for later
    // lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pending pass that does nothing but reset the flag.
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
    // Any variable ID returns true; nothing is stored, because the layout declares no variables.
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
