/*
 * An Epoxy list item for one entry of a vote ranking. It shows a title, a participant count, a
 * cover image and a rank badge, then either live vote buttons or a result bar, above a nested
 * three-column grid of images. bind fills the holder's container views from the attributes and
 * picks the button area from joinType and activityStatus. It then rebuilds a paging controller
 * that turns each ContentImgConfig into an image cell; addView is the shared path that shows
 * results. The model keeps the last bound holder, the controller and the grid manager, and image
 * clicks read that holder at click time.
 */
package com.lanridex.android.module.topic.votedetail.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.LadderLayoutButtonUtil
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.data.response.ContentImgConfig
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.module.push.PushIntentService

@EpoxyModelClass
abstract class VoteListItem : EpoxyModelWithHolder<VoteListItem.Holder>() {

    /**
     * Cover picture loaded into mIvPic at medium quality.
     */
    @EpoxyAttribute
    var imgs: ImageInfo? = null

    /**
     * Source list for the nested image grid; each entry becomes one VoteListImageItem_ cell
     * through the controller built in bind.
     */
    @EpoxyAttribute
    var imageConfig: List<ContentImgConfig>? = null

    //跳转地址
    @EpoxyAttribute
    var jumpUrl: String? = ""

    //标题
    @EpoxyAttribute
    var title: String? = ""

    //参与数量
    @EpoxyAttribute
    var joinCount: String? = ""

    //左投票数
    @EpoxyAttribute
    var leftCount: String? = ""

    //右投票数
    @EpoxyAttribute
    var rightCount: String? = ""

    //左选项文字
    @EpoxyAttribute
    var leftTxt: String? = ""

    //右选项文字
    @EpoxyAttribute
    var rightTxt: String? = ""

    //参与人数文字
    @EpoxyAttribute
    var joinCountTxt: String? = ""

    //左票数文字
    @EpoxyAttribute
    var leftCountTxt: String? = ""

    //右票数文字
    @EpoxyAttribute
    var rightCountTxt: String? = ""

    //投票选择（"1" 左，"2" 右）
    @EpoxyAttribute
    var joinType: String? = ""

    //活动状态
    @EpoxyAttribute
    var activityStatus: Int? = 0

    /**
     * Not read in bind; it only takes part in equals and hashCode.
     */
    @EpoxyAttribute
    var index: Int? = 0

    //排名
    @EpoxyAttribute
    var rank: String? = ""

    /**
     * Handed to the holder on each bind; the holder registers the tap areas listed in
     * Holder.bindView.
     */
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Set in bind so image-cell click listeners can reach a Context later; they see whichever
     * holder was bound most recently.
     */
    var holder: Holder? = null

    /**
     * Assigned only in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: SimplePagingController

    lateinit var gridLayoutManager: GridLayoutManager


    /**
     * Builds one grid cell. The id joins the position with a suffix, e.g. index 2 gives
     * "2_imageConfig", which keeps ids distinct within one grid. On click an attached article
     * opens its detail page with id 0 if the id is null. Otherwise a non-empty extras page is
     * opened through the push handler; with neither, the click does nothing.
     */
    private fun getVoteListImageModel(
        index: Int, imageConfig: ContentImgConfig?
    ): EpoxyModel<*> {
        return VoteListImageItem_()
            .id(index.toString() + "_imageConfig")
            .imgs(imageConfig?.pic)
            .articleDetailInfo(imageConfig?.articleDetailInfo)
            .clickListener(View.OnClickListener {
                if (imageConfig?.articleDetailInfo != null) {
                    RouterHelper.openArticleDetail(holder?.context,null,imageConfig?.articleDetailInfo?.id?:0L,imageConfig?.articleDetailInfo,false,"Others")
                }else if(!imageConfig?.extras?.page.isNullOrEmpty()){
                    PushIntentService.handleActionOpenPageForPush(App.getApp(), null, imageConfig?.extras)
                }
            })
    }

    /**
     * Order matters: every button area is reset to hidden before the joinType branch reveals one,
     * because recycled holders keep the visibility left by the previous item.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        this.holder = holder
        holder.onClickListener = this.clickListener

        // A fresh three-column manager is created on every bind and replaces the one in the field.
        gridLayoutManager = GridLayoutManager(App.getApp(), 3)
        holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        // Turning off nested scrolling keeps the inner grid from scrolling on its own inside the
        // outer list.
        holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        // A joinType other than "0", "1" or "2" matches no branch below, so all three areas stay
        // hidden.
        holder.containerView!!.findViewById<RelativeLayout>(R.id.rlTopicStyleVoteButton).visibility = View.GONE
        holder.containerView!!.findViewById<LinearLayout>(R.id.llOrdinaryVote).visibility = View.GONE
        holder.containerView!!.findViewById<FrameLayout>(R.id.rlTopicStyleResultButton).visibility = View.GONE

        holder.containerView!!.findViewById<TextView>(R.id.tvVoteListName).text = title
        holder.containerView!!.findViewById<TextView>(R.id.tvVoteListVoteNumber).text = "$joinCountTxt" + "人参与投票"

        // The arrow shows only when there is somewhere to jump to.
        if (!jumpUrl.isNullOrEmpty()) {
                holder.containerView!!.findViewById<ImageView>(R.id.ivVoteListRight).visibility = View.VISIBLE
            } else {
                holder.containerView!!.findViewById<ImageView>(R.id.ivVoteListRight).visibility = View.GONE
        }
        ImageLoader.loadImage(
            holder.containerView?.findViewById<View>(R.id.mIvPic), imgs,
            ImageLoader.MEDIUM_QUALITY
        )

        // Only "0" with activityStatus other than 2 shows live buttons; "0" with status 2, "1" and
        // "2" all show the result bar through addView.
        when (joinType) {
            "0" -> {
                if (activityStatus != 2) {
                    //判断进行中
                    holder.containerView!!.findViewById<RelativeLayout>(R.id.rlTopicStyleVoteButton).visibility = View.VISIBLE
                    // Cleared first so rebinding does not stack a second set of generated buttons.
                    holder.containerView!!.findViewById<FrameLayout>(R.id.rlTopicStyleButton).removeAllViews()
                    LadderLayoutButtonUtil.getInstance(App.getApp())
                        .voteHaveHand(holder.containerView!!.findViewById<FrameLayout>(R.id.rlTopicStyleButton), leftTxt ?: "", rightTxt ?: "", 32.dp, 14)
                    // The left and right tap areas are sized to the 32dp button height given to
                    // voteHaveHand so they cover the drawn buttons.
                    val lpLeft = holder.containerView!!.findViewById<View>(R.id.viewLeft).layoutParams as LinearLayout.LayoutParams
                    lpLeft.height = 32.dp
                    val lpRight = holder.containerView!!.findViewById<View>(R.id.viewRight).layoutParams as LinearLayout.LayoutParams
                    lpRight.height = 32.dp
                    holder.containerView!!.findViewById<View>(R.id.viewLeft).layoutParams = lpLeft
                    holder.containerView!!.findViewById<View>(R.id.viewRight).layoutParams = lpRight
                    holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleLeftButtonText).visibility = View.GONE
                    holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleRightButtonText).visibility = View.GONE
                }else{
                    addView(holder)
                }
            }
            "1" ->{
                addView(holder)
            }
            "2" -> {
                addView(holder)
            }
        }


        holder.containerView!!.findViewById<TextView>(R.id.tvVoteListTop).text = rank

        // The controller is rebuilt on each bind and maps each ContentImgConfig and its position
        // through getVoteListImageModel.
        controller = holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.recyclerView).buildModelsIndexed(ContentImgConfig::class.java) { index, data ->
            getVoteListImageModel(index,data)
        }

        controller.appendList(imageConfig)
        val lp = holder.containerView!!.findViewById<LinearLayout>(R.id.llVotelistInfo).layoutParams as LinearLayout.LayoutParams
        // Status 1 hides the rank badge and tightens the top margin to 12dp; any other status
        // keeps the badge with a 24dp margin.
        if(activityStatus==1){
            lp.topMargin = 12.dp
            holder.containerView!!.findViewById<LinearLayout>(R.id.llVoteListTop).gone()
        }else{
            // E.g. rank "5" gets the plain background, while "3" gets the top-three background.
            lp.topMargin = 24.dp
            // A null, blank or non-numeric rank counts as 0, so it gets the top-three background.
            if((rank?.toIntOrNull()?:0)>3){
                holder.containerView!!.findViewById<LinearLayout>(R.id.llVoteListTop).setBackgroundResource(R.mipmap.icon_vote_top_unbackground)
            }else{
                holder.containerView!!.findViewById<LinearLayout>(R.id.llVoteListTop).setBackgroundResource(R.mipmap.icon_vote_top_background)
            }
        }
        // Reassigned so the changed margin is applied to the view.
        holder.containerView!!.findViewById<LinearLayout>(R.id.llVotelistInfo).layoutParams = lp

        // 标题最大宽度需在投票人数控件测量完成后计算
        holder.containerView!!.findViewById<TextView>(R.id.tvVoteListVoteNumber).post {
            // E.g. a 1080px screen, 128dp at density 3 = 384px, a 200px count and a 60px arrow
            // give a 436px title limit.
            holder.containerView!!.findViewById<TextView>(R.id.tvVoteListName).maxWidth =
                ScreenUtils.getScreenWidth(App.getApp()) -
                        128.dp - holder.containerView!!.findViewById<TextView>(R.id.tvVoteListVoteNumber).width - holder.containerView!!.findViewById<ImageView>(R.id.ivVoteListRight).width
        }
    }



    /**
     * 显示投票结果按钮
     */
    private fun addView(holder: Holder) {

        // Shared by finished-unvoted and voted items: it hides the live buttons and shows the
        // result container.
        holder.containerView!!.findViewById<RelativeLayout>(R.id.rlTopicStyleVoteButton).visibility = View.GONE
        holder.containerView!!.findViewById<LinearLayout>(R.id.llOrdinaryVote).visibility = View.VISIBLE
        holder.containerView!!.findViewById<FrameLayout>(R.id.rlTopicStyleResultButton).visibility = View.VISIBLE

        // Cleared before voteEnd so repeated binds do not stack result bars.
        holder.containerView!!.findViewById<FrameLayout>(R.id.rlTopicStyleResultButton).removeAllViews()
        holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleLeftButtonText).visibility = View.GONE
        holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleRightButtonText).visibility = View.GONE

        // voteEnd receives the left vote count and the total join count alongside the two count
        // labels.
        LadderLayoutButtonUtil.getInstance(App.getApp())
            .voteEnd(holder.containerView!!.findViewById<FrameLayout>(R.id.rlTopicStyleResultButton), leftCountTxt ?: "", rightCountTxt ?: "", 16.dp, 12, leftCount ?: "", joinCount ?: "", 6, 10)

        // For "0" (finished without a vote) no choice label is shown; "1" shows the left option
        // text and "2" the right one.
        if (joinType != "0") {
            holder.containerView!!.findViewById<LinearLayout>(R.id.llOrdinaryVote).visibility = View.VISIBLE
            when (joinType) {
                "1" -> {
                    holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleLeftButtonText).visibility = View.VISIBLE
                    holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleLeftButtonText).text = " 我选择$leftTxt "
                }
                "2" -> {
                    holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleRightButtonText).visibility = View.VISIBLE
                    holder.containerView!!.findViewById<TextView>(R.id.tvOrdinaryStyleRightButtonText).text = " 我选择$rightTxt "
                }
            }
        }
    }

    /**
     * In a staggered grid this item spans every column; an ArrayIndexOutOfBoundsException from
     * setting full span is caught and ignored.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if(lp is StaggeredGridLayoutManager.LayoutParams)
        {
            try {
                lp.isFullSpan = true
            }catch (e:ArrayIndexOutOfBoundsException){

            }
        }
    }

    /**
     * Compares the bound attributes so Epoxy can tell whether an item changed; joinType and
     * clickListener take no part, so models differing only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VoteListItem

        if (imgs != other.imgs) return false
        if (imageConfig != other.imageConfig) return false
        if (jumpUrl != other.jumpUrl) return false
        if (title != other.title) return false
        if (joinCount != other.joinCount) return false
        if (leftCount != other.leftCount) return false
        if (rightCount != other.rightCount) return false
        if (leftTxt != other.leftTxt) return false
        if (rightTxt != other.rightTxt) return false
        if (joinCountTxt != other.joinCountTxt) return false
        if (leftCountTxt != other.leftCountTxt) return false
        if (rightCountTxt != other.rightCountTxt) return false
        if (activityStatus != other.activityStatus) return false
        if (rank != other.rank) return false
        if (activityStatus != other.activityStatus) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (imgs?.hashCode() ?: 0)
        result = 31 * result + (imageConfig?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (joinCount?.hashCode() ?: 0)
        result = 31 * result + (leftCount?.hashCode() ?: 0)
        result = 31 * result + (rightCount?.hashCode() ?: 0)
        result = 31 * result + (leftTxt?.hashCode() ?: 0)
        result = 31 * result + (rightTxt?.hashCode() ?: 0)
        result = 31 * result + (joinCountTxt?.hashCode() ?: 0)
        result = 31 * result + (leftCountTxt?.hashCode() ?: 0)
        result = 31 * result + (rightCountTxt?.hashCode() ?: 0)
        result = 31 * result + (activityStatus?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (activityStatus?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }


    /**
     * bindView registers four tap targets: both vote areas, the name row and the cover image.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                containerView?.findViewById<View>(R.id.viewLeft),
                containerView?.findViewById<View>(R.id.viewRight),
                containerView?.findViewById<View>(R.id.llVoteListName),
                containerView?.findViewById<View>(R.id.mIvPic)
            )
        }
    }
}
