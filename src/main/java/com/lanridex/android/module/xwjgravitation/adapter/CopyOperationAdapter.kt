/*
 * Binds treasure-list entries into cards in a horizontal list. convert first sets margins from the
 * holder's position, so the first and last cards get wider outer edges. It then fills the avatar
 * and the nickname, goods-count, title and favorite-count texts, and loads up to four goods
 * pictures into four fixed image views. Every image load uses the one MEDIUM_QUALITY strategy, and
 * any slot with no matching goods gets a fixed string instead of a picture.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.data.response.TreasureListBean

class CopyOperationAdapter :
    BaseQuickAdapter<TreasureListBean, BaseViewHolder>(R.layout.item_copy_operation_card) {

    //图片加载景集配置
    private val MEDIUM_QUALITY = DeviceRelateStrategy(
        80,
        R.mipmap.icon_empty_copy_operation,
        R.mipmap.icon_empty_copy_operation
    )

    /**
     * Holders are recycled, so every margin, text and image slot is set again on each call; no
     * value from an earlier item is left behind.
     */
    override fun convert(holder: BaseViewHolder, item: TreasureListBean) {
        //设置卡片布局参数-实现横向滚动间隔
        val rootView = holder.itemView.layoutParams
        // The card root's params must be MarginLayoutParams or this cast throws, and the margin
        // fields are changed in place on that object.
        val layoutParams = rootView as ViewGroup.MarginLayoutParams
        val layoutPosition = holder.layoutPosition
        // Position 0 is tested before the last index, so a one-item list (size 1, last index 0)
        // gets 12dp left and 4dp right; middle cards get 4dp on each side, which leaves 8dp
        // between neighbours.
        when {
            //第一个
            layoutPosition == 0 -> {
                layoutParams.leftMargin = 12.dp
                layoutParams.rightMargin = 4.dp
            }
            // With five cards, only position 4 reaches this branch and gets the 12dp right edge.
            layoutPosition == data.size-1 -> {
                layoutParams.leftMargin = 4.dp
                layoutParams.rightMargin = 12.dp
            }
            else -> {
                layoutParams.leftMargin = 4.dp
                layoutParams.rightMargin = 4.dp
            }
        }
        //添加头像
        holder.getView<AvatarVipView>(R.id.mIvHead)
            .setAvatarBorder(if (item.avatar.isNullOrBlank()) "1" else item.avatar,1)
            // Each setText returns the holder, so the calls chain; goodsNum and favoriteNum get
            // their unit suffixes appended.
            holder.setText(R.id.mTvNickName,item.nick)
            .setText(R.id.mTvGoodsNum,"${item.goodsNum}款")//宝贝数量
            .setText(R.id.mTvDesc,item.title)
            .setText(R.id.mTvFavoriteNum,"${item.favoriteNum}人收藏")
        val mIvPic1 = holder.getView<X5jImageView>(R.id.mIvPic1)
        val mIvPic2 = holder.getView<X5jImageView>(R.id.mIvPic2)
        val mIvPic3 = holder.getView<X5jImageView>(R.id.mIvPic3)
        val mIvPic4 = holder.getView<X5jImageView>(R.id.mIvPic4)
        //判断宝贝数量
        if (item.goodsList.isNullOrEmpty()){
            ImageLoader.loadImage(mIvPic1, "1", MEDIUM_QUALITY)
            ImageLoader.loadImage(mIvPic2, "2", MEDIUM_QUALITY)
            ImageLoader.loadImage(mIvPic3, "3", MEDIUM_QUALITY)
            ImageLoader.loadImage(mIvPic4, "4", MEDIUM_QUALITY)
        }else{
            //goodsList > 0
            when(item.goodsList.size){
                //1件
                1 -> {
                    ImageLoader.loadImage(mIvPic1, item.goodsList[0].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic2, "1", MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic3, "2", MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic4, "3", MEDIUM_QUALITY)
                }
                //2件
                2 -> {
                    ImageLoader.loadImage(mIvPic1, item.goodsList[0].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic2, item.goodsList[1].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic3, "2", MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic4, "3", MEDIUM_QUALITY)
                }
                //3件
                3 -> {
                    ImageLoader.loadImage(mIvPic1, item.goodsList[0].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic2, item.goodsList[1].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic3, item.goodsList[2].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic4, "3", MEDIUM_QUALITY)
                }
                //4件-4件以上
                else -> {
                    ImageLoader.loadImage(mIvPic1, item.goodsList[0].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic2, item.goodsList[1].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic3, item.goodsList[2].pic, MEDIUM_QUALITY)
                    ImageLoader.loadImage(mIvPic4, item.goodsList[3].pic, MEDIUM_QUALITY)
                }
            }
        }

    }
}
