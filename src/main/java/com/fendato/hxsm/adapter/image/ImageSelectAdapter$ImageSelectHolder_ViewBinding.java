/*
 * Fills the three view fields of an image grid cell from a root view in the constructor and
 * releases them in unbind, which is allowed once per binding.
 */
package com.fendato.hxsm.adapter.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.hxsm.R;

public class ImageSelectAdapter$ImageSelectHolder_ViewBinding implements Unbinder {
  private ImageSelectAdapter.ImageSelectHolder holder;

  @UiThread
  public ImageSelectAdapter$ImageSelectHolder_ViewBinding(ImageSelectAdapter.ImageSelectHolder holder,
      View source) {
    this.holder = holder;

    // Lookups fail with an exception when the id is absent or the view has another type.
    holder.itemImageGridText = Utils.findRequiredViewAsType(source, R.id.item_image_grid_text, "field 'itemImageGridText'", TextView.class);
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.isselected = Utils.findRequiredViewAsType(source, R.id.isselected, "field 'isselected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectAdapter.ImageSelectHolder holder = this.holder;
    // A second unbind finds the holder reference already nulled and throws, so each binding must
    // be paired with exactly one unbind.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemImageGridText = null;
    holder.image = null;
    holder.isselected = null;
  }
}
