/*
 * Lets the user pick images: first a vertical list of albums, then a 4-column grid of one album's
 * images. Both screens use the same RecyclerView, whose layout manager and adapter are swapped.
 * The selected paths live in one ordered set kept across albums, so picks from several albums add
 * up. Albums load through AlbumHelper and replace the list when they arrive. The done button
 * returns the set as a list.
 */
package com.fendato.hxsm.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.base.BaseActivity;
import com.fendato.hxsm.R;
import com.fendato.hxsm.adapter.image.ImageAlbumAdapter;
import com.fendato.hxsm.adapter.image.ImageSelectAdapter;
import com.fendato.hxsm.model.bean.ImageBucket;
import com.fendato.hxsm.presenter.ImageAlbumPresenter;
import com.fendato.hxsm.utils.AlbumHelper;
import com.fendato.hxsm.view.interfaces.ImageAlbumView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 相册选图：先列相册，点开后在图片格子里选，最多 "photo_max" 张；
 * 完成时以 resultCode 1 返回，路径在 "image_list"
 */
public class ImageAlbumActivity extends BaseActivity<ImageAlbumView, ImageAlbumPresenter> implements ImageAlbumView {

    private RecyclerView recyclerView;
    private int maxCount;
    private List<ImageBucket> buckets = new ArrayList<>();
    private ImageAlbumAdapter albumAdapter;
    /**
     * Keeps paths in the order they were first picked and holds each path once.
     */
    private final LinkedHashSet<String> selectedPaths = new LinkedHashSet<>();
    /**
     * Tells onBackPressed which of the two screens is showing.
     */
    private boolean showingImages = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_album;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The limit is 1 when the extra is missing.
        maxCount = getIntent().getIntExtra("photo_max", 1);
        recyclerView = findViewById(R.id.recycler_view);
        albumAdapter = new ImageAlbumAdapter(this, buckets);
        // The lambda reads the buckets field when it is clicked, so after loading, the position
        // indexes the loaded list that the adapter also shows.
        albumAdapter.setOnItemClickListener((context, position) -> showImages(buckets.get(position)));
        showAlbums();
        findViewById(R.id.tv_album_done).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra("image_list", new ArrayList<>(selectedPaths));
            // The selection goes out as an ArrayList copy, in pick order, under result code 1.
            setResult(1, data);
            finish();
        });
        AlbumHelper.getInstance().loadLocalImages(result -> {
            // The map's values are copied in the map's iteration order. The field is replaced
            // before the adapter gets it, so clicks and rows use the same list.
            buckets = new ArrayList<>(result.values());
            albumAdapter.setBuckets(buckets);
        });
    }

    private void showAlbums() {
        showingImages = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(albumAdapter);
    }

    private void showImages(ImageBucket bucket) {
        // At the limit the grid posts message 0; the user is told the most that can be picked.
        Handler limitHandler = new Handler(Looper.getMainLooper(), msg -> {
            Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            return true;
        });
        // The adapter receives the size of the selection at the moment this album opens; a new
        // adapter is built each time an album opens.
        ImageSelectAdapter selectAdapter = new ImageSelectAdapter(this, bucket.getImageList(),
                limitHandler, maxCount, selectedPaths.size());
        // remove returns false for a path that is not selected, so this one callback both selects
        // and deselects a path.
        selectAdapter.setTextCallback(path -> {
            if (!selectedPaths.remove(path)) {
                selectedPaths.add(path);
            }
        });
        showingImages = true;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(selectAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back from the image grid returns to the album list.
        if (showingImages) {
            showAlbums();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected ImageAlbumPresenter createPresenter() {
        return new ImageAlbumPresenter();
    }
}
