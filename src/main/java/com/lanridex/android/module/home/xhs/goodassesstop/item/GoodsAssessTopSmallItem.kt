/*
 * An Epoxy model for one small ranked entry in a weekly top list. Epoxy sets the attributes, then
 * bind copies them onto views found under the holder's container view: nickname, avatar with VIP
 * type, rank number, cover image, video badge and description. It also drives a Lottie like/unlike
 * icon and shows at most one auth tag. The Holder wires taps on the praise area, and bind hands it
 * the click listener each time. equals and hashCode compare the same attributes, so the model's
 * identity stays consistent when Epoxy decides whether to rebind.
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

@EpoxyModelClass(layout = R.layout.epoxy_xhs_weektop_goods_like_small_item)
abstract class GoodsAssessTopSmallItem : EpoxyModelWithHolder<GoodsAssessTopSmallItem.Holder>() {
    /**
     * When true, bind plays the like or unlike transition. When false, the icon is set straight to
     * a fixed frame.
     */
    @EpoxyAttribute
    @JvmField
    var isLikeAnim: Boolean = false          //是否有赞的动画

    @EpoxyAttribute
    @JvmField
    var isLike: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isVideo: Boolean = false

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

    @EpoxyAttribute
    @JvmField
    var index: Int = 0

    @EpoxyAttribute
    @JvmField
    var pictUrl: String = ""

    /**
     * DoNotHash keeps these out of Epoxy's generated hashing, but the equals and hashCode
     * overrides below still include userHonor.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var userHonor: UserAuthShowTagsInfo? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var info: XhsWeektopDetailInfo? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Views are recycled, so every visibility this model depends on is reset on each bind
        // rather than left from a previous model.
        holder.containerView!!.findViewById<Group>(R.id.group).visibility = View.GONE
        holder.containerView!!.findViewById<LinearLayout>(R.id.mLlPraise).visibility = View.VISIBLE
        holder.containerView!!.findViewById<TextView>(R.id.mTvZhuLi).visibility = View.GONE
        // Holder.bindView registers mLlPraise through bindClicks. This assignment supplies the
        // listener those clicks go to for the current model.
        holder.onClickListener = listener
        holder.containerView!!.findViewById<TextView>(R.id.mTvNickName).text = nickName

        val layoutParams = holder.containerView!!.findViewById<CardView>(R.id.mCardView)
            .layoutParams as ConstraintLayout.LayoutParams
        // Anchors the card's bottom edge to the parent's bottom.
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID

        holder.containerView!!.findViewById<AvatarVipView>(R.id.mAvatar).setAvatarBorder(avatar, 1).setVipType(idtype)
        // A blank title (empty or only whitespace) falls back to desc.
        holder.containerView!!.findViewById<TextView>(R.id.tvDesc).text = title.ifBlank { desc }
        // index is zero-based, so index 0 is shown as "1".
        holder.containerView!!.findViewById<TextView>(R.id.mTvIndex).text = (index + 1).toString()
        val info = ImageInfo(pictUrl)
        ImageLoader.loadImage(
            holder.containerView!!.findViewById<View>(R.id.mIvPic), info, true,
            DeviceRelateStrategy(80, 1f, 1f)
        ) //加载图片

        holder.containerView!!.findViewById<ImageView>(R.id.mIvVideo).visibility =
            if (isVideo) View.VISIBLE else View.INVISIBLE
        // Hidden by default. It only becomes visible during the like animation below.
        holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE

        //初始化点赞的动画
        if (isLikeAnim) {
            // post defers the work to a later pass of the UI thread. isLike is read from the model
            // when the runnable runs, not when bind is called.
            holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).post {
                //isLike:true，本次操作是点赞  false：本次操作是取消点赞
                initLikeAnimation(isLike, holder)
                if (isLike) {
                    val alphaAnim = AnimationUtils.loadAnimation(holder.context, R.anim.applaud_animation)
                    // The "+1" text is shown, animated, and hidden again in onAnimationEnd.
                    holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.VISIBLE
                    holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).startAnimation(alphaAnim)
                    alphaAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            holder.containerView!!.findViewById<TextView>(R.id.mTvZanAddOne).visibility = View.INVISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }
                holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).playAnimation()
            }
        } else {
            // The non-animated path always loads the "like" composition. isLike only picks the
            // frame: maxFrame when liked, 0 otherwise.
            initLikeAnimation(true, holder)
            //直接显示点赞后的动画
            holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).frame =
                if (isLike) holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).maxFrame.toInt() else 0
        }
        // No honor data hides the tag row.
        if (userHonor == null) {
            holder.containerView!!.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.GONE
        } else {
            // Hidden first, and shown only if at least one source below is non-null.
            holder.containerView!!.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.GONE
            //没有任何认证信息时不显示认证标志
            if (userHonor?.xiwujie == null && userHonor?.sina == null && userHonor?.bili == null && userHonor?.xhs == null && userHonor?.douyin == null && userHonor?.enterprise == null) {
                // This returns from bind itself, not just from this block. Any code added after
                // the honor block would be skipped when every source is null.
                return
            }
            holder.containerView!!.findViewById<LinearLayout>(R.id.mLlAuthTag).visibility = View.VISIBLE
            // Each call overwrites the same title and icon views, so the last non-null source
            // wins. Enterprise wins over xiwujie entries, which win over sina, bili, xhs and
            // douyin in that order.
            userHonor?.douyin?.let {
                addAuthShowTag(holder, it, "douyin")
            }
            userHonor?.xhs?.let {
                addAuthShowTag(holder, it, "xhs")
            }
            userHonor?.bili?.let {
                addAuthShowTag(holder, it, "bili")
            }
            userHonor?.sina?.let {
                addAuthShowTag(holder, it, "sina")
            }
            if (ListHelper.hasData(userHonor?.xiwujie)) {
                userHonor?.xiwujie?.forEach {
                    // Null entries in the xiwujie list are skipped. Among the non-null entries,
                    // the last one in the list is the one that remains shown.
                    it ?: return@forEach
                    addAuthShowTag(holder, it, "xiwujie")
                }
            }
            userHonor?.enterprise?.let {
                addAuthShowTag(holder, it, "enterprise")
            }
        }
    }

    /**
     * Sets the tag text to info.title and the icon to the second entry of getAuthTagRes. Any
     * exception from that lookup or from setImageResource is printed, and the icon keeps whatever
     * it showed before.
     */
    private fun addAuthShowTag(holder: Holder, info: UserAuthShowTagsInfo.AuthTagsInfo, authStyle: String) {
        holder.containerView!!.findViewById<TextView>(R.id.mTvAuthTitle).text = info.title
        try {
            val res = ImageUtils.getAuthTagRes(authStyle);
            holder.containerView!!.findViewById<ImageView>(R.id.mIvAuthImage).setImageResource(res[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //初始化点赞的动画
    private fun initLikeAnimation(isLike: Boolean, holder: Holder) {
        // isLike selects both the image assets folder and the matching JSON composition.
        holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon)
            .setImageAssetsFolder(if (isLike) "clike_like_top_reward_red/" else "clike_unlike_top_reward_red/")
        // fromAssetSync loads on the calling thread. Its value is null when loading fails, and in
        // that case the view keeps its previous composition.
        val anim =
            LottieCompositionFactory.fromAssetSync(
                holder.context,
                if (isLike) "clike_like_top_reward_red.json" else "clike_unlike_top_reward_red.json"
            ).value
        if (anim != null) {
            holder.containerView!!.findViewById<LottieAnimationView>(R.id.mLvLikeIcon).setComposition(anim)
        }
    }

    /**
     * Compares every attribute except info and listener, so a change to either of them alone does
     * not make two models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GoodsAssessTopSmallItem

        if (isLikeAnim != other.isLikeAnim) return false
        if (isLike != other.isLike) return false
        if (isVideo != other.isVideo) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (idtype != other.idtype) return false
        if (index != other.index) return false
        if (pictUrl != other.pictUrl) return false
        if (userHonor != other.userHonor) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual 31 multiplier, so models that are equal hash
     * the same.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isLikeAnim.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + isVideo.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + idtype
        result = 31 * result + index
        result = 31 * result + pictUrl.hashCode()
        result = 31 * result + (userHonor?.hashCode() ?: 0)
        return result
    }

    /**
     * Ties the praise area to click dispatch once per inflated view. The listener itself is
     * refreshed on every bind.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                itemView,
                containerView?.findViewById<View>(R.id.mLlPraise)
            )
        }
    }
}
