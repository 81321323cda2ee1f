/*
 * Defines the grid item model for one goods entry. Its bind loads the entry's image, shows the
 * market price with a yen sign and a strike-through, shows the plain price and the title, and
 * hands the click listener to the holder. The holder's view fields are filled by the matching
 * generated binding class, and its bindView also calls bindClicks on the item view.
 */
package com.lanridex.android.module.userpage;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.GoodsListBean;

@EpoxyModelClass(layout = R.layout.goodslist_adapter)
abstract class GoodsListItem extends EpoxyModelWithHolder<GoodsListItem.Holder> {
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    GoodsListBean bean;
    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The listener is set on the holder on every bind because holders are reused between
        // items.
        holder.onClickListener = clickListener;
        GlideUtils.getInstance()
                .loadImage(App.getApp(), ImageConfigImpl.builder()
                        .url(bean.getPic())
                        .imageView(holder.ivGoodsListImg)
                        .build());
        holder.tvGoodsListMarketPrice.setText("¥"+bean.getMarket_price());
        // Strike-through is added to the paint flags the view already has.
        holder.tvGoodsListMarketPrice.setPaintFlags(holder.tvGoodsListMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The price is shown as its plain string value, without the yen sign used for the market
        // price.
        holder.tvGoodsListPrice.setText(String.valueOf(bean.getPrice()));
        holder.tvGoodsListTitle.setText(bean.getItem_name());
    }

    public static class Holder extends BaseEpoxyHolder{
        @BindView(R.id.tv_goodsList_marketPrice)
         TextView tvGoodsListMarketPrice;
        @BindView(R.id.tv_goodsList_price)
         TextView tvGoodsListPrice;
        @BindView(R.id.tv_goodsList_title)
         TextView tvGoodsListTitle;
        @BindView(R.id.iv_goodsList_img)
         ImageView ivGoodsListImg;
        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
