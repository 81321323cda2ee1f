/*
 * Renders each ActivityGoodsDetail as a row with a combined title and a product picture. When a
 * pic exists, convert calls setRatio to resize the LargeImageView from the ratio of the picture's
 * w and h. Only after that does it build an image URL from the view's width and load the bitmap
 * with Glide. A tag ties the view to the item it was last bound for, so a bitmap that arrives for
 * a recycled row is dropped.
 */
package com.lanridex.android.module.topic.cpg;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.largeimageview.LargeImageView;
import com.lanridex.android.data.response.ActivityGoodsDetail;

import io.reactivex.functions.Action;

import java.util.List;

public class CpgProductDetailAdapter extends BaseQuickAdapter<ActivityGoodsDetail, BaseViewHolder> {
    public CpgProductDetailAdapter(@Nullable List<ActivityGoodsDetail> data) {
        super(R.layout.item_cpg_product_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivityGoodsDetail activityGoodsDetail) {
        LargeImageView largeImageView = helper.getView(R.id.id_item_cpg_product_detail_pic_iv);
        // Title prefix: "cn/fr" when both names exist, either name alone, or empty; e.g. cnName
        // "A" and frName "B" give "A/B".
        String title = "";
        if (!TextUtils.isEmpty(activityGoodsDetail.cnName)) {
            title = activityGoodsDetail.cnName;
            if (!TextUtils.isEmpty(activityGoodsDetail.frName)) {
                title += "/" + activityGoodsDetail.frName;
            }
        } else if (!TextUtils.isEmpty(activityGoodsDetail.frName)) {
            title = activityGoodsDetail.frName;
        }
        // With a prefix, the product title follows after a space, e.g. "A/B T"; without one, only
        // title is shown.
        helper.setText(R.id.id_item_cpg_product_detail_pro_title_tv
                , TextUtils.isEmpty(title) ? activityGoodsDetail.title : title + " " +activityGoodsDetail.title);
        largeImageView.setTag(R.id.id_item_cpg_product_detail_pic_iv, activityGoodsDetail);
        if (activityGoodsDetail.pic != null && activityGoodsDetail.pic != null) {
            largeImageView.setVisibility(View.VISIBLE);
            largeImageView.setMinimumWidth(200);
            largeImageView.setMinimumHeight(200);
            // The URL needs the laid-out width, so it is built inside the callback that setRatio
            // runs once the width is known.
            setRatio(largeImageView, ViewUtils.getRatio(activityGoodsDetail.pic.realmGet$w(), activityGoodsDetail.pic.realmGet$h()), ()->{
                String imgUrl = ImageUrlProcess.transformUrl(activityGoodsDetail.pic.realmGet$src(), largeImageView.getWidth(), activityGoodsDetail.pic.realmGet$w(), null, false);
                Glide.with(App.getApp()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Reference check against the tag: skips the bitmap if the row now shows
                        // another item.
                        if (largeImageView.getTag(R.id.id_item_cpg_product_detail_pic_iv) == activityGoodsDetail) {
                            largeImageView.setImage(resource);
                        }
                    }
                });
            });
        } else {
            largeImageView.setVisibility(View.INVISIBLE);
        }
        // Both branches set the divider state, since a recycled row may still carry the hidden
        // state from a former last row.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.id_item_cpg_product_detail_devide, true);
        } else {
            helper.setGone(R.id.id_item_cpg_product_detail_devide, false);
        }
    }

    /**
     * Resizes view from its width and ratio, then runs callback; any exception thrown by callback
     * is discarded.
     */
    public void setRatio(View view, float ratio, Action callback) {
        Runnable runnable = () -> {
            ViewUtils.resetViewHeight(view, ratio, view.getWidth());
            if (callback != null) {
                try {
                    callback.run();
                } catch (Exception e) {
                }
            }
        };
        // wait for layout when the width is not known yet
        if (view.getWidth() > 0) {
            runnable.run();
        } else {
            // Posted to the view's queue so it runs after the pending layout, when a width is
            // normally set.
            view.post(runnable);
        }
    }
}
