/*
 * Binds one feed entry as a muted, looping video player with a cover thumbnail, a title and a
 * sponsor label, and sizes the player to the video's aspect ratio. bind fills the holder from
 * detailInfo and the other Epoxy attributes. When an unlike listener is set, a long press on the
 * root layout goes through showArticleLongCLickPop, which places an anchor dot, and then to
 * showPop. showPop opens a HotUnlikePopup and passes the chosen Opt back to that listener.
 */
package com.lanridex.android.module.home.recommend

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ConfigHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.HotUnlikePopup
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.AdContentInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.DisLikeType
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.Opt
import kotlinx.android.synthetic.main.item_article_list_video.*

abstract class ArticleListVideoItem : EpoxyModelWithHolder<ArticleListVideoItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var detailInfo: ArticleDetailInfo? = null

    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var mark: String? = null

    @EpoxyAttribute
    @JvmField
    var adType: Int = 0

    @EpoxyAttribute
    @JvmField
    var adContentInfo: AdContentInfo? = null

    @EpoxyAttribute
    @JvmField
    var onClickUnLikeListener: OnClickUnLikeListener? = null

    // Every view is set on each bind, and each branch undoes the other branch's state, so a
    // recycled holder shows nothing left over from its earlier item.
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener

        val video = detailInfo?.video
        // A non-empty video cover is used first, with the video's own width and height; otherwise
        // the entry's pictUrl is used, which may be null.
        val image = if (null != video && !TextUtils.isEmpty(video.cover)) {
            ImageInfo(video.cover, video.w, video.h, MimeType.JPEG.toString())
        } else {
            detailInfo?.pictUrl
        }

        // The player is muted and released before the new source is set up, which clears what a
        // recycled holder kept from its earlier item.
        holder.mVideoPlayer.setMuted(true)
        holder.mVideoPlayer.release()
        // The thumbnail URL stays empty when there is neither an image nor a video.
        var url = ""
        when {
            image != null -> url = image.src
            // With no image, the thumbnail falls back to a URL built from the video source plus a
            // query suffix.
            video != null -> url = "${video.src}?vframe/jpg/offset/1"
        }
        ImageLoader.loadImage(holder.mVideoPlayer.thumbImageView, url, ImageLoader.MEDIUM_QUALITY)
        //显示比例
        Jzvd.setVideoImageDisplayType(0)

        val proxy = App.getProxy(holder.context)
        // The video plays through the app's proxy, and the data source loops it.
        val proxyUrl = proxy.getProxyUrl(detailInfo?.video?.src)
        val sources = JZDataSource(proxyUrl)
        sources.looping = true
        holder.mVideoPlayer.setUp(sources, 1)

        // Without an unlike listener, the long-press handler is cleared so a recycled view does
        // not keep an old one.
        if (onClickUnLikeListener != null) {
            val root = holder.root_layout
            root.setOnLongClickListener {
                detailInfo?.let {
                    if (it.dislikeOptional != null) {
                        val disLikeType = ConfigHelper.getInstance().getDisLikeType(it.dislikeOptional?.type)
                        disLikeType?.let {
                            // The popup opens only when ScreenUtils reports that
                            // llArticleListVideo is visible, and only when the config helper knows
                            // the entry's dislike type.
                            val res = ScreenUtils.checkViewIsVisible(holder.context, holder.llArticleListVideo)
                            if (res) {
                                showArticleLongCLickPop(holder, disLikeType)
                            }
                        }

                    }
                }
                // The long press is consumed even when no popup opens.
                true
            }
        } else {
            holder.root_layout.setOnLongClickListener(null)
        }


        val title = detailInfo?.title
        if (!title.isNullOrEmpty()) {
            holder.tvArticleVideoTitle.visible()
            holder.tvArticleVideoTitle.text = title
        } else {
            holder.tvArticleVideoTitle.gone()
        }

        if (!mark.isNullOrEmpty()) {
            holder.item_article_sponsor.text = mark
            holder.item_article_sponsor.visible()
        } else {
            holder.item_article_sponsor.gone()
        }

        // This cast needs rlArticleListVideo to sit inside a LinearLayout.
        val layoutParams = holder.rlArticleListVideo.layoutParams as LinearLayout.LayoutParams
        // An adType of 1 shows the fixed label and overrides mark, even when mark is empty.
        if (1 == adType) {
            holder.item_article_sponsor.visible()
            holder.item_article_sponsor.text = "广告"
        }

        // The code is posted so that itemView has a measured width. For example, a width of 1080
        // and a 1920×1080 video give 1080*1080/1920 = 607 with integer division. With no video
        // width, the old height stays.
        holder.itemView.post {
            val width = holder.itemView.width
            val videoWidth = detailInfo?.video?.w ?: 0
            if (videoWidth != 0) {
                layoutParams.height = width * (detailInfo?.video?.h ?: 0) / videoWidth
            }
            holder.rlArticleListVideo.layoutParams = layoutParams
        }

    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }

    // The callback gives a signed height and an isTop flag, and a negative height counts as
    // covered. For example, itemHeight 600 and height -200 give dis 400 and dotY 200+200/2-10 =
    // 290. The dot then goes to the top or bottom with that margin; when the item is not covered,
    // the dot is centred.
    fun showArticleLongCLickPop(holder: Holder?, disLikeType: DisLikeType) {
        if (holder == null) {
            return
        }
        val itemHeight = holder.itemView.measuredHeight

        ScreenUtils.getViewCoverStatus(holder.itemView) { height, isTop ->
            val isCover = height < 0
            var dis = itemHeight
            val ivHeight = Math.abs(height)
            dis = dis - ivHeight
            val dotY = ivHeight + dis / 2 - 10
            val lp = holder.unlike_pop_dot.layoutParams as FrameLayout.LayoutParams
            val gravity = if (isCover) {
                val showTopBottom = if (isTop) Gravity.TOP else Gravity.BOTTOM
                Gravity.CENTER_HORIZONTAL or showTopBottom
            } else {
                Gravity.CENTER
            }
            lp.gravity = gravity
            // Margins are reset first so a value from an earlier long press does not stay.
            lp.setMargins(0, 0, 0, 0)
            if (isCover) {
                if (isTop) {
                    lp.topMargin = dotY
                } else {
                    lp.bottomMargin = dotY
                }
            }
            holder.unlike_pop_dot.layoutParams = lp
            holder.unlike_pop_dot.visibility = View.VISIBLE

            // When the item is covered from below and less than 101dp of room is left, only the
            // dot is shown and the popup is not opened.
            if (isCover && !isTop && dis < DisplayUtil.dip2px(holder.context, 101f)) {
                // too little visible room to show the popup
            } else {
                showPop(holder, disLikeType)
            }

        }

    }

    // The popup is built in a post so it anchors to the dot after the dot's new layout params take
    // effect. If the builder chain gives null, nothing is shown.
    fun showPop(holder: Holder, disLikeType: DisLikeType) {
        holder.unlike_pop_dot.post {
            val popup = HotUnlikePopup.create(holder.context)
                    .setDisLikeInfo(disLikeType)
                    ?.setAnchorView(holder.unlike_pop_dot)
                    ?.apply()
            popup?.show()
            popup?.let { pop ->
                pop.setOnClickListener(object : HotUnlikePopup.OnClickListener {
                    override fun onClick(v: View, opt: Opt) {
                        onClickUnLikeListener?.onClick(v, opt)
                        // The popup is dismissed after the selected option is passed to the
                        // listener.
                        pop.dismiss()
                    }
                })
            }

        }
    }
}
