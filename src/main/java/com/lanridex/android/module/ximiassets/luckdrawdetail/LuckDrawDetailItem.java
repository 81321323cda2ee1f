/*
 * Epoxy model for one row of the luck draw detail list. bind fills the holder from info: a rounded
 * avatar, an honor image, the nick and the points text, and it also hands the holder the click
 * listener. equals and hashCode add info to the base model's comparison, so Epoxy treats a row as
 * changed when its bean differs; clickListener is left out of that comparison.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LuckDrawListBean;

import java.util.Objects;

abstract class LuckDrawDetailItem extends EpoxyModelWithHolder<LuckDrawDetailItem.Holder> {
    LuckDrawListBean info;
    View.OnClickListener clickListener;

    @Override
    public void bind(LuckDrawDetailItem.Holder holder) {
        super.bind(holder);
        // This is reassigned on every bind, so a recycled holder carries this model's listener
        // rather than that of the last model bound to it.
        holder.onClickListener = clickListener;
        // A corner radius of 30 is passed to the rounded loader. Both images use error_item_image
        // as their placeholder.
        GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                .imageRadius(30)
                .imageView(holder.iv_luckdrawdetail_img)
                .placeholder(R.mipmap.error_item_image)
                .url(info.getAvatar())
                .build());
        GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl.builder()
                .url(info.getHonor())
                .placeholder(R.mipmap.error_item_image)
                .imageView(holder.iv_luckdrawdetail_hon)
                .build());
        holder.tv_luckdrawdetail_nickName.setText(info.getNick());
        // With an integral of 20 this shows "+20街贝".
        holder.tv_luckDrawDetail_prizeNum.setText("+" +  info.getIntegral() + "街贝");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LuckDrawDetailItem that = (LuckDrawDetailItem) o;
        return Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), info);
    }

    public static class Holder extends BaseEpoxyHolder{

        @BindView(R.id.iv_luckdrawdetail_img)
        ImageView iv_luckdrawdetail_img;
        @BindView(R.id.iv_luckdrawdetail_hon)
        ImageView iv_luckdrawdetail_hon;
        @BindView(R.id.tv_luckdrawdetail_nickName)
        TextView tv_luckdrawdetail_nickName;
        @BindView(R.id.tv_luckDrawDetail_prizeNum)
        TextView tv_luckDrawDetail_prizeNum;
        @BindView(R.id.rl_luckdrawdetail_img)
        RelativeLayout rl_luckdrawdetail_img;

        @Override
        protected void bindView(View itemView)
        {
            super.bindView(itemView);
            // Only rl_luckdrawdetail_img is passed to bindClicks, which is the same id the
            // controller's click switch handles.
            bindClicks(itemView, rl_luckdrawdetail_img);
        }
    }
}
