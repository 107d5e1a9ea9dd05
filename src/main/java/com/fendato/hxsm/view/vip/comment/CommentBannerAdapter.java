/*
 * Feeds a list of comment tips into a banner carousel, one page per item. The banner library calls
 * onCreateHolder to inflate a page and cache its three views in BannerViewHolder, then calls
 * onBindView to fill those views from the item at that position.
 */
package com.fendato.hxsm.view.vip.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.model.bean.CommentTipsInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommentBannerAdapter extends BannerAdapter<CommentTipsInfo, CommentBannerAdapter.BannerViewHolder> {

    public CommentBannerAdapter(List<CommentTipsInfo> dataSet) {
        super(dataSet);
    }

    /**
     * 创建VH
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_comment_tips, parent, false);
        // Each page is forced to fill the banner in both directions, replacing whatever size the
        // layout root declared.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    /**
     *  绑定VH
     */
    @Override
    public void onBindView(BannerViewHolder holder, CommentTipsInfo data, int position, int size) {
        // The head value is passed to setImageResource, so it must be a drawable resource id.
        holder.imageView.setImageResource(data.getHeadUrl());
        holder.tvContent.setText(data.getContent());
        holder.tvHeadName.setText(data.getHeadName());
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvHeadName;
        TextView tvContent;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookups run once per holder, so binding only sets values.
            imageView = itemView.findViewById(R.id.iv_comment_tips_head);
            tvContent = itemView.findViewById(R.id.tv_comment_tips);
            tvHeadName = itemView.findViewById(R.id.tv_comment_tips_head);
        }
    }
}
