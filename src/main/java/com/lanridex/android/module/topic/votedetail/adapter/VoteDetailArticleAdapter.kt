/*
 * Binds article entries into a looping carousel row. Each bind sets the nick and avatar, then
 * shows one of two things: a muted, looping video player with a cover thumbnail when type is 2, or
 * a static picture otherwise. getItemCount reports a thousand copies of the data, and getItem and
 * getItemViewType wrap positions back with modulo, so every position maps onto a real entry. Row
 * clicks hand the wrapped entry to mVoteDetailItemClick when it is set.
 */
package com.lanridex.android.module.topic.votedetail.adapter

import android.text.TextUtils
import android.view.View

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.video.VideoPlayerPhotoAlbum
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.ImageInfo

class VoteDetailArticleAdapter :
        BaseQuickAdapter<ArticleDetailInfo, BaseViewHolder>(R.layout.item_vote_detail_article) {

    /**
     * Optional row-click callback; when it is null, clicks do nothing.
     */
    var mVoteDetailItemClick: ((article: ArticleDetailInfo) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ArticleDetailInfo) {
        holder.setText(R.id.mTvName, item.nick)
        val mAvatarVip = holder.getView<AvatarVipView>(R.id.mAvatarVip)
        val mMediaVideoPlayer = holder.getView<VideoPlayerPhotoAlbum>(R.id.mMediaVideoPlayer)

        // The holder may be recycled from a row that was playing, so the player is muted and
        // released before the new row is bound.
        mMediaVideoPlayer.setMuted(true)
        mMediaVideoPlayer.release()
        mAvatarVip.setAvatarUrl(item.avatar)

        // 判断是视频还是图片
        if (item.type == 2) {
            holder.setGone(R.id.mMediaVideoPlayer, false)
                    .setGone(R.id.mArticlePic, true)
                    .setGone(R.id.mIvVideoPlay, false)
            val video = item.video
            // The cover is the video's non-empty cover, wrapped as a JPEG ImageInfo with the
            // video's width and height; otherwise, or when there is no video, it is the article
            // picture.
            val imageInfo = video?.let {
                if (!TextUtils.isEmpty(video.cover)) {
                    ImageInfo(it.cover, it.w, it.h, MimeType.JPEG.toString())
                } else {
                    item.pictUrl
                }
            } ?: item.pictUrl
            // With no cover at all, the thumbnail URL is the video src plus a frame suffix, or
            // empty when there is no video.
            val src = if (imageInfo != null) {
                imageInfo.src
            } else {
                if (video != null) "${video.src}?vframe/jpg/offset/1" else ""
            }
            ImageLoader.loadImage(mMediaVideoPlayer.thumbImageView, src, ImageLoader.MEDIUM_QUALITY)
            Jzvd.setVideoImageDisplayType(0)

            val proxy = App.getProxy(context)
            // The video plays through the app proxy's URL for its src, not the src directly.
            val proxyUrl = proxy.getProxyUrl(item.video?.src)
            val jzDataSource = JZDataSource(proxyUrl)
            jzDataSource.looping = true
            mMediaVideoPlayer.setUp(jzDataSource, 1)
        } else {
            holder.setGone(R.id.mMediaVideoPlayer, true)
                    .setGone(R.id.mArticlePic, false)
                    .setGone(R.id.mIvVideoPlay, true)
            ImageLoader.loadImage(
                    holder.getView<View>(R.id.mArticlePic),
                    item.pictUrl?.src ?: "",
                    ImageLoader.MEDIUM_QUALITY
            )
        }
        // The listener is set again on every bind so it captures this row's item, since the same
        // entry appears at many positions.
        holder.itemView.setOnClickListener {
            mVoteDetailItemClick?.invoke(item)
        }
    }

    /**
     * 数据重复 1000 倍，用于循环展示
     */
    override fun getItemCount() = data.size * 1000

    override fun getItem(position: Int): ArticleDetailInfo {
        // With three entries, position 7 gives index 7 % 3 = 1.
        val index = position % data.size
        return data[index]
    }

    override fun getItemViewType(position: Int): Int {
        // Header count is included, and an empty total becomes 1 so the modulo never divides by
        // zero; with 3 entries and no header, position 1000 maps to 1.
        var count = data.size + headerLayoutCount
        if (count <= 0) {
            count = 1
        }
        return super.getItemViewType(position % count)
    }

}
