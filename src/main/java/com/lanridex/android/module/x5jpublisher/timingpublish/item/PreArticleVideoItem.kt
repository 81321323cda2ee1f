/*
 * Renders one scheduled-publish video card as an Epoxy model. `bind` resets the date, title and
 * description views, then hands off to `bindVideoPlayer`. That method sizes the player from the
 * video's clamped aspect ratio and syncs the mute state. It then sets up a proxied data source,
 * loads a thumbnail, and starts or pauses playback to match `isPlaying`. The holder attaches its
 * mute relay and play-time listener once per view, while `bind` copies the model's listener into
 * the holder each time.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.jzvd.JZDataSource

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.ViewUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.VideoInfo
import com.lanridex.android.module.home.focus.MyFollowVideoItem
import com.lanridex.android.module.video.VideoPlayerActivity

import kotlinx.android.synthetic.main.item_timing_publish_video.*
import kotlinx.android.synthetic.main.item_timing_publish_video.view.*

import kotlin.text.Regex

@EpoxyModelClass(layout = R.layout.item_timing_publish_video)
abstract class PreArticleVideoItem : EpoxyModelWithHolder<PreArticleVideoItem.Holder>() {

    class Holder : BaseEpoxyHolder() {
        /**
         * Reassigned on every bind, so the player's mute callback always reaches the listener of
         * the model currently bound to this view.
         */
        var onMuteChangedListener: FollowVideoPlayerWithVolume.OnMuteChangedListener? = null
        var playTimeListener: MyFollowVideoItem.MyPlayTimeListener? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The delete and edit views are registered here, and `bind` later assigns the model's
            // listener to `holder.onClickListener`.
            bindClicks(itemView, containerView?.tvTimingPublishDelete, containerView?.tvTimingPublishEdit)
            (containerView?.itemTimingPublishVideo as FollowVideoPlayerWithVolume).setOnMuteChangedListener { isMute ->
                onMuteChangedListener?.onMuteChanged(isMute)
            }
            // A new listener tagged "myFollow" is created each time the view is bound, and it is
            // cast to the player's expected listener type.
            playTimeListener = MyFollowVideoItem.MyPlayTimeListener("myFollow")
            itemTimingPublishVideo.setPlayTimeListener(playTimeListener as VideoPlayerActivity.PlayTimeListener)
        }
    }

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var videoInfo: VideoInfo? = null

    @EpoxyAttribute
    var imageInfo: ImageInfo? = null

    @JvmField
    var title: String? = ""
    @JvmField
    var desc: String? = ""
    @JvmField
    var createTime: String? = ""

    @EpoxyAttribute
    @JvmField
    var isMute = false

    @EpoxyAttribute
    @JvmField
    var isPlaying = false

    @EpoxyAttribute
    @JvmField
    var onMuteChangedListener: FollowVideoPlayerWithVolume.OnMuteChangedListener? = null

    /**
     * Although this is an attribute, `bindVideoPlayer` overwrites it from `videoInfo` whenever
     * video data is present.
     */
    @EpoxyAttribute
    var ratio: Float = 0F

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener

        // Both views are hidden first so a recycled view never keeps an earlier item's visibility,
        // and each is shown again only when its text is non-empty.
        holder.tvTimingPublishDesc.gone()
        holder.tvTimingPublishTitle.gone()

        // `createTime` must match "yyyy-MM-dd HH:mm:ss" to be parsed, and an empty or null value
        // clears any stale date.
        if (!createTime.isNullOrEmpty()) {
            holder.tvTimingPublishDate.text =
                DateTimeUtils.getDateString1(DateTimeUtils.stringToDate(createTime,
                    "yyyy-MM-dd HH:mm:ss").time)
        } else {
            holder.tvTimingPublishDate.text = ""
        }
        if (!title.isNullOrEmpty()) {
            holder.tvTimingPublishTitle.visible()
        }
        if (!desc.isNullOrEmpty()) {
            holder.tvTimingPublishDesc.visible()
        }
        // 连续空行合并为单个换行
        holder.tvTimingPublishDesc.setContent(desc?.replace(Regex("\n{2,}"), "\n"))
        holder.tvTimingPublishTitle.text = title

        bindVideoPlayer(holder)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // In a staggered grid, this card always takes the full row width.
        when (val layoutParams = holder.itemView.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                layoutParams.isFullSpan = true
            }
        }
    }

    fun bindVideoPlayer(holder: Holder) {
        videoInfo?.let {
            // The ratio is height over width, clamped to 0.5625..1.25. For example, a 1080x1920
            // portrait video gives 1.78, which becomes 1.25, while a 1920x1080 video gives 0.5625
            // and keeps it.
            ratio = it.h.div(it.w.toFloat())
            if (ratio > 1.25F) {
                ratio = 1.25F
            } else if (ratio < 0.5625F) {
                ratio = 0.5625F
            }
            val runnableResetView = Runnable {
                val w = holder.itemTimingPublishVideo.width
                ViewUtils.resetViewHeight(holder.containerView?.itemTimingPublishVideo,
                                          ratio,
                                          w)
            }
            // Before layout the width is 0, so resizing is retried once after 100 ms.
            if (holder.itemTimingPublishVideo.width > 0) {
                runnableResetView.run()
            } else {
                holder.itemTimingPublishVideo.postDelayed({
                    runnableResetView.run()
                }, 100)
            }

            holder.mTvTimeDuration.text = DateTimeUtils.formatVideoTime(it.duration)

        }
        holder.onMuteChangedListener = onMuteChangedListener
        val muteBtn = holder.itemTimingPublishVideo.muteBtn
        // If the button's selected state equals `isMute`, it is flipped, so before `setMuted` runs
        // the button always reads the opposite of `isMute`.
        val isCunSelected = muteBtn.isSelected
        if (isCunSelected == isMute) {
            muteBtn.isSelected = isMute.not()
        }
        holder.itemTimingPublishVideo.setMuted(isMute)
        // Everything above still runs without video, so mute state is synced before this early
        // exit.
        if (videoInfo == null) { // 没有视频数据，清除视频
            holder.itemTimingPublishVideo.release() // 清除播放源
            holder.itemTimingPublishVideo.thumbImageView.setImageDrawable(null) // 清除封面图片
            return
        }
        videoInfo?.let { info ->
            val proxy = App.getProxy(holder.context)
            // Playback goes through the app proxy's URL with looping turned off.
            val proxyUrl = proxy.getProxyUrl(info.src)
            val jzDataSource = JZDataSource(proxyUrl)
            jzDataSource.looping = false
            holder.itemTimingPublishVideo.setUp(jzDataSource,
                                                1)
        }
        // An explicit `imageInfo` takes priority for the thumbnail. Otherwise a frame is requested
        // by appending a query to the video URL, and the video's width and height are passed along
        // in both cases.
        val src = if (imageInfo != null) {
            imageInfo!!.src
        } else if (videoInfo != null) {
            videoInfo!!.src + "?vframe/jpg/offset/1"
        } else {
            ""
        }
        var w = 0
        var h = 0
        videoInfo?.let {
            w = it.w
            h = it.h
        }

        val videoSnapshotImageInfo = ImageInfo(src, w, h, MimeType.JPEG.toString())
        ImageLoader.loadImage(holder.itemTimingPublishVideo.thumbImageView,
                              videoSnapshotImageInfo,
                              ImageLoader.MEDIUM_QUALITY)

        // `videoInfo` cannot be null here because of the earlier return.
        holder.itemTimingPublishVideo.setDuration(videoInfo!!.duration)
        if (isPlaying) {
            // 状态 3 为正在播放
            if (holder.itemTimingPublishVideo.currentState != 3) {
                // 先停止音乐服务的播放
                val musicService = App.getApp().getMusicService()
                // The music service's player is cleared before video playback starts.
                musicService?.clearMediaPlayer()
                holder.itemTimingPublishVideo.startVideo()
            }
        } else {
            if (holder.itemTimingPublishVideo.currentState == 3) {
                // Clicking the start button toggles the player, which pauses it because its state
                // is currently 3.
                holder.itemTimingPublishVideo.startButton.performClick() // pause
            }
        }
    }
}
