/*
 * Renders one evaluation row as an Epoxy model: avatar with vip type, nickname, star score,
 * description, time, like count and icon, an optional horizontal image strip, and a divider. bind
 * copies the @EpoxyAttribute fields into the holder's views and builds a nested controller for the
 * pictures. After layout it cuts long descriptions to four lines and shows a row that expands them
 * on tap. Clicks on the like and delete containers go through the holder to clickListener.
 */
package com.lanridex.android.module.board.detail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.flyco.tablayout.SlidingTabLayout
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.WrapContentHeightViewPager
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.response.ImageInfo
import kotlinx.android.synthetic.main.item_fragment_lipstick_shop_detail_evaluation.*

@EpoxyModelClass(layout = R.layout.item_fragment_lipstick_shop_detail_evaluation)
abstract class LipstickShopDetailEvaluationItem : EpoxyModelWithHolder<LipstickShopDetailEvaluationItem.Holder>() {

    // Passes the like and delete containers to bindClicks; bind later sets clickListener as the
    // holder's onClickListener, so both containers report to that one listener.
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                containerView?.findViewById(R.id.llLipstickeShopFabulous),
                containerView?.findViewById(R.id.llEvaluationDetailEvaluationItemDelete)
            )
        }
    }

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var isLike: Boolean = false

    @EpoxyAttribute
    @JvmField
    var idtype: Int = 0

    @EpoxyAttribute
    @JvmField
    var avatar: String = ""

    @EpoxyAttribute
    @JvmField
    var uid: String = ""

    @EpoxyAttribute
    @JvmField
    var likeNum: String = ""

    @EpoxyAttribute
    @JvmField
    var addTime : String = ""

    @EpoxyAttribute
    @JvmField
    var contentDesc : String = ""

    @EpoxyAttribute
    @JvmField
    var nick : String = ""

    @EpoxyAttribute
    @JvmField
    var comprehensiveScore : Float = 0F

    @EpoxyAttribute
    @JvmField
    var picList : List<ImageInfo> = arrayListOf()

    @EpoxyAttribute
    @JvmField
    var isLast: Boolean = false

    @EpoxyAttribute
    @JvmField
    var callBack: ViewPagerHeight? = null
    // Both are reassigned only on a bind whose picList is non-empty, so reading them before such a
    // bind throws UninitializedPropertyAccessException.
    lateinit var controller: SimplePagingController
    lateinit var linearLayoutManager: LinearLayoutManager

    interface ViewPagerHeight {
        fun getViewPagerHeight(itemView: View, tabLayout: SlidingTabLayout, vpLipstickShop: WrapContentHeightViewPager)
    }


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        // The delete row is hidden first and shown again below only when uid equals the current
        // user's id, so a recycled view never keeps a delete button from another row.
        holder.llEvaluationDetailEvaluationItemDelete.visibility = View.GONE

        holder.accountUserAvatar.setAvatarUrl(avatar).setVipType(idtype)
        holder.tvLipstickShopDetailEvaluationItemTitle.text = nick
        // The star widget gets half the score, e.g. a comprehensiveScore of 7.0 shows 3.5 stars.
        holder.sbEvaluationDetailEvaluationItemStar.setStarMark(comprehensiveScore / 2)
        holder.tvEvaluationDetailEvaluationItemDesc.setText(contentDesc.trim())
        // Visibility tests the untrimmed contentDesc, so text that is only whitespace leaves the
        // view visible even though trim sets it to empty.
        if (contentDesc.isEmpty()) {
            holder.tvEvaluationDetailEvaluationItemDesc.visibility = View.GONE
        } else {
            holder.tvEvaluationDetailEvaluationItemDesc.visibility = View.VISIBLE
        }
        holder.tvEvaluationDetailEvaluationItemTime.text = addTime
        if (uid == UserHelper.getInstance().userId) {
            holder.llEvaluationDetailEvaluationItemDelete.visibility = View.VISIBLE
        }
        holder.tvEvaluationDetailEvaluationFabulousNumber.text = likeNum
        if (isLike) {
            holder.ivEvaluationDetailEvaluationFabulous.setImageResource(R.mipmap.icon_evaluation_fabulous)
        } else {
            holder.ivEvaluationDetailEvaluationFabulous.setImageResource(R.mipmap.icon_evaluation_unfabulous)
        }

        /*图片*/
        if (!picList.isNullOrEmpty()) {
            holder.rvLipstickShopDetail.visibility = View.VISIBLE
            // A new horizontal layout manager and controller are made on every bind, and
            // appendList then fills the strip from picList.
            linearLayoutManager = LinearLayoutManager(App.getApp(), RecyclerView.HORIZONTAL, false)
            holder.rvLipstickShopDetail.layoutManager = linearLayoutManager
            controller = holder.rvLipstickShopDetail.buildModelsIndexed(ImageInfo::class.java, ::getEvaluationDetailImgModel)
            controller.appendList(picList)
        } else {
            holder.rvLipstickShopDetail.visibility = View.GONE
        }

        // The expand row is hidden and the line limits are cleared before measuring, because a
        // recycled view may still carry the four-line limit from an earlier item.
        holder.llLipstickShopEvaluationAll.visibility = View.GONE
        holder.tvEvaluationDetailEvaluationItemDesc.setMinLines(0)
        holder.tvEvaluationDetailEvaluationItemDesc.setMaxLines(Int.MAX_VALUE)
        // post runs after layout, so lineCount counts the full text; e.g. 6 lines are cut to 4 and
        // the expand row shows, and tapping it restores 6 lines with the untrimmed contentDesc and
        // hides the row.
        holder.tvEvaluationDetailEvaluationItemDesc.post {
            val lineCount = holder.tvEvaluationDetailEvaluationItemDesc.lineCount
            if (lineCount > 4) {
                holder.tvEvaluationDetailEvaluationItemDesc.setLines(4)
                holder.llLipstickShopEvaluationAll.visibility = View.VISIBLE
            }

            holder.llLipstickShopEvaluationAll.setOnClickListener {
                holder.tvEvaluationDetailEvaluationItemDesc.text = contentDesc
                holder.tvEvaluationDetailEvaluationItemDesc.setLines(lineCount)
                holder.llLipstickShopEvaluationAll.visibility = View.GONE
            }
        }

        // The divider is 0.5dp high with 16dp above and below; the last item's divider runs edge
        // to edge, while the others are inset 16dp on each side.
        holder.viewLine.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0.5.getDp()).apply {
            if (isLast) {
                setMargins(0, 16.getDp(), 0, 16.getDp())
            } else {
                setMargins(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
            }
        }

    }

    /**
     * 查看大图
     */
    private fun getEvaluationDetailImgModel(index: Int, pict: ImageInfo): EpoxyModel<*> {
        // The id is built from the index, and tapping any image opens the viewer on the whole
        // picList, starting at that index.
        return EvaluationImgItems_().id("${index}_evaluationDetailImg")
                .pictInfo(pict)
                .clickListener { _: View? ->
                    RouterHelper.openImageListViewer(App.getApp(), null, picList, "", index, "", true)
                }
    }

    // In a staggered grid the row spans every column; an ArrayIndexOutOfBoundsException thrown
    // while setting this is swallowed.
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            try {
                lp.isFullSpan = true
            } catch (e: ArrayIndexOutOfBoundsException) {
                // ignored: the item is shown with its normal span
            }
        }

    }

    // After the super check it compares nine display fields, and comprehensiveScore uses plain
    // float equality; picList, isLast, clickListener and callBack are not compared here.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LipstickShopDetailEvaluationItem

        if (isLike != other.isLike) return false
        if (idtype != other.idtype) return false
        if (avatar != other.avatar) return false
        if (uid != other.uid) return false
        if (likeNum != other.likeNum) return false
        if (addTime != other.addTime) return false
        if (contentDesc != other.contentDesc) return false
        if (nick != other.nick) return false
        return comprehensiveScore == other.comprehensiveScore
    }

    // Folds the same nine fields that equals compares, each multiplied by 31, so equal models give
    // equal hashes.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + idtype
        result = 31 * result + avatar.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + likeNum.hashCode()
        result = 31 * result + addTime.hashCode()
        result = 31 * result + contentDesc.hashCode()
        result = 31 * result + nick.hashCode()
        result = 31 * result + comprehensiveScore.hashCode()
        return result
    }

}
