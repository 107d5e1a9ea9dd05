/*
 * Reads the path list and the start index from the launching intent once, in init. It hands the
 * list to the pager adapter and then selects the start page.
 */
package com.fendato.hxsm.view.common;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.calmeto.base.BaseActivity;
import com.fendato.hxsm.R;
import com.fendato.hxsm.adapter.image.ImageViewPagerAdapter;
import com.fendato.hxsm.presenter.ImageViewPagerPresenter;
import com.fendato.hxsm.view.interfaces.ImageViewPagerView;

import java.util.ArrayList;

/**
 * 大图浏览：extras "url" 是图片路径列表，"image_index" 是先显示的那张
 */
public class ImageViewPagerActivity extends BaseActivity<ImageViewPagerView, ImageViewPagerPresenter> implements ImageViewPagerView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("url");
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A missing extra gives the adapter an empty list instead of null.
        viewPager.setAdapter(new ImageViewPagerAdapter(this, paths != null ? paths : new ArrayList<>()));
        // Without the extra the first page shows. The adapter is already set, so ViewPager can
        // clamp an index outside the list to a valid page.
        viewPager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
    }

    @Override
    protected ImageViewPagerPresenter createPresenter() {
        return new ImageViewPagerPresenter();
    }
}
