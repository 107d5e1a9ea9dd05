/*
 * Looks up the four views of an album row inside a given root view and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor must run before the holder's
 * views are used, and unbind may run only once.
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

public class ImageAlbumAdapter$ImageAlbumHolder_ViewBinding implements Unbinder {
  private ImageAlbumAdapter.ImageAlbumHolder holder;

  @UiThread
  public ImageAlbumAdapter$ImageAlbumHolder_ViewBinding(ImageAlbumAdapter.ImageAlbumHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an exception if the id is missing from the layout or the view found
    // has a different type.
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.isselected = Utils.findRequiredViewAsType(source, R.id.isselected, "field 'isselected'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAlbumAdapter.ImageAlbumHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.image = null;
    holder.isselected = null;
    holder.name = null;
    holder.count = null;
  }
}
