/*
 * Drag-enabled list adapter that shows each NvMedia path in the pub_image view of
 * item_x5jpublisher_pic, loading it with Glide.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;

import java.util.List;

public class X5jPublisherPicAdapter
        extends BaseQuickAdapter<NvMedia, BaseViewHolder>
        implements DraggableModule {

    public X5jPublisherPicAdapter(List<NvMedia> images) {
        super(R.layout.item_x5jpublisher_pic, images);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvMedia item) {
        X5jImageView imageMedia = helper.findView(R.id.pub_image);
        // An empty path clears the view.
        if (!TextUtils.isEmpty(item.getPath())) {
            Glide.with(getContext()).load(item.getPath()).into(imageMedia);
        } else {
            // Clearing cancels any pending load, so a recycled view cannot later show an earlier
            // item's image.
            Glide.with(getContext()).clear(imageMedia);
            imageMedia.setImageDrawable(null);
        }
    }
}
