/*
 * Binds each ClipInfo in the list to a row showing a thumbnail loaded from the clip's file path, a
 * one-based segment label, and a frame whose background marks the selected clip. Taps are handed
 * to an IClickItem with the row position, and the owner decides what selection means.
 */
package com.lanridex.android.module.x5jpublisher.clipvideo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;

import java.util.List;

public class ClipVideoAdapter extends CommonAdapter<ClipInfo> {

    /**
     * Receives the position of each tapped row.
     */
    private IClickItem clickItem;

    public ClipVideoAdapter(Context context, List<ClipInfo> datas, IClickItem clickItem, int layoutId) {
        super(context, datas, layoutId);
        this.clickItem = clickItem;
    }

    @Override
    protected void bindData(CommonViewHolder holder, ClipInfo item, int position) {
        ImageView iv_clipVideoAdapter = (ImageView) holder.getView(R.id.iv_clipVideoAdapter);
        TextView tv_clipVideoAdapter = (TextView) holder.getView(R.id.tv_clipVideoAdapter);
        View view_clipVideo = holder.getView(R.id.view_clipVideo);

        // The frame style depends only on the item's selected flag, so the owner must update the
        // flags and refresh the list for a change to show.
        if (item.isCurrentSelect()) {
            view_clipVideo.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_00cac0_radiusline_6));
        } else {
            view_clipVideo.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_white_radiusline_6));
        }

        GlideUtils.getInstance().loadImage(
            context,
            ImageConfigImpl
                .builder()
                .imageView( iv_clipVideoAdapter )
                .url(item.getFilePath())
                .build() );

        // Label number is position plus one, so position 0 reads "第1段".
        tv_clipVideoAdapter.setText("第" + (position + 1) + "段");

        holder.itemView.setOnClickListener((view) -> {
            VdsAgent.lambdaOnClick(view);
            // Passes the position captured when this row was bound.
            clickItem.onClickItem(position);
        });
    }

    public interface IClickItem {
        void onClickItem(int position);
    }
}
