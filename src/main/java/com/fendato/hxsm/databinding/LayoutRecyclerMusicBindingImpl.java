/*
 * Concrete binding for layout_recycler_music with no variables or expressions, so its rebind cycle
 * only clears mDirtyFlags. The static block numbers thirteen view ids 1 to 13, and mapBindings
 * fills a fourteen-slot array with the ConstraintLayout root at index 0. The private constructor
 * reorders those slots into the parent's alphabetical parameter list before tagging the root and
 * invalidating.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.RadiusCardView;
import com.fendato.hxsm.widget.progress_bar.CircularProgressBar;

public class LayoutRecyclerMusicBindingImpl extends LayoutRecyclerMusicBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index here is the slot the private constructor casts; for example, go_open_vip_view is
    // put at 12, so goOpenVipView receives (TextView) bindings[12].
    sViewsWithIds.put(R.id.top_bar_view, 1);
    sViewsWithIds.put(R.id.music_top_view_group, 2);
    sViewsWithIds.put(R.id.bg_top_fl, 3);
    sViewsWithIds.put(R.id.iv_music_bg, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_music_name, 6);
    sViewsWithIds.put(R.id.iv_vip, 7);
    sViewsWithIds.put(R.id.iv_play_music, 8);
    sViewsWithIds.put(R.id.circular_top, 9);
    sViewsWithIds.put(R.id.iv_music_play_down, 10);
    sViewsWithIds.put(R.id.no_vip_count_down, 11);
    sViewsWithIds.put(R.id.go_open_vip_view, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
  }

  public LayoutRecyclerMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: the thirteen registered ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
    // Called after the lock is released, so the rebind request does not run while this object is
    // locked.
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

  private LayoutRecyclerMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameters, not the indices: bgTopFrame takes slot 3
    // (bg_top_fl), circularProgress takes slot 9 (circular_top), and so on down to tvMusicName
    // from slot 6. These casts throw ClassCastException if the layout's view types change.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (CircularProgressBar) bindings[9], (TextView) bindings[12]
        , (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[8]
        , (ImageView) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[11], (RecyclerView) bindings[13]
        , (RadiusCardView) bindings[1], (TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
