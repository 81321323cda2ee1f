/*
 * Binds one ranking entry to its row view as an Epoxy model whose attributes carry the entry's
 * data. bind sets text, the rank badge, the picture, auth tags and the like icon straight from
 * these attributes, and looks each view up from the holder's item view on every call. The like
 * icon takes one of two paths: a static frame when isLikeAnim is false, or a posted Lottie play
 * with "+1" animations when it is true. equals and hashCode decide when Epoxy sees the model as
 * changed and rebinds it. Holder registers clicks for the praise area and the mTvZhuLi label.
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

abstract class MoneyRewardRankingPicItem : EpoxyModelWithHolder<MoneyRewardRankingPicItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var info: XhsWeektopDetailInfo? = null

    @EpoxyAttribute
    @JvmField
    var imageInfo: ImageInfo? = null

    /**
     * When true, bind plays the like animation after a post instead of showing a fixed frame.
     */
    @EpoxyAttribute
    @JvmField
    var isLikeAnim: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLike: Boolean = false

    /**
     * When true, a like animation skips the top "+1" text and shows only the bottom one.
     */
    @EpoxyAttribute
    @JvmField
    var isBottomLike: Boolean = false

    @EpoxyAttribute
    @JvmField
    var nickName: String = ""

    @EpoxyAttribute
    @JvmField
    var isOwner: Boolean = false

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
     * Values 1 to 3 show a medal image in bind; any other value, including 0 or negatives, is
     * shown as plain number text.
     */
    @EpoxyAttribute
    @JvmField
    var index: Int = 0

    /**
     * A blank value or the string "0" hides the reward text but keeps its space.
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

    @EpoxyAttribute
    @JvmField
    var userHonor: UserAuthShowTagsInfo? = null

    /**
     * Compared as a string: only "1" counts as prized, and any other value, such as "0" or "true",
     * does not.
     */
    @EpoxyAttribute
    @JvmField
    var isPrize: String = "0"

    /**
     * Values above 1 hide mTvZhuLi and the top "+1" text, unless a prize already hides them.
     */
    @EpoxyAttribute
    @JvmField
    var rankStatus: Int = 1

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.containerView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
        holder.containerView.findViewById<LinearLayout>(R.id.mLlPraise).visibility = View.INVISIBLE

        // Visibility of the prize icon and mTvZhuLi, traced: isPrize "1" shows the icon and hides
        // the label; isPrize "0" with rankStatus 2 hides both; isPrize "0" with rankStatus 1 shows
        // only the label.
        if (isPrize == "1") {
            holder.containerView.findViewById<ImageView>(R.id.mIvPrize).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.mTvZhuLi).visibility = View.INVISIBLE
        } else {
            holder.containerView.findViewById<ImageView>(R.id.mIvPrize).visibility = View.GONE
            if (rankStatus > 1) {
                holder.containerView.findViewById<TextView>(R.id.mTvZhuLi).visibility = View.INVISIBLE
            } else {
                holder.containerView.findViewById<TextView>(R.id.mTvZhuLi).visibility = View.VISIBLE
            }
        }

        // Reassigned on every bind, so a recycled holder takes this model's listener rather than
        // the previous one's.
        holder.onClickListener = listener

        holder.containerView.findViewById<TextView>(R.id.mTvNickName).text = nickName
        holder.containerView.findViewById<AvatarVipView>(R.id.mAvatar).setAvatarBorder(avatar, 1).setVipType(idtype)
        // A blank title falls back to desc; for example, title "  " with desc "nice" shows "nice".
        holder.containerView.findViewById<TextView>(R.id.tvDesc).text = if (title.isNullOrBlank()) desc else title
        holder.containerView.findViewById<TextView>(R.id.mTvLikeNum).text = likeNum
        if (rankReward.isNullOrBlank() || "0" == rankReward) {
            holder.containerView.findViewById<TextView>(R.id.mTvRankReward).visibility = View.INVISIBLE
        } else {
            holder.containerView.findViewById<TextView>(R.id.mTvRankReward).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.mTvRankReward).text = rankReward
        }
        holder.containerView.findViewById<TextView>(R.id.mTvEmv).text = emv

        // The label text depends only on isOwner; its visibility was already decided above from
        // isPrize and rankStatus.
        if (isOwner) {
            holder.containerView.findViewById<TextView>(R.id.mTvZhuLi).text = "邀请助力"
        } else {
            holder.containerView.findViewById<TextView>(R.id.mTvZhuLi).text = "助力"
        }

        // Without image info the picture is still loaded, with a null source and no size
        var src: String? = null
        var width = 0
        var height = 0
        imageInfo?.run {
            val image = this
            // An empty or null src becomes an empty string, so within this block the loader gets a
            // non-null source.
            src = if (!TextUtils.isEmpty(image.src)) image.src else ""
            width = image.w
            height = image.h
        }
        // The mime type is always "image/jpeg", whatever the source's real format.
        val info = ImageInfo(src, width, height, "image/jpeg")
        ImageLoader.loadImage(holder.containerView.findViewById<ImageView>(R.id.mIvPic), info, true, DeviceRelateStrategy(80, 1.0f, 1.0f))
        if (userHonor == null) {
            holder.containerView.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.GONE
        } else {
            // Hidden first, so it stays hidden when userHonor exists but none of its tag sources
            // has data.
            holder.containerView.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.GONE
            // The tag container is shown only when at least one tag source has data.
            if (ListHelper.hasData(userHonor?.xiwujie) || userHonor?.sina != null || userHonor?.bili != null || userHonor?.xhs != null || userHonor?.douyin != null || userHonor?.enterprise != null) {
                holder.containerView.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.VISIBLE
                // Every addAuthShowTag call writes to the same title and icon views, so the values
                // of the last call in this sequence are the ones left showing; enterprise runs
                // last, then the last non-null xiwujie entry.
                if (userHonor?.douyin != null) {
                    addAuthShowTag(holder, userHonor!!.douyin, "douyin")
                }
                if (userHonor?.xhs != null) {
                    addAuthShowTag(holder, userHonor!!.xhs, "xhs")
                }
                if (userHonor?.bili != null) {
                    addAuthShowTag(holder, userHonor!!.bili, "bili")
                }
                if (userHonor?.sina != null) {
                    addAuthShowTag(holder, userHonor!!.sina, "sina")
                }

                if (ListHelper.hasData(userHonor?.xiwujie)) {
                    // Null entries in the list are skipped by the safe call below.
                    Stream.ofNullable(userHonor?.xiwujie).forEach { info ->
                        info?.run {
                            addAuthShowTag(holder, this, "xiwujie")
                        }
                    }
                }
                if (userHonor?.enterprise != null) {
                    addAuthShowTag(holder, userHonor!!.enterprise, "enterprise")
                }
            }
        }

        // For example, index 2 shows the second medal and hides mTvIndex, while index 7 hides the
        // medal and shows "7".
        when (index) {
            1 -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_one)
            }
            2 -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_two)
            }
            3 -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).setImageResource(R.mipmap.icon_goods_assess_top_three)
            }
            else -> {
                holder.containerView.findViewById<ImageView>(R.id.mIvTopRanking).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.mTvIndex).text = "${index}"
            }
        }
        // Both "+1" texts are reset to invisible on each bind; only the animated path below shows
        // them again.
        holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE
        holder.containerView.findViewById<TextView>(R.id.mTvBottomAddOne).visibility = View.INVISIBLE
        // The static path always loads the liked composition, so the not-liked look is frame 0 of
        // that same composition.
        if (!isLikeAnim) {
            // Static state: last frame of the like animation when liked, first frame otherwise
            initLikeAnimation(true, holder)
            holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom).setFrame(if (isLike) holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom).maxFrame.toInt() else 0)
        } else {
            // The post defers loading and playing until the view's message queue runs it, after
            // this bind returns.
            holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom).post {
                // In this path the composition matches isLike, unlike the static path, which
                // always loads the liked one.
                initLikeAnimation(isLike, holder)
                if (isLike) {
                    // A single Animation instance is started on both "+1" views, so they share its
                    // timing and its listener.
                    val animation = AnimationUtils.loadAnimation(holder.context, R.anim.applaud_animation)
                    // The top "+1" is skipped when the like came from the bottom, the entry is
                    // prized, or rankStatus is above 1.
                    if (isBottomLike || isPrize == "1" || rankStatus > 1) {
                        holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE
                    } else {
                        holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.VISIBLE
                        holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).startAnimation(animation)
                    }
                    holder.containerView.findViewById<TextView>(R.id.mTvBottomAddOne).visibility = View.VISIBLE
                    holder.containerView.findViewById<TextView>(R.id.mTvBottomAddOne).startAnimation(animation)
                    // When the shared animation ends, both "+1" texts are hidden again, including
                    // one that never became visible.
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            holder.containerView.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE
                            holder.containerView.findViewById<TextView>(R.id.mTvBottomAddOne).visibility = View.INVISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
                // Plays whichever composition initLikeAnimation set, for both liked and not-liked
                // states.
                holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom).playAnimation()
            }
        }
    }

    /**
     * Sets the shared tag title and an icon picked from the array ImageUtils returns for
     * authStyle; any exception there, such as a short array, is printed and leaves the icon as it
     * was.
     */
    private fun addAuthShowTag(holder: Holder, info: UserAuthShowTagsInfo.AuthTagsInfo, authStyle: String) {
        holder.containerView.findViewById<TextView>(R.id.mTvAuthTitle).text = info.title

        try {
            val authTagRes = ImageUtils.getAuthTagRes(authStyle)
            // Only the element at position 1 of the returned array is used.
            holder.containerView.findViewById<ImageView>(R.id.mIvAuthImage).setImageResource(authTagRes[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selects the like or unlike asset pair by isLike: the image folder and the JSON file must
     * match, or the composition cannot find its images. fromAssetSync parses on the calling
     * thread; a null value leaves the current composition in place.
     */
    private fun initLikeAnimation(isLike: Boolean, holder: Holder) {
        holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom).setImageAssetsFolder(if (isLike) "clike_like_top_reward_black/" else "clike_unlike_top_reward_black/")
        val value = LottieCompositionFactory.fromAssetSync(holder.context, if (isLike) "clike_like_top_reward_black.json" else "clike_unlike_top_reward_black.json").value
        if (value != null) {
            holder.containerView.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom).setComposition(value)
        }
    }

    /**
     * Besides the parent's equals, compares imageInfo and the scalar display fields; listener,
     * info and userHonor take no part, so a change to one of them alone does not make two models
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MoneyRewardRankingPicItem

        if (imageInfo != other.imageInfo) return false
        if (isLikeAnim != other.isLikeAnim) return false
        if (isLike != other.isLike) return false
        if (isBottomLike != other.isBottomLike) return false
        if (nickName != other.nickName) return false
        if (isOwner != other.isOwner) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (idtype != other.idtype) return false
        if (index != other.index) return false
        if (rankReward != other.rankReward) return false
        if (emv != other.emv) return false
        if (likeNum != other.likeNum) return false
        if (isPrize != other.isPrize) return false
        if (rankStatus != other.rankStatus) return false

        return true
    }

    /**
     * Combines the same fields as equals, so models that are equal get equal hashes; Int fields
     * are added directly and the others through hashCode, with 0 for a null imageInfo.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        result = 31 * result + isLikeAnim.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + isBottomLike.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + idtype
        result = 31 * result + index
        result = 31 * result + rankReward.hashCode()
        result = 31 * result + emv.hashCode()
        result = 31 * result + likeNum.hashCode()
        result = 31 * result + isPrize.hashCode()
        result = 31 * result + rankStatus
        return result
    }

    /**
     * containerView is the item view itself, which every findViewById call in bind searches.
     */
    class Holder : BaseEpoxyHolder() {
        override val containerView: View
            get() = itemView

        /**
         * Registers clicks for the bottom praise area and mTvZhuLi, a label whose visibility bind
         * toggles.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                itemView,
                containerView.findViewById(R.id.mLlPraiseBottom),
                containerView.findViewById(R.id.mTvZhuLi)
            )
        }
    }
}
