/*
 * Shows the picked feedback images as square cells with a delete badge, plus one trailing add cell
 * while fewer than maxCount images are held. Cells are built in code and sized from itemWidth, and
 * Glide loads each image from its bean's local path. Taps go to ClickListener with the position
 * read when tapped, so the listener tells the add cell apart by comparing that position with the
 * image count.
 */
package com.fendato.hxsm.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendato.hxsm.model.bean.ImgBean;

import java.util.List;

/**
 * 反馈页的图片格子：已选图片（带删除角标），未满时最后一格是添加格
 */
public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.Holder> {

    /**
     * Both callbacks receive the holder's adapter position at tap time, which can be
     * RecyclerView.NO_POSITION while a layout is pending.
     */
    public interface ClickListener {
        void deleteClick(int position);

        void imageClick(int position);
    }

    private final Context context;
    private List<ImgBean> images;
    private final int itemWidth;
    private final ClickListener listener;
    /**
     * With the default limit the add cell is always shown, and images.size() + 1 cannot overflow
     * because the size is below the limit.
     */
    private int maxCount = Integer.MAX_VALUE;

    public UploadImageAdapter(Context context, List<ImgBean> images, int itemWidth, ClickListener listener) {
        this.context = context;
        this.images = images;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    /**
     * Only stores the limit; the cell count changes once the list is next refreshed, for example
     * through setImages.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setImages(List<ImgBean> images) {
        // Keeps the caller's list itself, so later changes to it show after the next notify.
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 3 with 2 images gives 3 cells, the last being the add cell; with 3
        // images it gives 3 cells and no add cell.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemWidth));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(itemWidth, itemWidth));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        delete.setContentDescription("删除");
        // The badge is a quarter of the cell's side, pinned top-end; with itemWidth 200 it is 50
        // by 50.
        cell.addView(delete, new FrameLayout.LayoutParams(itemWidth / 4, itemWidth / 4, Gravity.TOP | Gravity.END));
        return new Holder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The index just past the last image is the add cell, which exists only when getItemCount
        // added it.
        boolean isAdd = position == images.size();
        if (isAdd) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(context).load(images.get(position).getLocalPath()).into(holder.image);
        }
        holder.image.setContentDescription(isAdd ? "添加图片" : "图片");
        // The add cell hides the badge, so deleteClick is only reached from image cells.
        holder.delete.setVisibility(isAdd ? ImageView.GONE : ImageView.VISIBLE);
        holder.image.setOnClickListener(v -> listener.imageClick(holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> listener.deleteClick(holder.getAdapterPosition()));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        Holder(FrameLayout cell, ImageView image, ImageView delete) {
            super(cell);
            this.image = image;
            this.delete = delete;
        }
    }
}
