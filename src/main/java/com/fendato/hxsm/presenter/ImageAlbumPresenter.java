/*
 * Presenter for ImageAlbumView whose onStart is empty, so it adds nothing to BasePresenter.
 */
package com.fendato.hxsm.presenter;

import com.fendato.hxsm.view.interfaces.ImageAlbumView;
import com.calmeto.base.BasePresenter;

public class ImageAlbumPresenter extends BasePresenter<ImageAlbumView> {

    @Override
    public void onStart() {
    }
}
