/*
 * An Epoxy list model that fills one row of a weekly top list: a video or image cover, the
 * author's nickname and avatar, an optional verification tag, a rank badge and an animated like
 * icon. Epoxy copies the annotated attributes into the model, and bind pushes them into the views
 * the Holder finds by id, calling bindVideoPlayer, addAuthShowTag and initLikeAnimation as
 * helpers. Clicks on the praise row reach the listener attribute through the holder. equals and
 * hashCode compare the same twelve attributes, which decides whether a changed model is rebound.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.annimon.stream.Stream
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.ViewUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.video.VideoPlayerWithVolume
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.UserAuthShowTagsInfo
import com.lanridex.android.data.response.UserAuthShowTagsInfo.AuthTagsInfo
import com.lanridex.android.data.response.VideoInfo
import com.lanridex.android.data.response.XhsWeektopDetailInfo

@EpoxyModelClass
abstract class GoodsAssessTopVideoItem : EpoxyModelWithHolder<GoodsAssessTopVideoItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var info: XhsWeektopDetailInfo? = null

    @EpoxyAttribute
    @JvmField
    var videoInfo: VideoInfo? = null

    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    /**
     * When true, bind plays the like icon's Lottie animation instead of jumping straight to a
     * still frame.
     */
    @EpoxyAttribute
    @JvmField
    var isLikeAnim = false

    /**
     * Chooses the liked or unliked composition and whether the "+1" text animates; with isLikeAnim
     * false it picks the still frame.
     */
    @EpoxyAttribute
    @JvmField
    var isLike = false

    @EpoxyAttribute
    @JvmField
    var nickName = ""

    @EpoxyAttribute
    @JvmField
    var avatar = ""

    @EpoxyAttribute
    @JvmField
    var title = ""

    @EpoxyAttribute
    @JvmField
    var desc = ""

    /**
     * Passed to AvatarVipView.setVipType as is.
     */
    @EpoxyAttribute
    @JvmField
    var idtype = 0

    /**
     * Zero-based rank: 0 to 2 get badge images, anything higher is shown as the number index + 1.
     */
    @EpoxyAttribute
    @JvmField
    var index = 0

    /**
     * Null hides the tag row; otherwise the row is shown only if some source in it is set.
     */
    @EpoxyAttribute
    @JvmField
    var userHonor: UserAuthShowTagsInfo? = null

    /**
     * Desired playback state; bindVideoPlayer starts or toggles the player to match it.
     */
    @EpoxyAttribute
    @JvmField
    var isPlaying = false

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    /**
     * The row's views are looked up by id on every call, so each branch must set visibility both
     * ways, because a recycled view keeps whatever the previous row left.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.containerView.findViewById<Group>(R.id.group).visibility = View.GONE
        holder.containerView.findViewById<LinearLayout>(R.id.mLlPraise).isVisible = true
        holder.containerView.findViewById<TextView>(R.id.mTvZhuLi).isVisible = false
        // bindClicks in Holder.bindView registers mLlPraise, so its taps go to this listener.
        holder.onClickListener = listener
        bindVideoPlayer(holder)
        holder.containerView.findViewById<TextView>(R.id.mTvNickName).text = nickName
        holder.containerView.findViewById<AvatarVipView>(R.id.mAvatar).setAvatarBorder(avatar, 1).setVipType(idtype)
        // A blank title falls back to desc, so a title of "  " shows desc.
        holder.containerView.findViewById<TextView>(R.id.tvDesc).text = if (title.isBlank()) desc else title
        if (null == userHonor) {
            holder.containerView.findViewById<LinearLayout>(R.id.mLlAuthTag).isVisible = false
        } else {
            holder.containerView.findViewById<LinearLayout>(R.id.mLlAuthTag).isVisible = false
            userHonor?.apply {
                // The tag row is hidden first and shown only if at least one source has a tag.
                if (xiwujie?.any { it != null } == true || null != sina || null != bili || null != xhs || null != douyin || null != enterprise) {
                    holder.containerView.findViewById<LinearLayout>(R.id.mLlAuthTag).isVisible = true
                    // Each addAuthShowTag call writes into the same title and image views, so with
                    // several sources set, the last one in this order (douyin, xhs, bili, sina,
                    // xiwujie, enterprise) is what remains visible.
                    douyin?.let {
                        addAuthShowTag(holder, it, "douyin")
                    }
                    xhs?.let {
                        addAuthShowTag(holder, it, "xhs")
                    }
                    bili?.let {
                        addAuthShowTag(holder, it, "bili")
                    }
                    sina?.let {
                        addAuthShowTag(holder, it, "sina")
                    }
                    if (ListHelper.hasData(this.xiwujie)) {
                        // Null entries inside the xiwujie list are skipped one by one.
                        Stream.ofNullable(this.xiwujie).forEach { value: AuthTagsInfo? ->
                            value?.let { addAuthShowTag(holder, it, "xiwujie") }
                        }
                    }
                    enterprise?.let {
                        addAuthShowTag(holder, it, "enterprise")
                    }
                }
            }
        }
        // For example index 3 hides the badge image and shows the text "4".
        when (index) {
            0 -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).isVisible = true
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).isVisible = false
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_one)
            }
            1 -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).isVisible = true
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).isVisible = false
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_two)
            }
            2 -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).isVisible = true
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).isVisible = false
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_three)
            }
            else -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).isVisible = false
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).isVisible = true
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).text = (index + 1).toString()
            }
        }
        // Reset on every bind so a recycled view never shows a leftover "+1"; INVISIBLE keeps its
        // layout space.
        holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).isInvisible = true
        if (isLikeAnim) {
            // Posted to the icon's message queue, so the composition is swapped and played after
            // bind has returned.
            holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).post {
                initLikeAnimation(isLike, holder)
                if (isLike) {
                    val animApplaud = AnimationUtils.loadAnimation(holder.context, R.anim.applaud_animation)
                    holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).isVisible = true
                    holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).startAnimation(animApplaud)
                    // The listener is set after startAnimation, but before the posted block
                    // returns, so it is in place when the animation ends and hides the "+1" again.
                    animApplaud.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).isInvisible = true
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
                holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).playAnimation()
            }
        } else {
            // The liked composition is always loaded here; the liked state shows its last frame
            // and the unliked state its first frame.
            initLikeAnimation(true, holder)
            holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).setFrame(if (isLike) holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).maxFrame.toInt() else 0)
        }
    }

    /**
     * Sets the tag title first, so a failure in the image lookup is caught and printed while the
     * title still shows. Index 1 of the array returned by ImageUtils.getAuthTagRes is used as the
     * image resource.
     */
    private fun addAuthShowTag(holder: Holder, item: AuthTagsInfo, authStyle: String) {
        holder.containerView.findViewById<TextView>(R.id.mTvAuthTitle).text = item.title
        try {
            val authTagRes = ImageUtils.getAuthTagRes(authStyle)
            holder.containerView.findViewById<ImageView>(R.id.mIvAuthImage).setImageResource(authTagRes[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes the player from the media's aspect ratio, loads its cover, and then either releases
     * the player or sets up a looping proxied source whose playback follows isPlaying.
     */
    private fun bindVideoPlayer(holder: Holder) {
        holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).muteBtn.visibility = View.GONE
        // 视频封面比例
        val width = videoInfo?.w ?: imageInfo?.w ?: 0
        val height = videoInfo?.h ?: imageInfo?.h ?: 0

        // Ratio is height over width and defaults to 1.3333334 when either side is 0. For example
        // 1080 by 1920 gives 1.78, which becomes 1.3333334, and 1920 by 1080 gives 0.5625, which
        // becomes 0.75.
        var ratio = height.takeIf { width != 0 && height != 0 }?.let {
            it / width.toFloat()
        } ?: 1.3333334f

        // Buckets the ratio into three fixed shapes: below 1 becomes 0.75, exactly 1 stays 1,
        // above 1 becomes 1.3333334.
        if (ratio < 1f) {
            ratio = 0.75f
        } else if (ratio == 1f) {
            ratio = 1f
        } else if (ratio > 1f) {
            ratio = 1.3333334f
        }
        val resizeRunnable = Runnable {
            ViewUtils.resetViewHeight(
                holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer),
                ratio,
                holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).width
            )
        }
        // Before layout the player's width is 0, so the resize is retried once, 100 ms later, with
        // whatever width it has then.
        if (holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).width > 0) {
            resizeRunnable.run()
        } else {
            holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).postDelayed({ resizeRunnable.run() }, 100)
        }
        // An image source is preferred as the cover. Otherwise the video src with a fixed query
        // suffix is used, and with neither the URL is empty.
        val imgUrl: String = if (imageInfo != null) {
            imageInfo!!.src
        } else if (videoInfo != null) {
            "${videoInfo!!.src}?vframe/jpg/offset/1"
        } else {
            ""
        }
        val imgInfo = ImageInfo(imgUrl, width, height, MimeType.JPEG.toString())
        ImageLoader.loadImage(
            holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).thumbImageView,
            imgInfo,
            ImageLoader.MEDIUM_QUALITY
        )
        // This is a static call on the Jzvd class, so it applies to players in general, not only
        // this one.
        Jzvd.setVideoImageDisplayType(0)

        // Without a video the player is released and its thumbnail cleared, so a recycled row
        // stops the previous row's playback.
        if (null == videoInfo) {
            holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).release()
            holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).thumbImageView.setImageDrawable(null)
        } else {
            val proxy = App.getProxy(holder.context)
            // The player is given the proxy's URL for the source, not the raw src.
            val proxyUrl = proxy.getProxyUrl(videoInfo?.src)
            val jzDataSource = JZDataSource(proxyUrl)
            jzDataSource.looping = true
            holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).setUp(jzDataSource, 1)
            // A missing duration is passed as 0.
            holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).setDuration(videoInfo?.duration ?: 0L)
            if (isPlaying) {
                // Only starts when the state isn't 3, so rebinding a row that is already in that
                // state doesn't restart it. The music service's player is cleared first.
                if (holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).currentState != 3) {
                    App.getApp().musicService?.clearMediaPlayer()
                    holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).startVideo()
                }
            } else {
                if (holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).currentState == 3) {
                    // When playback should stop and the state is 3, the player's own start button
                    // click is simulated instead of calling a stop method.
                    holder.containerView.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).startButton.performClick()
                }
            }
        }
    }

    /**
     * The image asset folder is set before the composition so the composition's images are looked
     * up in the matching folder. The JSON is parsed synchronously on the calling thread. If it
     * fails to load, the value is null and the previous composition stays.
     */
    private fun initLikeAnimation(isLike: Boolean, holder: Holder) {
        holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).imageAssetsFolder =
            if (isLike) "clike_like_top_reward_red/" else "clike_unlike_top_reward_red/"
        LottieCompositionFactory.fromAssetSync(
            holder.context,
            if (isLike) "clike_like_top_reward_red.json" else "clike_unlike_top_reward_red.json"
        ).value?.let {
            holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).setComposition(it)
        }
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Views are found through itemView on each access, so they are looked up again on every
         * findViewById call.
         */
        override val containerView: View
            get() = itemView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView, containerView.findViewById<LinearLayout>(R.id.mLlPraise))
        }
    }

    /**
     * Starts with Epoxy's base comparison, then checks the row's own attributes. Any field added
     * here must also be added to hashCode to keep equal models hashing the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as GoodsAssessTopVideoItem
        if (isLikeAnim != other.isLikeAnim) return false
        if (isLike != other.isLike) return false
        if (idtype != other.idtype) return false
        if (index != other.index) return false
        if (isPlaying != other.isPlaying) return false
        if (imageInfo != other.imageInfo) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (userHonor != other.userHonor) return false
        return videoInfo == other.videoInfo
    }

    override fun hashCode(): Int {
        // Folds the same twelve attributes as equals with the usual multiplier of 31. Null objects
        // count as 0, and ints are added directly.
        var result = super.hashCode()
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        result = 31 * result + isLikeAnim.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + idtype
        result = 31 * result + index
        result = 31 * result + (userHonor?.hashCode() ?: 0)
        result = 31 * result + isPlaying.hashCode()
        result = 31 * result + (videoInfo?.hashCode() ?: 0)
        return result
    }
}
