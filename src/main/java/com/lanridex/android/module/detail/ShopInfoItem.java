/*
 * An Epoxy row that shows a shop's icon, name, type badge and three scores from a ShopInfo. bind
 * hides the row when shopInfo is null. Otherwise it loads the icon, picks a badge from shopType,
 * and fills each score through setScore, whose colour comes from getScoreColor. equals and
 * hashCode include shopInfo, so a changed shop counts as a different model.
 */
package com.lanridex.android.module.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ShopInfo;

@EpoxyModelClass(layout = R.layout.layout_goods_detail_shop)
public abstract class ShopInfoItem extends EpoxyModelWithHolder<ShopInfoItem.Holder> {

    @EpoxyAttribute
    ShopInfo shopInfo;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // With no shop the row is set to GONE, VdsAgent is told of the change, and nothing else is
        // bound.
        if(shopInfo == null){
            View itemView = holder.itemView;
            itemView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(itemView, View.GONE);
            return;
        }
        ImageLoader.loadImage(holder.shopIcon, shopInfo.shopPictUrl, ImageLoader.SMALL_ICON);

        holder.shopName.setText(shopInfo.shopNick);

        // "tm" and "tb" put a badge at the end of the name; any other type clears the drawables,
        // so a reused view does not keep an old badge.
        switch (shopInfo.shopType){
            case "tm":
                holder.shopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.tag_tianmao, 0);
                break;
            case "tb":
                holder.shopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.tag_taobao, 0);
                break;
            default:
                holder.shopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }

        ShopInfo.LevelValue  desc = null;
        ShopInfo.LevelValue  service = null;
        ShopInfo.LevelValue  logistics = null;

        // Without a score block all three values stay null, and setScore shows each as "0" in the
        // equal colour.
        if(shopInfo.shopScore != null){
            desc = shopInfo.shopScore.itemScore;
            service = shopInfo.shopScore.serviceScore;
            logistics = shopInfo.shopScore.deliveryScore;
        }

        setScore(holder.getContext(), holder.desc, desc);
        setScore(holder.getContext(), holder.service, service);
        setScore(holder.getContext(), holder.logistics, logistics);
    }

    private void setScore(Context context, TextView text, ShopInfo.LevelValue levelValue){
        // A null value shows "0" and passes a null level on to getScoreColor.
        if(levelValue != null){
            text.setText(levelValue.num);
            text.setTextColor(ContextCompat.getColor(context, getScoreColor(levelValue.level)));
        }else {
            text.setText("0");
            text.setTextColor(ContextCompat.getColor(context, getScoreColor(null)));
        }
    }

    /**
     higher 比行业高
     lower  比行业低
     equal  与行业相当
     */
    private int getScoreColor(String level){
        // Null becomes the empty string so the switch can run; any level other than higher or
        // lower gets the equal colour.
        switch (level == null ? "" : level){
            case "higher":
                return R.color.textScoreHigher;
            case "lower":
                return R.color.textScoreLower;
            case "equal":
            default:
                return R.color.textScoreEqual;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality adds shopInfo to the base model's comparison, which decides whether two models
        // count as the same content.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShopInfoItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ShopInfoItem that = (ShopInfoItem) o;

        return shopInfo != null ? shopInfo.equals(that.shopInfo) : that.shopInfo == null;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: the shopInfo hash is mixed in with factor 31, or 0 when
        // shopInfo is null.
        int result = super.hashCode();
        result = 31 * result + (shopInfo != null ? shopInfo.hashCode() : 0);
        return result;
    }

    /**
     * ShopInfoItem$Holder_ViewBinding fills these fields by the ids listed.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.shop_icon_img)
        ImageView shopIcon;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.shop_desc_value)
        TextView desc;
        @BindView(R.id.shop_service_value)
        TextView service;
        @BindView(R.id.shop_logistics_value)
        TextView logistics;

    }
}
