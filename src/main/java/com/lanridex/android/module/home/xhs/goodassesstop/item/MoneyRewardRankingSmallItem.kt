/*
 * Epoxy model that fills one list row with a ranked post: nickname and avatar, rank number, cover
 * picture, description, like count, reward text, an assist button and one authentication tag.
 * Every displayed value arrives as an attribute set before bind. bind looks each view up through
 * the holder's containerView on every call and resets visibilities first, so a recycled row does
 * not keep the previous item's state. Like-icon work goes through initLikeAnimation, which swaps
 * the Lottie composition, and tag work goes through addAuthShowTag. equals and hashCode cover the
 * displayed attributes, so two models with the same displayed values compare equal.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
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
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.UserAuthShowTagsInfo
import com.lanridex.android.data.response.XhsWeektopDetailInfo

@EpoxyModelClass(layout = R.layout.item_money_reward_small_item)
abstract class MoneyRewardRankingSmallItem : EpoxyModelWithHolder<MoneyRewardRankingSmallItem.Holder>() {
    /**
     * 是否播放点赞动画
     */
    @EpoxyAttribute
    @JvmField
    var isLikeAnim = false

    /**
     * 是否点赞
     */
    @EpoxyAttribute
    @JvmField
    var isLike = false

    /**
     * 是否底部点赞了
     */
    @EpoxyAttribute
    @JvmField
    var isBottomLike = false

    /**
     * 是否视频
     */
    @EpoxyAttribute
    @JvmField
    var isVideo = false

    @EpoxyAttribute
    @JvmField
    var nickName: String = ""

    @EpoxyAttribute
    @JvmField
    var isOwner = false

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
     * Passed unchanged to the avatar view's setVipType.
     */
    @EpoxyAttribute
    @JvmField
    var idtype = 0

    /**
     * Shown in mTvIndex through toString, so 3 appears as "3".
     */
    @EpoxyAttribute
    @JvmField
    var index = 0

    @EpoxyAttribute
    @JvmField
    var pictUrl: String = ""

    @EpoxyAttribute
    lateinit var info: XhsWeektopDetailInfo

    /**
     * A blank value or exactly "0" hides mTvRankReward as INVISIBLE, which keeps its layout space;
     * any other text is shown as given.
     */
    @EpoxyAttribute
    @JvmField
    var rankReward: String = ""

    /**
     * emv and likeNum are shown exactly as given, with no number formatting.
     */
    @EpoxyAttribute
    @JvmField
    var emv = "0"

    @EpoxyAttribute
    @JvmField
    var likeNum = "0"

    /**
     * Only the exact string "1" counts as prized; a value such as "true" or " 1" takes the
     * not-prized path.
     */
    @EpoxyAttribute
    @JvmField
    var isPrize: String = "0"

    @EpoxyAttribute
    @JvmField
    var userHonor: UserAuthShowTagsInfo? = null

    /**
     * A value above 1 hides the assist button and suppresses the top "+1" label; 1 or less keeps
     * them visible while the item is not prized.
     */
    @EpoxyAttribute
    @JvmField
    var rankStatus = 1

    /**
     * Handed to the holder on every bind, so a recycled holder takes the current item's listener.
     */
    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Fixed resets applied on every bind: the group is shown and mLlPraise is hidden but keeps
        // its space.
        holder.containerView?.findViewById<Group>(R.id.group)?.visibility = View.VISIBLE
        holder.containerView?.findViewById<LinearLayout>(R.id.mLlPraise)?.visibility = View.INVISIBLE
        // Prize decision: prized shows mIvPrize and hides the assist button; otherwise mIvPrize is
        // GONE and the button shows only when rankStatus is 1 or less, e.g. rankStatus 2 hides it.
        if (isPrize == "1") {
            holder.containerView?.findViewById<ImageView>(R.id.mIvPrize)?.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.visibility = View.INVISIBLE
        } else {
            holder.containerView?.findViewById<ImageView>(R.id.mIvPrize)?.visibility = View.GONE
            if (rankStatus > 1) {
                holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.visibility = View.INVISIBLE
            } else {
                holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.visibility = View.VISIBLE
            }
        }

        // Holder.bindView passes mLlPraiseBottom and mTvZhuLi to bindClicks.
        holder.onClickListener = listener

        holder.containerView?.findViewById<TextView>(R.id.mTvNickName)?.text = nickName
        holder.containerView?.findViewById<AvatarVipView>(R.id.mAvatar)
            ?.setAvatarBorder(avatar, 1)
            ?.setVipType(idtype)

        // Both the nickname and the auth tag row are constrained to end at the left edge of
        // mClBottom.
        var params = holder.containerView?.findViewById<TextView>(R.id.mTvNickName)?.layoutParams as ConstraintLayout.LayoutParams
        params.rightToLeft = R.id.mClBottom
        holder.containerView?.findViewById<TextView>(R.id.mTvNickName)?.layoutParams = params

        params = holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.layoutParams as ConstraintLayout.LayoutParams
        params.rightToLeft = R.id.mClBottom
        holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.layoutParams = params

        // A title that is empty or only whitespace falls back to desc.
        holder.containerView?.findViewById<TextView>(R.id.tvDesc)?.text = if (title.isBlank()) desc else title
        // Once the description is laid out, adjust spacing according to its line count
        holder.containerView?.findViewById<TextView>(R.id.tvDesc)?.post {
            // lineCount is only known after layout, which is why this block is posted. Both layout
            // params are changed first and then set back, so the constraint change takes effect on
            // the views.
            val cardViewLp = holder.containerView?.findViewById<CardView>(R.id.mCardView)?.layoutParams as ConstraintLayout.LayoutParams
            val lp =
                holder.containerView?.findViewById<ConstraintLayout>(R.id.mClBottom)?.layoutParams as ConstraintLayout.LayoutParams
            // Zero or one line, including an empty description, gives mClBottom a 20dp top margin
            // and pins the card to the parent's bottom; two or more lines give 8dp and release
            // that bottom constraint.
            if((holder.containerView?.findViewById<TextView>(R.id.tvDesc)?.lineCount?:0) <= 1){
                lp.topMargin = DisplayUtil.dip2px(holder.context, 20f).toInt()
                cardViewLp.bottomToBottom = ConstraintSet.PARENT_ID
            }else{
                lp.topMargin = DisplayUtil.dip2px(holder.context, 8f).toInt()
                cardViewLp.bottomToBottom = ConstraintSet.UNSET
            }

            holder.containerView?.findViewById<ConstraintLayout>(R.id.mClBottom)?.layoutParams = lp
            holder.containerView?.findViewById<CardView>(R.id.mCardView)?.layoutParams = cardViewLp
        }


        holder.containerView?.findViewById<TextView>(R.id.mTvLikeNum)?.text = likeNum
        if (rankReward.isNotBlank() && rankReward != "0") {
            holder.containerView?.findViewById<TextView>(R.id.mTvRankReward)?.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.mTvRankReward)?.text = rankReward
        } else {
            holder.containerView?.findViewById<TextView>(R.id.mTvRankReward)?.visibility = View.INVISIBLE
        }
        holder.containerView?.findViewById<TextView>(R.id.mTvEmv)?.text = emv
        holder.containerView?.findViewById<TextView>(R.id.mTvIndex)?.text = index.toString()
        // Owners get the invite wording, everyone else the plain assist wording.
        if (isOwner) {
            holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.text = "邀请助力"
        } else {
            holder.containerView?.findViewById<TextView>(R.id.mTvZhuLi)?.text = "助力"
        }
        // Loads pictUrl into mIvPic with the given strategy values.
        val imageInfo = ImageInfo(pictUrl)
        ImageLoader.loadImage(
            holder.containerView?.findViewById(R.id.mIvPic),
            imageInfo,
            true,
            DeviceRelateStrategy(80, 1F, 1F)
        )

        holder.containerView?.findViewById<ImageView>(R.id.mIvVideo)?.visibility = if (isVideo) View.VISIBLE else View.INVISIBLE

        // Both "+1" labels start hidden on each bind; only the animated like path below can show
        // them.
        holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.INVISIBLE
        holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.visibility = View.INVISIBLE

        // Animated path: runs after the icon is laid out, loads the composition that matches
        // isLike and plays it. An unlike only plays the icon, while a like also pops the "+1"
        // labels.
        if (isLikeAnim) {
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)
                ?.post {
                    initLikeAnimation(isLike, holder)
                    if (isLike) {
                        val animation: Animation =
                            AnimationUtils.loadAnimation(holder.context, R.anim.applaud_animation)
                        // The top "+1" appears under the same conditions that keep the assist
                        // button visible: not prized and rankStatus 1 or less. A like made from
                        // the bottom also skips it.
                        if (!isBottomLike && isPrize != "1" && rankStatus <= 1) {
                            holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.VISIBLE
                            holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.startAnimation(animation)
                        } else {
                            holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.INVISIBLE
                        }
                        holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.visibility = View.VISIBLE
                        holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.startAnimation(animation)
                        // One Animation instance drives both labels, so its single end callback
                        // hides both of them.
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                holder.containerView?.findViewById<TextView>(R.id.mTvZanAddOne)?.visibility = View.INVISIBLE
                                holder.containerView?.findViewById<TextView>(R.id.mTvBottomAddOne)?.visibility = View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                        })
                    }
                    holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.playAnimation()
                }

        } else {
            // Static path: it always loads the like composition and shows its last frame when
            // liked or its first frame when not liked, with no playback.
            initLikeAnimation(true, holder)
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)
                ?.setFrame(if (isLike) holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)?.maxFrame!!.toInt() else 0)
        }
        // The tag row is hidden first and stays hidden when userHonor is null or has no source at
        // all.
        if (userHonor == null) {
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.visibility = View.GONE
        } else {
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.visibility = View.GONE
            // All six sources null ends bind here; nothing follows this block, so no other view is
            // skipped.
            if (userHonor!!.xiwujie == null &&
                userHonor!!.sina == null &&
                userHonor!!.bili == null &&
                userHonor!!.xhs == null &&
                userHonor!!.douyin == null &&
                userHonor!!.enterprise == null
            ) {
                return
            }
            holder.containerView?.findViewById<LinearLayout>(R.id.mLlAuthTag)?.visibility = View.VISIBLE
            // Tags are applied in the order douyin, xhs, bili, sina, each xiwujie entry and then
            // enterprise. They all write to the same title and image views, so the last one
            // applied is what shows.
            userHonor!!.douyin?.let { addAuthShowTag(holder, it, "douyin") }
            userHonor!!.xhs?.let { addAuthShowTag(holder, it, "xhs") }
            userHonor!!.bili?.let { addAuthShowTag(holder, it, "bili") }
            userHonor!!.sina?.let { addAuthShowTag(holder, it, "sina") }
            // Each non-null entry of the xiwujie collection is applied in turn; null entries are
            // skipped.
            if (ListHelper.hasData(userHonor!!.xiwujie)) {
                Stream.ofNullable(userHonor!!.xiwujie)
                    .forEach { info -> info?.let { addAuthShowTag(holder, it, "xiwujie") } }
            }
            userHonor!!.enterprise?.let { addAuthShowTag(holder, it, "enterprise") }

        }
    }

    /**
     * Writes one tag into the shared mTvAuthTitle and mIvAuthImage views, taking the image
     * resource from index 1 of the array that getAuthTagRes returns for the style key.
     */
    private fun addAuthShowTag(holder: Holder, info: UserAuthShowTagsInfo.AuthTagsInfo, authStyle: String) {
        holder.containerView?.findViewById<TextView>(R.id.mTvAuthTitle)?.text = info.title
        // Any exception from the lookup or indexing is printed and swallowed, which leaves the
        // image that was set before and the title already written.
        try {
            val resArr = ImageUtils.getAuthTagRes(authStyle)
            holder.containerView?.findViewById<ImageView>(R.id.mIvAuthImage)
                ?.setImageResource(resArr[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both the image-assets folder and the JSON file follow isLike, so the frames and the
     * composition always come from the same pair.
     */
    private fun initLikeAnimation(isLike: Boolean, holder: Holder) {
        holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)
            ?.setImageAssetsFolder(
                if (isLike) {
                    "clike_like_top_reward_black/"
                } else {
                    "clike_unlike_top_reward_black/"
                }
            )
        // The composition is loaded synchronously and read from the result's value, so bind can
        // call setFrame or playAnimation right after this returns.
        val composition = LottieCompositionFactory.fromAssetSync(
            holder.context, if (isLike) {
                "clike_like_top_reward_black.json"
            } else {
                "clike_unlike_top_reward_black.json"
            }
        ).value
        // A null value, such as a failed load, leaves whatever composition the view already holds.
        if (composition != null) {
            holder.containerView?.findViewById<LottieAnimationView>(R.id.mLvLikeIconBottom)
                ?.setComposition(composition)
        }
    }

    /**
     * Connects the praise area and the assist button to click handling once, when the view is
     * first bound to the holder.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView, containerView?.findViewById(R.id.mLlPraiseBottom), containerView?.findViewById(R.id.mTvZhuLi))
        }
    }

    /**
     * Compares the 18 displayed attributes after the base model check; info and listener are not
     * compared, so models that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MoneyRewardRankingSmallItem

        if (isLikeAnim != other.isLikeAnim) return false
        if (isLike != other.isLike) return false
        if (isBottomLike != other.isBottomLike) return false
        if (isVideo != other.isVideo) return false
        if (nickName != other.nickName) return false
        if (isOwner != other.isOwner) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (idtype != other.idtype) return false
        if (index != other.index) return false
        if (pictUrl != other.pictUrl) return false
        if (rankReward != other.rankReward) return false
        if (emv != other.emv) return false
        if (likeNum != other.likeNum) return false
        if (isPrize != other.isPrize) return false
        if (userHonor != other.userHonor) return false
        if (rankStatus != other.rankStatus) return false

        return true
    }

    /**
     * Mixes the same 18 attributes as equals, in the same order, with the usual 31 multiplier. Int
     * fields are added directly and a null userHonor counts as 0, which keeps the hash consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isLikeAnim.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + isBottomLike.hashCode()
        result = 31 * result + isVideo.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + idtype
        result = 31 * result + index
        result = 31 * result + pictUrl.hashCode()
        result = 31 * result + rankReward.hashCode()
        result = 31 * result + emv.hashCode()
        result = 31 * result + likeNum.hashCode()
        result = 31 * result + isPrize.hashCode()
        result = 31 * result + (userHonor?.hashCode() ?: 0)
        result = 31 * result + rankStatus
        return result
    }
}
