/*
 * Shows each image folder as a grid row with its name, the number of images in it and a cover
 * taken from its first image. The activity supplies both the inflater and the screen width, and
 * the width sets the cover size. Rows read from the shared bucket list, which setBuckets can
 * replace. A click listener registered beforehand receives the tapped row's position.
 */
package com.fendato.hxsm.adapter.image;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fendato.hxsm.R;
import com.fendato.hxsm.listener.OnItemClickListener;
import com.fendato.hxsm.model.bean.ImageBucket;
import com.fendato.hxsm.model.bean.ImageItem;

import java.util.List;

import aspect.ClickAspect;

/**
 * @ClassName ImageAlbumAdapter
 * @Description 相册分类适配器
 */
public class ImageAlbumAdapter extends RecyclerView.Adapter<ImageAlbumAdapter.ImageAlbumHolder> {
    private final String logTag = getClass().getSimpleName();

    private List<ImageBucket> buckets;
    private Activity activity;
    private final int itemWidth;
    private OnItemClickListener itemClickListener;

    public ImageAlbumAdapter(Activity activity, List<ImageBucket> buckets) {
        this.activity = activity;
        this.buckets = buckets;
        //* 获取展示照片的大小，根据手机屏幕划分
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Covers are loaded at half the screen width, so a screen 1080 pixels wide gives 540 by
        // 540 pixel requests.
        this.itemWidth = dm.widthPixels / 2;
    }

    @Override
    public ImageAlbumHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ImageAlbumHolder(LayoutInflater.from(activity).inflate(R.layout.item_image_bucket, null));
    }

    @Override
    public void onBindViewHolder(ImageAlbumHolder holder, final int position) {
        ImageBucket bucket = buckets.get(position);
        //设置bucket对应的文件夹名称
        holder.name.setText(bucket.getBucketName());
        //隐藏bucket对应的勾选状态
        holder.isselected.setVisibility(View.GONE);

        int count = 0;
        // A null or empty image list leaves count at 0 and takes the else branch, so the row shows
        // "0" and no cover.
        if (bucket.getImageList() != null && bucket.getImageList().size() > 0) {
            //设置bucket对应的封面，默认为bucket中的第一个图片
            count = bucket.getImageList().size();
            String filePath = bucket.getImageList().get(0).getImagePath();
            //创建Options
            RequestOptions options = new RequestOptions();
            //设置加载图片的Size
            options.centerCrop()
                    .override(itemWidth, itemWidth)
                    .placeholder(R.color.color_f1f1f1)
                    .error(R.color.color_f1f1f1);
            //缩略显示
            Glide.with(activity).load(filePath).apply(options).thumbnail(0.5f).into(holder.image);
        } else {
            // Clearing cancels any load still running for this recycled view, so a cover from a
            // bucket bound earlier cannot arrive afterward; the bitmap is then set to null to
            // blank the cell.
            Glide.with(activity).clear(holder.image);
            holder.image.setImageBitmap(null);
            String logInfo = "no images in bucket " + bucket.getBucketName();
        }
        //设置bucket对应的图片数量
        holder.count.setText(count + "");

        // 设置bucket被选中的事件
        if (itemClickListener != null) {
            // The row click handler is only attached when a listener was set before this bind;
            // rows bound earlier keep whatever handler they had.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickAspect.trackClick(view);
                    // The position reported is the one this row was bound with.
                    itemClickListener.onItemClick(holder.itemView.getContext(), position);
                }
            });
        }
    }

    public void setBuckets(List<ImageBucket> buckets) {
        // A null or empty list is ignored and the current buckets stay shown.
        if (buckets != null && !buckets.isEmpty()) {
            this.buckets = buckets;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return buckets != null ? buckets.size() : 0;
    }

    static class ImageAlbumHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.isselected)
        ImageView isselected;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count)
        TextView count;

        public ImageAlbumHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
