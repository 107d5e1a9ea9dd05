/*
 * Presenter for ImageViewPagerView whose onStart is empty, so it adds nothing to BasePresenter.
 */
package com.fendato.hxsm.presenter;

import com.fendato.hxsm.view.interfaces.ImageViewPagerView;
import com.calmeto.base.BasePresenter;

public class ImageViewPagerPresenter extends BasePresenter<ImageViewPagerView> {

    @Override
    public void onStart() {

    }
}
