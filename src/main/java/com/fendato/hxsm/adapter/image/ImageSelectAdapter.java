/*
 * Shows the images of one folder as a grid of cells that toggle selection when tapped, with a
 * limit on how many can be selected. The selection count starts from the value passed in and
 * changes on each tap, while each ImageItem's own selected flag drives the check mark on rebind.
 * Each change is reported to the optional TextCallback with the image path and mirrored into a
 * path map. A tap on an unselected image at the limit instead sends message 0 to the supplied
 * handler.
 */
package com.fendato.hxsm.adapter.image;

import android.app.Activity;
import android.os.Handler;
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
import com.fendato.hxsm.model.bean.ImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aspect.ClickAspect;

/**
 * @ClassName ImageSelectAdapter
 * @Description 相册选择适配器
 */
public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageSelectHolder> {
    private List<ImageItem> items;
    private final int itemWidth;

    private Activity activity;
    private Handler handler;
    private int maxCount, selectedCount;
    private TextCallback textCallback = null;
    /**
     * Keys and values are both the image path, so selecting the same path again keeps a single
     * entry.
     */
    private Map<String, String> selectedPaths = new HashMap<>();

    public ImageSelectAdapter(Activity activity, List<ImageItem> items, Handler handler, int maxCount, int selectedCount) {
        super();
        this.activity = activity;
        this.items = items;
        this.handler = handler;
        this.maxCount = maxCount;
        this.selectedCount = selectedCount;
        //* 获取展示照片的大小，根据手机屏幕划分
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Cells are a third of the screen width, so 1080 pixels gives 360 by 360 pixel requests.
        this.itemWidth = dm.widthPixels / 3;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ImageSelectHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ImageSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, null));
    }

    @Override
    public void onBindViewHolder(ImageSelectHolder holder, final int position) {
        ImageItem imageItem = items.get(position);
        //创建Options
        RequestOptions options = new RequestOptions();
        //设置加载图片的Size
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .override(itemWidth, itemWidth)
                .placeholder(R.color.color_f1f1f1)
                .error(R.color.color_f1f1f1);
        //缩略显示
        Glide.with(activity).load(imageItem.getImagePath()).thumbnail(0.5f).apply(options).into(holder.image);

        //判断图片是否被选中过
        if (imageItem.isSelected()) {
            holder.isselected.setImageResource(R.drawable.icon_data_select);
            holder.itemImageGridText.setBackgroundResource(R.drawable.bgd_relatly_line);
        } else {
            holder.isselected.setImageResource(R.drawable.icon_data_no_select);
            holder.itemImageGridText.setBackgroundColor(0x00000000);
        }

        holder.image.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAspect.trackClick(view);
                // The path is read again by the position captured at bind time, while the toggle
                // itself acts on the captured imageItem.
                String filePath = items.get(position).getImagePath();

                // Below the limit any tap flips the state; with maxCount 9 and selectedCount 3,
                // selecting raises the count to 4 and deselecting lowers it to 2.
                if (selectedCount < maxCount) {
                    imageItem.setSelected(!imageItem.isSelected());
                    if (imageItem.isSelected()) {
                        holder.isselected.setImageResource(R.drawable.icon_data_select);
                        holder.itemImageGridText.setBackgroundResource(R.drawable.bgd_relatly_line);

                        selectedCount++;
                        // The callback gets the same path for select and deselect, so a listener
                        // has to check the item state or track paths itself to tell the two apart.
                        if (null != textCallback)
                            textCallback.onListen(imageItem.getImagePath());//选中状态时，回调监听，显示图片本地地址

                        //选中时设置路径值
                        selectedPaths.put(filePath, filePath);
                    } else if (!imageItem.isSelected()) {
                        holder.isselected.setImageResource(R.drawable.icon_data_no_select);
                        holder.itemImageGridText.setBackgroundColor(0x00000000);

                        selectedCount--;
                        if (null != textCallback)
                            textCallback.onListen(imageItem.getImagePath());//取消选中状态时，回调监听

                        //取消选中时删除路径值
                        selectedPaths.remove(filePath);
                    }
                } else if (selectedCount >= maxCount) {
                    // At the limit only deselection is allowed: with maxCount 9 and selectedCount
                    // 9, tapping a selected image drops the count to 8, while tapping any other
                    // one leaves the state unchanged.
                    if (imageItem.isSelected()) {
                        imageItem.setSelected(false);
                        holder.isselected.setImageResource(R.drawable.icon_data_no_select);
                        holder.itemImageGridText.setBackgroundColor(0x00000000);

                        if (null != textCallback)
                            textCallback.onListen(imageItem.getImagePath());//手动取消选中时，回调监听
                        selectedCount--;

                        //取消选中时删除路径值
                        selectedPaths.remove(filePath);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * @method setTextCallback:设置回调
     */
    public void setTextCallback(TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    /**
     * @interface TextCallback
     * @Description 图片选择回调
     */
    public interface TextCallback {
        void onListen(String path);
    }

    static class ImageSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.isselected)
        ImageView isselected;
        @BindView(R.id.item_image_grid_text)
        TextView itemImageGridText;

        public ImageSelectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
