/*
 * Concrete binding for the VIP privilege layout. It locates ivVideo by ID with one mapBindings
 * pass, passes it to the parent constructor and holds a one-bit dirty flag. The layout has no
 * variables, so the rebind cycle only clears that flag. hasPendingBindings is true from
 * construction until executeBindings first runs.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentVipPrivilegeBindingImpl extends FragmentVipPrivilegeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only iv_video is mapped, to slot 1; slot 0 is the root, so mapBindings needs an array of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_video, 1);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentVipPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is cast to ShapeableImageView and becomes ivVideo.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The plain tag is cleared and setRootTag stores this binding on the root, so lookups of that
    // view return this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the no-op pass that resets the flag.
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
    // No variables exist here; every ID yields true and the value is discarded.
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
