/*
 * Renders each product as a grid cell with a title, a selection CheckBox and an image, and lets
 * paging run through the load-more module. Clicks on the card and the CheckBox are forwarded to
 * the activity's child-click listener, which owns selection state. Each bind redraws the row from
 * the item alone.
 */
package com.lanridex.android.module.x5jpublisher.selectproduct;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.ActivityVoteInfo;

public class SelectProductAdapter extends BaseQuickAdapter<ActivityVoteInfo, BaseViewHolder> implements LoadMoreModule {

    public SelectProductAdapter() {
        super(R.layout.item_select_product);
        // Both the card and the CheckBox report as child clicks, so a tap on either toggles
        // selection in the activity.
        addChildClickViewIds(R.id.cv, R.id.check);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityVoteInfo item) {
        ImageView iv = holder.findView(R.id.id_select_pro_iv);
        holder.setText(R.id.id_select_pro_title_tv, item.getTitle());
        CheckBox checkBox = holder.findView(R.id.check);
        // The box always mirrors the item's selection flag, so calling notifyItemChanged resets
        // any tap the activity rejected.
        checkBox.setChecked(item.getSelection());
        if (item.getImgs() != null) {
            GlideUtils.getInstance().loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .url(item.getImgs().realmGet$src())
                            .imageView(iv)
                            .build());
        } else {
            // Clearing the image stops a recycled row from showing the previous item's picture
            // when this item has none.
            iv.setImageDrawable(null);
        }
    }
}
