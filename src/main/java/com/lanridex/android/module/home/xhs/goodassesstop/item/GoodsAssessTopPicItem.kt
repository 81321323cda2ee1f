/*
 * Epoxy model for one row of a ranked list: it shows the nickname, the avatar with its VIP type, a
 * text line, a picture, a single account-auth tag, a rank badge or number, and a like icon driven
 * by Lottie. Each bind looks up every view again from holder.containerView and sets its visibility
 * explicitly, because a recycled row still holds the last model's state. The click listener
 * reaches the holder in bind, and Holder wires clicks on the praise layout. equals and hashCode
 * compare the displayed attributes, which lets Epoxy's diffing tell whether a row must be rebound.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.UserAuthShowTagsInfo
import com.lanridex.android.data.response.XhsWeektopDetailInfo

@EpoxyModelClass(layout = R.layout.item_goods_assess_top_pic)
abstract class GoodsAssessTopPicItem : EpoxyModelWithHolder<GoodsAssessTopPicItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var info: XhsWeektopDetailInfo? = null

    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    /**
     * When true, bind plays the like animation. When false, it jumps straight to a static frame.
     */
    @EpoxyAttribute
    @JvmField
    var isLikeAnim: Boolean = false

    /**
     * Chooses the liked or unliked animation assets, and whether the "+1" text runs.
     */
    @EpoxyAttribute
    @JvmField
    var isLike: Boolean = false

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

    @EpoxyAttribute
    @JvmField
    var idtype: Int = 0

    /**
     * Zero-based rank. Values 0 to 2 show a badge image, and any other value shows index + 1 as
     * text.
     */
    @EpoxyAttribute
    @JvmField
    var index = 0

    @EpoxyAttribute
    @JvmField
    var userHonor: UserAuthShowTagsInfo? = null

    /**
     * Assigned to holder.onClickListener on every bind. Holder registers the praise layout for
     * clicks.
     */
    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        // These fixed visibilities are reset on every bind so nothing from a previous model stays
        // on a reused view.
        holder.containerView!!.findViewById<Group>(R.id.group).visibility = View.GONE

        holder.containerView!!.findViewById<LinearLayout>(R.id.mLlPraise).visibility = View.VISIBLE
        holder.containerView!!.findViewById<TextView>(R.id.mTvZhuLi).visibility = View.GONE
        holder.onClickListener = listener

        holder.containerView!!.findViewById<TextView>(R.id.mTvNickName).text = nickName
        holder.containerView!!.findViewById<AvatarVipView>(R.id.mAvatar)
            .setAvatarBorder(avatar, 1)
            .setVipType(idtype)
        // isBlank also counts whitespace, so a title of "  " falls back to desc.
        holder.containerView!!.findViewById<TextView>(R.id.tvDesc).text = if (title.isBlank()) desc else title

        // No image info gives a null source; an empty source becomes ""
        val newImageInfo = ImageInfo(
            if (imageInfo != null) (if (!TextUtils.isEmpty(imageInfo?.src)) imageInfo?.src else "") else null,
            imageInfo?.w ?: 0,
            imageInfo?.h ?: 0,
            "image/jpeg"
        )
        // The MIME type is always "image/jpeg". Width and height are 0 when imageInfo is null.
        ImageLoader.loadImage(
            holder.containerView?.findViewById<ImageView>(R.id.mIvPic),
            newImageInfo,
            true,
            DeviceRelateStrategy(80, 1f, 1f)
        )

        val honor = userHonor
        // Hidden first so that a row without auth data does not keep a tag from an earlier bind.
        holder.containerView!!.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.GONE
        // 账号认证
        if (honor != null && !(honor.xiwujie == null && honor.sina == null && honor.bili == null && honor.xhs == null && honor.douyin == null && honor.enterprise == null)) {
            // Reached only when at least one of the six sources is non-null.
            holder.containerView!!.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.VISIBLE
            // Every call writes to the same title and image views, so the last non-null source in
            // this order wins: douyin, xhs, bili, sina, each xiwujie entry, then enterprise. With
            // both douyin and enterprise set, the row shows enterprise.
            honor.douyin?.let {
                addAuthShowTag(holder, it, "douyin")
            }
            honor.xhs?.let {
                addAuthShowTag(holder, it, "xhs")
            }
            honor.bili?.let {
                addAuthShowTag(holder, it, "bili")
            }
            honor.sina?.let {
                addAuthShowTag(holder, it, "sina")
            }
            if (ListHelper.hasData(honor.xiwujie)) {
                // Null entries are skipped, so the last non-null xiwujie entry wins unless
                // enterprise is set.
                Stream.ofNullable(honor.xiwujie).forEach {
                    if (it != null) {
                        addAuthShowTag(holder, it, "xiwujie")
                    }
                }
            }
            honor.enterprise?.let {
                addAuthShowTag(holder, it, "enterprise")
            }
        }

        // Example: index 1 shows the second badge, and index 5 shows the text "6".
        when (index) {
            0 -> {
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.VISIBLE
                holder.containerView!!.findViewById<TextView>(R.id.mTvIndex).visibility = View.GONE
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_one)
            }
            1 -> {
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.VISIBLE
                holder.containerView!!.findViewById<TextView>(R.id.mTvIndex).visibility = View.GONE
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_two)
            }
            2 -> {
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.VISIBLE
                holder.containerView!!.findViewById<TextView>(R.id.mTvIndex).visibility = View.GONE
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_three)
            }
            else -> {
                holder.containerView!!.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.GONE
                holder.containerView!!.findViewById<TextView>(R.id.mTvIndex).visibility = View.VISIBLE
                holder.containerView!!.findViewById<TextView>(R.id.mTvIndex).text = (index + 1).toString()
            }
        }

        // The "+1" text stays invisible unless the applaud animation below is running.
        holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE
        if (isLikeAnim) {
            // Posting runs the block later on the view's message queue, after bind has returned.
            // The composition is loaded and played there rather than inline.
            holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).post {
                initLikeAnimation(isLike, holder)
                if (isLike) {
                    val animation = AnimationUtils.loadAnimation(holder.context, R.anim.applaud_animation)
                    holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.VISIBLE
                    holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).startAnimation(animation)
                    // The end callback hides the "+1" again, so it only appears while the
                    // animation runs.
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE
                        }

                        override fun onAnimationStart(animation: Animation) {}
                    })
                }
                // Plays whichever composition initLikeAnimation just set, liked or unliked.
                holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).playAnimation()
            }
        } else {
            // Without animation, the liked composition is always loaded. Liked rows sit on its
            // last frame and unliked rows on frame 0, so both states come from one file.
            initLikeAnimation(true, holder)
            holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).frame = if (isLike) holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).maxFrame.toInt() else 0
        }
    }

    /**
     * Sets the shared tag title, then the image from index 1 of the array that getAuthTagRes
     * returns. Any exception from that lookup or the indexing is printed, and the new title is
     * then shown with the previous image.
     */
    private fun addAuthShowTag(holder: Holder, info: UserAuthShowTagsInfo.AuthTagsInfo, authStyle: String) {
        holder.containerView!!.findViewById<TextView>(R.id.mTvAuthTitle).text = info.title
        try {
            val authTagRes = ImageUtils.getAuthTagRes(authStyle)
            holder.containerView!!.findViewById<ImageView>(R.id.mIvAuthImage).setImageResource(authTagRes[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the image folder and JSON file by isLike. fromAssetSync parses on the calling thread.
     * If the result has no value, the view keeps its current composition.
     */
    private fun initLikeAnimation(isLike: Boolean, holder: Holder) {
        holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).setImageAssetsFolder(if (isLike) "clike_like_top_reward_red/" else "clike_unlike_top_reward_red/")
        (LottieCompositionFactory.fromAssetSync(
            holder.context, if (isLike) "clike_like_top_reward_red.json" else "clike_unlike_top_reward_red.json"
        ).value?.let { holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).setComposition(it) })
    }

    /**
     * Compares the fields bind displays, plus imageInfo and userHonor by their own equals. info
     * and listener are not compared, so a change to only those two does not count as a change
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GoodsAssessTopPicItem

        if (imageInfo != other.imageInfo) return false
        if (isLikeAnim != other.isLikeAnim) return false
        if (isLike != other.isLike) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (idtype != other.idtype) return false
        if (index != other.index) return false
        if (userHonor != other.userHonor) return false

        return true
    }

    /**
     * Covers the same fields as equals, 31-multiplied in order, so equal models hash equally.
     * Booleans use hashCode, and null objects contribute 0.
     */
    override fun hashCode(): Int {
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
        return result
    }

    /**
     * Adds the praise layout to the click handling that BaseEpoxyHolder sets up for the item view.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                itemView,
                containerView?.findViewById<View>(R.id.mLlPraise),
            )
        }
    }
}
