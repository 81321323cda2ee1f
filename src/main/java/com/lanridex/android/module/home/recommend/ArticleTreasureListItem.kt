/*
 * Epoxy model for one recommend-feed card that shows a list of goods: bind fills four picture
 * slots from goodsList and sets the title, count, avatar, nick and favorite texts, looking up
 * every view by id under holder.containerView. On long press, showArticleLongCLickPop works out
 * how much of the card is covered and places the unlike_pop_dot anchor to match. Unless it bails
 * out, it then calls showPop, which opens a HotUnlikePopup on that dot and passes the chosen Opt
 * to onClickUnLikeListener. Holder only adds BaseEpoxyHolder's bindClicks when its view is bound.
 */
package com.lanridex.android.module.home.recommend

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.HotUnlikePopup
import com.lanridex.android.common.view.RatioImageView
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.DisLikeType
import com.lanridex.android.data.response.Opt

// 宝贝清单
abstract class ArticleTreasureListItem : EpoxyModelWithHolder<ArticleTreasureListItem.Holder>() {

    @JvmField
    var detailInfo: ArticleDetailInfo? = null

    @EpoxyAttribute
    @JvmField
    var nick: String? = null

    @EpoxyAttribute
    @JvmField
    var avatar: String? = null

    /**
     * Shown verbatim inside "共…款宝贝"; no number formatting is applied here.
     */
    @EpoxyAttribute
    @JvmField
    var goodsNum: String? = null

    /**
     * Shown verbatim followed by "收藏".
     */
    @EpoxyAttribute
    @JvmField
    var favoriteNum: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null
    @EpoxyAttribute
    @JvmField
    var onClickUnLikeListener: OnClickUnLikeListener? = null

    /**
     * Only the first four entries are ever shown; any further goods are ignored by bind.
     */
    @EpoxyAttribute
    @JvmField
    var goodsList: List<ArticleDetailInfo.ArticleDetailGoods>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reassigned on every bind so a recycled holder never keeps the previous model's listener.
        holder.onClickListener = listener
        // one strategy instance shared by all pictures of this item
        val strategy = DeviceRelateStrategy(80,
                R.mipmap.ic_article_list_treasure_pic_empty,
                R.mipmap.ic_article_list_treasure_pic_empty)
        // Every branch writes all four slots, because a recycled view still holds the last model's
        // pictures. For example, size 2 loads goodsList[0] and [1] into pic1 and pic2 and resets
        // pic3 and pic4 to the empty picture; size 6 takes the else branch and loads only indices
        // 0 to 3.
        when (ListHelper.size(goodsList)) {
            0 -> {
                // Empty slots get the local resource directly rather than going through
                // ImageLoader.
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic1)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic2)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic3)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic4)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
            }
            1 -> {
                val good = goodsList?.get(0)
                // All loaded slots use the same strategy built above; pict is passed as is, even
                // when null.
                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic1),
                        good?.pict,
                        strategy)

                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic2)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic3)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic4)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
            }
            2 -> {
                val good1 = goodsList?.get(0)
                val good2 = goodsList?.get(1)
                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic1),
                        good1?.pict,
                        strategy)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic2),
                        good2?.pict,
                        strategy)

                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic3)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic4)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
            }
            3 -> {
                val good1 = goodsList?.get(0)
                val good2 = goodsList?.get(1)
                val good3 = goodsList?.get(2)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic1),
                        good1?.pict,
                        strategy)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic2),
                        good2?.pict,
                        strategy)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic3),
                        good3?.pict,
                        strategy)

                holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic4)!!.setImageRes(R.mipmap.ic_article_list_treasure_pic_empty)
            }
            else -> {
                val good1 = goodsList?.get(0)
                val good2 = goodsList?.get(1)
                val good3 = goodsList?.get(2)
                val good4 = goodsList?.get(3)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic1),
                        good1?.pict,
                        strategy)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic2),
                        good2?.pict,
                        strategy)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic3),
                        good3?.pict,
                        strategy)

                ImageLoader.loadImage(holder.containerView?.findViewById<RatioImageView>(R.id.iv_articleListTreasure_pic4),
                        good4?.pict,
                        strategy)
            }
        }

        // Each lookup ends in !!, so bind throws if containerView is null or the layout lacks one
        // of these ids.
        holder.containerView?.findViewById<TextView>(R.id.tv_articleListTreasure_title)!!.text = title
        holder.containerView?.findViewById<TextView>(R.id.tv_articleListTreasure_num)!!.text = "共" + goodsNum + "款宝贝"
        holder.containerView?.findViewById<AvatarVipView>(R.id.item_article_avatar)!!.setAvatarUrl(avatar)
        holder.containerView?.findViewById<TextView>(R.id.item_article_username)!!.text = nick
        holder.containerView?.findViewById<TextView>(R.id.item_collection_num)!!.text = favoriteNum + "收藏"
    }

    /**
     * Returns silently for a null holder; itemHeight is the card's last measured height, so the
     * card must have been laid out.
     */
    fun showArticleLongCLickPop(holder: Holder?, disLikeType: DisLikeType) {
        holder ?: return
        val itemHeight = holder.itemView.measuredHeight
        // offsetY below zero means part of the card is hidden, and isTOP tells which edge.
        // Example: itemHeight 300, offsetY -100 gives visibleVertical 200, coverHeight 100 and
        // realVisibleHeight 100 + 200/2 - 10 = 190.
        ScreenUtils.getViewCoverStatus(holder.itemView) { offsetY, isTOP ->
            val isCover = offsetY < 0
            val visibleVertical = itemHeight - Math.abs(offsetY)
            val coverHeight = Math.abs(offsetY)
            val realVisibleHeight = coverHeight + visibleVertical / 2 - 10
            val layoutParams = holder.containerView?.findViewById<View>(R.id.unlike_pop_dot)?.layoutParams as FrameLayout.LayoutParams
            // A covered card pins the dot to the hidden edge and pushes it inward by
            // realVisibleHeight, which puts it near the middle of the visible part; a fully
            // visible card centers the dot.
            layoutParams.gravity = if (isCover) {
                (if (isTOP) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL
            } else {
                Gravity.CENTER
            }
            // The same LayoutParams object is reused on each long press, so margins from an
            // earlier call are cleared first.
            layoutParams.setMargins(0, 0, 0, 0)
            if (isCover) {
                if (isTOP) {
                    layoutParams.topMargin = realVisibleHeight
                } else {
                    layoutParams.bottomMargin = realVisibleHeight
                }
            }
            // The changed params are assigned back so the view requests a new layout with the
            // dot's new position.
            holder.containerView?.findViewById<View>(R.id.unlike_pop_dot)!!.layoutParams = layoutParams
            holder.containerView?.findViewById<View>(R.id.unlike_pop_dot)!!.visibility = View.VISIBLE
            // When the card is cut off at the bottom and less than 101dp of it shows, no popup is
            // opened; the dot has already been made visible at this point.
            if (isCover && !isTOP && (visibleVertical < DisplayUtil.dip2px(holder.context, 101.0f))) {
                //根据下污渍显示位置自动边缘监测做的拦截处理
                return@getViewCoverStatus
            }
            showPop(holder, disLikeType)
        }
    }

    /**
     * The popup is anchored on unlike_pop_dot, so showArticleLongCLickPop must have positioned
     * that dot first.
     */
    fun showPop(holder: Holder, disLikeType: DisLikeType) {
        // Posting defers the popup until the queued layout pass has applied the dot's new margins
        // and gravity, so the anchor position is current.
        holder.containerView?.findViewById<View>(R.id.unlike_pop_dot)!!.post {
            val unlikePopup = HotUnlikePopup
                    .create(holder.context)
                    .setDisLikeInfo(disLikeType)
                    ?.setAnchorView(holder.containerView?.findViewById<View>(R.id.unlike_pop_dot)!!)
                    ?.apply()
            // The builder chain uses ?. after setDisLikeInfo, so when it yields null nothing is
            // shown and no listener is set.
            unlikePopup?.show()
            unlikePopup?.setOnClickListener(object : HotUnlikePopup.OnClickListener {
                // Forwards the tapped view and chosen option to the model's listener, then closes
                // the popup itself.
                override fun onClick(v: View, opt: Opt) {
                    onClickUnLikeListener?.onClick(v, opt)
                    unlikePopup?.dismiss()
                }
            })
        }
    }

    /**
     * Adds nothing but the bindClicks call, made each time a view is bound to the holder.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
