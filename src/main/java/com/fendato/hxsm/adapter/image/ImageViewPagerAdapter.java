/*
 * Pages through a list of image paths, building a zoomable PhotoView for each page as it is
 * requested and removing it when the pager drops it. Each page object is the view itself, which is
 * why isViewFromObject compares by identity.
 */
package com.fendato.hxsm.adapter.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @ClassName ImageViewPagerAdapter
 * @Description ViewPager图片适配器
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> paths;

    PhotoViewAttacher attacher;

    public ImageViewPagerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The two -1 values equal MATCH_PARENT for width and height.
        container.addView(view, -1, -1);
        String path = paths.get(position);
        // An empty or null path leaves the page blank instead of starting a load.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path).into(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
