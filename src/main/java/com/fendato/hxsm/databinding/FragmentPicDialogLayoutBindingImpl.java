/*
 * Maps the 30 identified views of the picture dialog layout plus its root into the parent's fields
 * after one scan of the tree, and tracks a dirty flag for rebinds although there are no variables
 * or observed fields. Unlike the other holders, it keeps no separate root field: the root is
 * passed to the parent as rootLayout. The constructor clears the tag through that field before
 * storing this binding on the root and requesting a first pass.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FragmentPicDialogLayoutBindingImpl extends FragmentPicDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 17 feed the first field group; for example, rv_pic_content is slot 1 and iv_close
    // is slot 17.
    sViewsWithIds.put(R.id.rv_pic_content, 1);
    sViewsWithIds.put(R.id.iv_content, 2);
    sViewsWithIds.put(R.id.vw_content, 3);
    sViewsWithIds.put(R.id.tv_day, 4);
    sViewsWithIds.put(R.id.tv_month_year, 5);
    sViewsWithIds.put(R.id.tv_music_name, 6);
    sViewsWithIds.put(R.id.tv_music_desc, 7);
    sViewsWithIds.put(R.id.tv_end_time, 8);
    sViewsWithIds.put(R.id.rv_sleep_btn, 9);
    sViewsWithIds.put(R.id.lin_pic, 10);
    sViewsWithIds.put(R.id.iv_qr, 11);
    sViewsWithIds.put(R.id.rv_share_wx, 12);
    sViewsWithIds.put(R.id.rv_share_wx_friend, 13);
    sViewsWithIds.put(R.id.rv_share_qq, 14);
    sViewsWithIds.put(R.id.rv_share_qzone, 15);
    sViewsWithIds.put(R.id.rv_save, 16);
    sViewsWithIds.put(R.id.iv_close, 17);
        // Slots 18 to 30 feed the second field group, so with slot 0 for the root, the array below
        // has 31 entries.
        sViewsWithIds.put(com.fendato.hxsm.R.id.close, 18);
        sViewsWithIds.put(com.fendato.hxsm.R.id.download, 19);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_cover, 20);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_qr_code, 21);
        sViewsWithIds.put(com.fendato.hxsm.R.id.pic_background, 22);
        sViewsWithIds.put(com.fendato.hxsm.R.id.share_moments, 23);
        sViewsWithIds.put(com.fendato.hxsm.R.id.share_qq, 24);
        sViewsWithIds.put(com.fendato.hxsm.R.id.share_qzone, 25);
        sViewsWithIds.put(com.fendato.hxsm.R.id.share_wechat, 26);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_bio, 27);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_date, 28);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_duration, 29);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_name, 30);
  }

  public FragmentPicDialogLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 31 must stay one more than the highest slot in the table above; a new id at slot 31
    // would need 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentPicDialogLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to rootLayout, and the rest are picked by parameter order rather than
    // slot order: closeImage reads slot 17 first, qrImage slot 11 and picLayout slot 10. Only the
    // second group, slots 18 to 30, runs in sequence.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
        );
    // Slot 0 is the root view, so this clears the root's own tag before setRootTag stores this
    // binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit; requestRebind then schedules executeBindings.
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
      // Every variable id is ignored and reported as set.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so a pass only resets the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
