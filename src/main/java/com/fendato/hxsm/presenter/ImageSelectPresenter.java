/*
 * Presenter for ImageSelectView whose onStart is empty, so it adds nothing to BasePresenter.
 */
package com.fendato.hxsm.presenter;

import com.fendato.hxsm.view.interfaces.ImageSelectView;
import com.calmeto.base.BasePresenter;

public class ImageSelectPresenter extends BasePresenter<ImageSelectView> {

    @Override
    public void onStart() {

    }
}
