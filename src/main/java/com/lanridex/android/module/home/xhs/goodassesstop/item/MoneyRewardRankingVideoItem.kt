/*
 * Renders one entry of a money-reward ranking list as an Epoxy model: a looping video or image
 * thumbnail, author avatar and nickname, text, reward and counters, a rank badge, one auth tag and
 * a Lottie like icon. Epoxy fills the @EpoxyAttribute fields, then bind pushes them onto views it
 * looks up from holder.containerView on every call. Because views are recycled, every bind sets
 * each visibility explicitly rather than relying on layout defaults. bindVideoPlayer sizes the
 * player and starts or pauses it to match isPlaying, and initLikeAnimation loads a Lottie
 * composition before the icon is played or frozen. equals and hashCode cover every attribute
 * except listener and info, so a model differing only in those two compares equal.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.annimon.stream.Stream
import com.danikula.videocache.HttpProxyCacheServer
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
import com.lanridex.android.data.response.VideoInfo
import com.lanridex.android.data.response.XhsWeektopDetailInfo

@EpoxyModelClass(layout = R.layout.item_money_reward_ranking_video_layout)
abstract class MoneyRewardRankingVideoItem : EpoxyModelWithHolder<MoneyRewardRankingVideoItem.Holder>() {

    /**
     * Copied onto holder.onClickListener in bind, so the views registered in Holder.bindView
     * report clicks here.
     */
    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var info: XhsWeektopDetailInfo? = null

    @EpoxyAttribute
    @JvmField
    var nickName: String = ""

    @EpoxyAttribute
    @JvmField
    var avatar: String = ""

    @EpoxyAttribute
    @JvmField
    var title: String = ""

    @EpoxyAttribute
    @JvmField
    var desc: String = ""

    /**
     * Shown only when it is neither blank nor "0"; otherwise the view is made INVISIBLE and keeps
     * its space.
     */
    @EpoxyAttribute
    @JvmField
    var rankReward: String = ""

    @EpoxyAttribute
    @JvmField
    var emv: String = "0"

    @EpoxyAttribute
    @JvmField
    var likeNum: String = "0"

    /**
     * A string flag: only "1" shows the prize icon and hides mTvZhuLi; any other value hands that
     * decision to rankStatus.
     */
    @EpoxyAttribute
    @JvmField
    var isPrize: String = "0"

    /**
     * At 1 or below, and with isPrize not "1", mTvZhuLi is shown and the top "+1" animation may
     * run; above 1 both are suppressed.
     */
    @EpoxyAttribute
    @JvmField
    var rankStatus: Int = 1

    @EpoxyAttribute
    @JvmField
    var idtype: Int = 0 //用户认证类型--头像框

    /**
     * Values 1, 2 and 3 select a badge image; any other value, including 0 or negatives, is
     * printed as plain text in mTvIndex.
     */
    @EpoxyAttribute
    @JvmField
    var index: Int = 0

    @EpoxyAttribute
    @JvmField
    var userHonor: UserAuthShowTagsInfo? = null // 认证标签

    /**
     * Compared with the player's state 3 in bindVideoPlayer: true starts a player not yet in that
     * state, false pauses one that is.
     */
    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    /**
     * Takes precedence over imageInfo for width and height; without it the player is released.
     */
    @EpoxyAttribute
    @JvmField
    var videoInfo: VideoInfo? = null

    /**
     * Takes precedence over videoInfo for the thumbnail URL.
     */
    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    /**
     * True plays the Lottie like animation on bind; false jumps straight to the first or last
     * frame without playing.
     */
    @EpoxyAttribute
    @JvmField
    var isLikeAnim: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLike: Boolean = false

    /**
     * Selects the label of mTvZhuLi: "邀请助力" for the owner, "助力" otherwise.
     */
    @EpoxyAttribute
    @JvmField
    var isOwner: Boolean = false

    /**
     * When true, the top "+1" label stays hidden and only the bottom one animates.
     */
    @EpoxyAttribute
    @JvmField
    var isBottomLike: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Both visibilities are reset on each bind, since a recycled view may carry state from
        // another entry.
        holder.containerView?.findViewById<Group>(R.id.group)?.visibility = View.VISIBLE
        holder.containerView?.findViewById<LinearLayout>(R.id.mLlPraise)?.visibility = View.INVISIBLE
        if ("1" == isPrize) {
            holder.containerView?.findViewById<ImageView>(R.id.mIvPrize)?.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.visibility = View.INVISIBLE
        } else {
            holder.containerView?.findViewById<ImageView>(R.id.mIvPrize)?.visibility = View.GONE
            if (rankStatus<=1){
                holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.visibility = View.VISIBLE
            }else{
                holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.visibility = View.INVISIBLE
            }
        }

        holder.onClickListener = listener
        bindVideoPlayer(holder)
        holder.containerView?.findViewById<TextView>(R.id.mTvNickName)?.text = nickName
        holder.containerView?.findViewById<AvatarVipView>(R.id.mAvatar)?.setAvatarBorder(avatar, 1)?.setVipType(idtype)
        // isBlank treats whitespace-only titles as empty, so "  " falls back to desc.
        holder.containerView?.findViewById<TextView>(R.id.tvDesc)?.text = if (title.isBlank()) desc else title
        holder.containerView?.findViewById<TextView>(R.id.mTvLikeNum)?.text = likeNum
        // For example "" and "0" hide the reward, while "50" shows it as "50".
        if (rankReward.isNotBlank() && rankReward != "0"){
            holder.containerView?.findViewById<TextView>(R.id.mTvRankReward)?.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.mTvRankReward)?.text = rankReward
        }else{
            holder.containerView?.findViewById<TextView>(R.id.mTvRankReward)?.visibility = View.INVISIBLE
        }
        holder.containerView?.findViewById<TextView>(R.id.mTvEmv)?.text = emv
        if (isOwner){
            holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.text = "邀请助力"
        }else{
            holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.text = "助力"
        }

        if (userHonor == null) {
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.visibility = View.GONE
        } else {
            // Hidden first, then shown only if at least one tag source exists. Every
            // addAuthShowTag call writes the same title and image views, so the last call wins:
            // enterprise, then the final xiwujie element, then sina, bili, xhs and douyin.
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.visibility = View.GONE
            if (
                ListHelper.hasData(userHonor?.xiwujie) || userHonor?.sina != null ||
                userHonor?.bili != null ||
                userHonor?.xhs != null ||
                userHonor?.douyin != null ||
                userHonor?.enterprise != null
            ) {
                holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.visibility = View.VISIBLE
                //添加认证
                if (userHonor?.douyin != null){
                    addAuthShowTag(holder, userHonor!!.douyin!!, "douyin")
                }
                if (userHonor?.xhs != null){
                    addAuthShowTag(holder, userHonor!!.xhs!!, "xhs")
                }
                if (userHonor?.bili != null){
                    addAuthShowTag(holder, userHonor!!.bili!!, "bili")
                }
                if (userHonor?.sina != null){
                    addAuthShowTag(holder, userHonor!!.sina!!, "sina")
                }
                if (ListHelper.hasData(userHonor?.xiwujie)){
                    // Iterates the xiwujie list, skipping null elements.
                    Stream.ofNullable(userHonor?.xiwujie).forEach{
                        if (it != null){
                            addAuthShowTag(holder, it, "xiwujie")
                        }
                    }
                }
                if (userHonor?.enterprise != null){
                    addAuthShowTag(holder, userHonor!!.enterprise!!, "enterprise")
                }
            }
        }

        // Each IntRange(n, n) matches exactly one value, so only indexes 1, 2 and 3 get a badge
        // image.
        when (index) {
            in IntRange(1, 1) -> {
                // Top 3 Ranking
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)?.visibility = View.VISIBLE
                holder.containerView?.findViewById<TextView>(R.id.mTvIndex)?.visibility = View.GONE
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)
                    ?.setImageResource(R.mipmap.icon_goods_assess_top_one)
            }
            in IntRange(2, 2) -> {
                // Top 3 Ranking
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)?.visibility = View.VISIBLE
                holder.containerView?.findViewById<TextView>(R.id.mTvIndex)?.visibility = View.GONE
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)
                    ?.setImageResource(R.mipmap.icon_goods_assess_top_two)
            }
            in IntRange(3, 3) -> {
                // Top 3 Ranking
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)?.visibility = View.VISIBLE
                holder.containerView?.findViewById<TextView>(R.id.mTvIndex)?.visibility = View.GONE
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)
                    ?.setImageResource(R.mipmap.icon_goods_assess_top_three)
            }
            else -> {
                holder.containerView?.findViewById<ImageView>(R.id.mIvTopRanking)?.visibility = View.GONE
                holder.containerView?.findViewById<TextView>(R.id.mTvIndex)?.visibility = View.VISIBLE
                holder.containerView?.findViewById<TextView>(R.id.mTvIndex)?.text = index.toString()
            }
        }
        // Both "+1" labels start hidden so a recycled view never shows a stale one.
        holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.INVISIBLE
        holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.visibility = View.INVISIBLE
        if (isLikeAnim) {
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.apply {
                // Deferred to the view's message queue, so loading and playing the composition
                // happen after the current bind finishes.
                post {
                    initLikeAnimation(isLike, holder)
                    if (isLike) {
                        // The same Animation instance drives both "+1" labels; the listener is
                        // attached after starting, which still works because the animation runs on
                        // later frames.
                        val animation: Animation = AnimationUtils.loadAnimation(
                            holder.context,
                            R.anim.applaud_animation
                        )
                        // These are the same conditions under which mTvZhuLi was made visible, so
                        // the top "+1" only appears beside a visible 助力 button.
                        if (!isBottomLike && ("1" != isPrize && rankStatus <= 1)) {
                            holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.VISIBLE
                            holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.startAnimation(animation)
                        } else {
                            holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.INVISIBLE
                        }
                        holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.visibility = View.VISIBLE
                        holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)
                            ?.startAnimation(animation)
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                            // Hides both labels once the shared animation ends, whichever ones
                            // were shown.
                            override fun onAnimationEnd(finishedAnimation: Animation) {
                                holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility =
                                    View.INVISIBLE
                                holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.visibility =
                                    View.INVISIBLE
                            }

                        })
                    }
                    // Played whether or not isLike holds; with isLike false, initLikeAnimation has
                    // loaded the unlike composition.
                    holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.playAnimation()
                }
            }
        } else {
            // The liked composition is always loaded here; the state comes only from the frame,
            // the last frame for liked and frame 0 for not liked.
            initLikeAnimation(true, holder)
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)
                ?.setFrame(if (isLike) holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.maxFrame!!.toInt() else 0)
        }
    }

    /**
     * Sets the tag title, then takes element 1 of the resource array that ImageUtils.getAuthTagRes
     * returns for the style. Any exception is printed and the image is left unchanged.
     */
    private fun addAuthShowTag(holder: Holder, info: UserAuthShowTagsInfo.AuthTagsInfo, authStyle: String) {
        holder.containerView?.findViewById<TextView>(R.id.mTvAuthTitle)?.text = info.title
        try {
            val authTagRes = ImageUtils.getAuthTagRes(authStyle)
            holder.containerView?.findViewById<ImageView>(R.id.mIvAuthImage)?.setImageResource(authTagRes[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun bindVideoPlayer(holder: Holder) {
        holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.getMuteBtn()?.visibility =
            View.GONE
        // Video dimensions win, then image dimensions; 0 if neither is present.
        val w = videoInfo?.w ?: imageInfo?.w ?: 0
        val h = videoInfo?.h ?: imageInfo?.h ?: 0
        // 高宽比: 0.75 / 1 / 4:3
        var ratio = 4f / 3f
        if (w != 0 && h != 0) {
            // 判断当前的图片宽高比
            ratio = h.toFloat() / w
        }
        // The height/width ratio snaps to 0.75, 1 or 4/3. For example, 1080×1920 gives 1.78, which
        // becomes 1.3333334, and 1920×1080 gives 0.5625, which becomes 0.75. With no dimensions
        // the 4/3 default is above 1 and stays 4/3.
        if (ratio < 1) { // 横向
            ratio = 0.75f
        } else if (ratio == 1f) { // 正方形
            ratio = 1f
        } else if (ratio > 1) { // 竖向
            ratio = 1.3333334f
        }
        // Reads the player width when it runs. If the player has not been laid out yet (width 0),
        // one retry is posted after 100 ms, with no further attempts.
        val runnable = Runnable {
            val parentW: Int = holder.containerView!!.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer).width
            ViewUtils.resetViewHeight(holder.containerView?.findViewById<View>(R.id.mVideoPlayer), ratio, parentW)
        }
        if ((holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.width ?: 0) > 0) {
            runnable.run()
        } else {
            holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)
                ?.postDelayed({ runnable.run() }, 100)
        }
        // The URL is imageInfo.src, or else the video src with the fixed query suffix appended, or
        // else empty. The MIME type is always JPEG.
        val image = ImageInfo(
            if (imageInfo != null) imageInfo!!.src else if (videoInfo != null) videoInfo!!.src + "?vframe/jpg/offset/1" else "",
            w, h, MimeType.JPEG.toString()
        )
        ImageLoader.loadImage(
            holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.thumbImageView,
            image,
            ImageLoader.MEDIUM_QUALITY
        )

        // 0: 自适应显示
        Jzvd.setVideoImageDisplayType(0)
        // With no video the player is released and its thumbnail drawable cleared.
        if (videoInfo == null) {
            holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.release()
            holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.thumbImageView
                ?.setImageDrawable(null)
        } else {
            // Playback goes through the app's HttpProxyCacheServer, so the player receives a local
            // proxy URL rather than the remote one.
            val proxy: HttpProxyCacheServer = App.getProxy(holder.context)
            val proxyUrl: String = proxy.getProxyUrl(videoInfo?.src)
            val jzDataSource: JZDataSource = JZDataSource(
                proxyUrl
            )
            // Loops so the item keeps playing while it is the active item.
            jzDataSource.looping = true
            holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)
                ?.setUp(jzDataSource, 1)
            holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)
                ?.setDuration(videoInfo?.duration ?: 0L)
            // 3: 播放中
            if (isPlaying) {
                // Starts only when not already in state 3, calling clearMediaPlayer on the music
                // service first.
                if (holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.currentState != 3) {
                    App.getApp().getMusicService()?.clearMediaPlayer()
                    holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.startVideo()
                }
            } else {
                if (holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.currentState == 3) {
                    // Pauses by simulating a tap on the player's start button, which toggles the
                    // playing video.
                    holder.containerView?.findViewById<VideoPlayerWithVolume>(R.id.mVideoPlayer)?.startButton?.performClick()
                }
            }
        }
    }

    /**
     * 初始化点赞画面
     * @param isLike 是否已点赞
     */
    private fun initLikeAnimation(isLike: Boolean, holder: Holder) { if (isLike) {
        // Loads the composition synchronously from assets on each call, on the calling thread,
        // with a matching images folder. If loading yields no value, the view keeps its previous
        // composition.
        holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.setImageAssetsFolder("clike_like_top_reward_black/")
        val composition = LottieCompositionFactory.fromAssetSync(
            holder.context,
            "clike_like_top_reward_black.json"
        )
        if (composition.value != null) {
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.setComposition(composition.value!!)
        }
    } else {
        holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.setImageAssetsFolder("clike_unlike_top_reward_black/")
        val composition = LottieCompositionFactory.fromAssetSync(
            holder.context,
            "clike_unlike_top_reward_black.json"
        )
        if (composition.value != null) {
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.setComposition(composition.value!!)
        }
    } }

    /**
     * super.equals runs first so Epoxy's own model fields are compared before the attributes;
     * listener and info are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MoneyRewardRankingVideoItem

        if (imageInfo != other.imageInfo) return false
        if (isLikeAnim != other.isLikeAnim) return false
        if (isLike != other.isLike) return false
        if (isOwner != other.isOwner) return false
        if (isBottomLike != other.isBottomLike) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (idtype != other.idtype) return false
        if (index != other.index) return false
        if (userHonor != other.userHonor) return false
        if (isPlaying != other.isPlaying) return false
        if (videoInfo != other.videoInfo) return false
        if (rankReward != other.rankReward) return false
        if (emv != other.emv) return false
        if (likeNum != other.likeNum) return false
        if (isPrize != other.isPrize) return false
        if (rankStatus != other.rankStatus) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual 31 multiplier, so equal models hash equally.
     * Int fields are added directly and nullable ones contribute 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        result = 31 * result + isLikeAnim.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + isBottomLike.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + idtype
        result = 31 * result + index
        result = 31 * result + (userHonor?.hashCode() ?: 0)
        result = 31 * result + isPlaying.hashCode()
        result = 31 * result + (videoInfo?.hashCode() ?: 0)
        result = 31 * result + rankReward.hashCode()
        result = 31 * result + emv.hashCode()
        result = 31 * result + likeNum.hashCode()
        result = 31 * result + isPrize.hashCode()
        result = 31 * result + rankStatus
        return result
    }

    /**
     * Hands the item view plus the bottom praise area and the 助力 button to bindClicks; bind then
     * points onClickListener at the model's listener.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                itemView,
                containerView?.findViewById(R.id.mLlPraiseBottom),
                containerView?.findViewById(R.id.mTvZhuLi)
            )
        }
    }
}
