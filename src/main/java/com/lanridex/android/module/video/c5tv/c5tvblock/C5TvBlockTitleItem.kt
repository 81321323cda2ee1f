/*
 * Epoxy model for a header block in a list, shown in one of two modes. In the plain mode it shows
 * only a title row. In the carousel mode it shows a header above a horizontal list of collection
 * cards, built either from articles or from subjects. The Holder keeps the SimplePagingController
 * created during bind, and the card click handlers use it to rebuild the list after a like is
 * toggled. bind first resets shared styling, then sets up the chosen mode, then attaches the
 * layout manager and controller, and only then pushes list data.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.SubjectInfo

@EpoxyModelClass(layout = R.layout.c5tv_block_item_title)
abstract class C5TvBlockTitleItem : EpoxyModelWithHolder<C5TvBlockTitleItem.Holder>() {

    /**
     * Picks the carousel mode; when false, only the title row can show and the recycler, more
     * button and spacer are hidden.
     */
    @EpoxyAttribute
    @JvmField
    var isMoreTitle : Boolean = false
    /**
     * Read only in the plain mode, where it hides the whole title row.
     */
    @EpoxyAttribute
    @JvmField
    var hideTitle : Boolean = false
    /**
     * In the carousel mode, chooses articleList with article cards over subjectList with subject
     * cards.
     */
    @EpoxyAttribute
    @JvmField
    var isArticleGather : Boolean = false
    @EpoxyAttribute
    @JvmField
    var subjectList : List<SubjectInfo>? = null
    @EpoxyAttribute
    @JvmField
    var articleList : List<ArticleDetailInfo>? = null
    @EpoxyAttribute
    @JvmField
    var title : String? = null
    /**
     * Only affects the article carousel, giving its title row 8dp top padding instead of 0.
     */
    @EpoxyAttribute
    @JvmField
    var isFirst : Boolean = false
    /**
     * Top padding in dp, used only in the plain mode; the default 10 becomes dip2px(context, 10f).
     */
    @EpoxyAttribute
    @JvmField
    var titleTop : Float = 10f
    /**
     * Only honoured in the article carousel, where it replaces the padding and spacer height and
     * adds a rounded white background.
     */
    @EpoxyAttribute
    @JvmField
    var showCornerBg : Boolean = false
    /**
     * Forwarded to the card factories, which pass it to the GioDataHelper click events.
     */
    @EpoxyAttribute
    @JvmField
    var channelName: String = ""

    @EpoxyAttribute
    @JvmField
    var clickListener : View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reassigned on every bind because holders are reused across models.
        holder.onClickListener = clickListener
        // Background and typeface are reset first because only the article carousel sets them; a
        // reused holder would otherwise keep bold text or the rounded background.
        holder.containerView?.findViewById<ConstraintLayout>(R.id.block_title_root)?.setBackgroundResource(0)
        holder.containerView?.findViewById<TextView>(R.id.title)?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        if (isMoreTitle) {
            holder.containerView?.findViewById<ConstraintLayout>(R.id.title_layout)?.isVisible = true
            holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)?.isVisible = true

            if (isArticleGather){
                // Article header padding: 12dp left and right, 12dp bottom, and a top of 8dp for
                // the first block or 0 otherwise.
                holder.containerView?.findViewById<ConstraintLayout>(R.id.title_layout)
                    ?.setPadding(DisplayUtil.dip2px(holder.context, 12f),DisplayUtil.dip2px(holder.context, if (isFirst) 8f else 0f),DisplayUtil.dip2px(holder.context, 12f), DisplayUtil.dip2px(holder.context, 12f))
                holder.containerView?.findViewById<View>(R.id.placeView)?.isVisible = true
                holder.containerView?.findViewById<View>(R.id.placeView)?.apply {
                    layoutParams = layoutParams.apply { height = DisplayUtil.dip2px(holder.context, 20f) }
                }

                // Runs after the default article padding and spacer, so it overrides them: padding
                // becomes 16/16/12/8dp and the spacer drops from 20dp to 15dp.
                if (showCornerBg){
                    holder.containerView?.findViewById<ConstraintLayout>(R.id.title_layout)
                        ?.setPadding(DisplayUtil.dip2px(holder.context, 16f),DisplayUtil.dip2px(holder.context, 16f),DisplayUtil.dip2px(holder.context, 12f), DisplayUtil.dip2px(holder.context, 8f))
                    holder.containerView?.findViewById<View>(R.id.placeView)?.apply {
                        layoutParams = layoutParams.apply { height = DisplayUtil.dip2px(holder.context, 15f) }
                    }
                    holder.containerView?.findViewById<ConstraintLayout>(R.id.block_title_root)?.setBackgroundResource(R.drawable.bg_ffffff_block_top_radius_24)
                }
                holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)
                    ?.setPadding(DisplayUtil.dip2px(holder.context, 8f),0,0,0)
                // A null or blank title falls back to a fixed default label.
                holder.containerView?.findViewById<TextView>(R.id.title)
                    ?.text = if (title.isNullOrBlank()) "博主笔记" else title
                holder.containerView?.findViewById<TextView>(R.id.title)
                    ?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                holder.containerView?.findViewById<TextView>(R.id.c5tv_more_btn)?.isVisible = false
                // A fresh controller is built on each carousel bind, and each ArticleDetailInfo
                // item is turned into a card by getArticleGatherListModel.
                holder.controller = holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)
                    ?.buildModels(ArticleDetailInfo::class.java) {
                        holder.getArticleGatherListModel(channelName, it)
                    }
            }else{
                holder.containerView?.findViewById<ConstraintLayout>(R.id.title_layout)
                    ?.setPadding(DisplayUtil.dip2px(holder.context, 12f),DisplayUtil.dip2px(holder.context, 10f),DisplayUtil.dip2px(holder.context, 12f), DisplayUtil.dip2px(holder.context, 8f))
                holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)
                    ?.setPadding(DisplayUtil.dip2px(holder.context, 4f),0,0,0)
                holder.containerView?.findViewById<TextView>(R.id.title)
                    ?.text = "优质视频合集"
                holder.containerView?.findViewById<TextView>(R.id.c5tv_more_btn)?.isVisible = true
                holder.containerView?.findViewById<View>(R.id.placeView)?.apply {
                    layoutParams = layoutParams.apply { height = DisplayUtil.dip2px(holder.context, 10f) }
                }
                holder.containerView?.findViewById<View>(R.id.placeView)?.isVisible = true
                // Same pattern as the article case, but each SubjectInfo item goes through
                // getC5tvGatherListModel.
                holder.controller = holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)
                    ?.buildModels(SubjectInfo::class.java) {
                        holder.getC5tvGatherListModel(channelName, it)
                    }
            }
        }else{
            // In this mode holder.controller is not reassigned, so it keeps whatever an earlier
            // bind of this holder stored.
            holder.containerView?.findViewById<ConstraintLayout>(R.id.title_layout)
                ?.setPadding(DisplayUtil.dip2px(holder.context, 12f),DisplayUtil.dip2px(holder.context, titleTop),DisplayUtil.dip2px(holder.context, 12f), DisplayUtil.dip2px(holder.context, 3f))
            holder.containerView?.findViewById<ConstraintLayout>(R.id.title_layout)?.isVisible = !hideTitle
            holder.containerView?.findViewById<TextView>(R.id.title)?.text = title
            holder.containerView?.findViewById<TextView>(R.id.c5tv_more_btn)?.isVisible = false
            holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)?.isVisible = false
            holder.containerView?.findViewById<View>(R.id.placeView)?.isVisible = false
        }

        // A new horizontal layout manager is set on every bind, including when the recycler is
        // hidden.
        val layoutManager = LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false)
        holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)
            ?.setLayoutManager(layoutManager)
        // setController is skipped when no controller has been built yet.
        holder.controller?.apply {
            holder.containerView?.findViewById<SimpleRecyclerView>(R.id.recycler)?.setController(this)
        }

        if (isMoreTitle){
            holder.controller?.hideLoading()
            if (isArticleGather){
                // With a null or empty list, refreshList is never called, so the newly built
                // controller shows no cards.
                if (ListHelper.hasData(articleList)){
                    holder.controller?.refreshList(articleList)
                }
            }else{
                if (ListHelper.hasData(subjectList)){
                    holder.controller?.refreshList(subjectList)
                }
            }
        }
    }

    /**
     * 在瀑布流中占满整行
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // Only layouts driven by StaggeredGridLayoutManager are changed; other layout params are
        // left as they are.
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * Compares the same nine attributes that hashCode mixes in, so equal models also hash equally,
     * which keeps Epoxy's change detection consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as C5TvBlockTitleItem

        if (isMoreTitle != other.isMoreTitle) return false
        if (hideTitle != other.hideTitle) return false
        if (isArticleGather != other.isArticleGather) return false
        if (subjectList != other.subjectList) return false
        if (articleList != other.articleList) return false
        if (title != other.title) return false
        if (isFirst != other.isFirst) return false
        if (showCornerBg != other.showCornerBg) return false
        if (channelName != other.channelName) return false

        return true
    }

    /**
     * Standard 31-multiplier mix: it starts from the super hash, and each nullable field counts as
     * 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isMoreTitle.hashCode()
        result = 31 * result + hideTitle.hashCode()
        result = 31 * result + isArticleGather.hashCode()
        result = 31 * result + (subjectList?.hashCode() ?: 0)
        result = 31 * result + (articleList?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + showCornerBg.hashCode()
        result = 31 * result + channelName.hashCode()
        return result
    }

    class Holder : BaseEpoxyHolder() {

        /**
         * Set in bind and read by the like handler to request a rebuild; it stays null until the
         * first carousel bind.
         */
        var controller : SimplePagingController? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The more button is handed to bindClicks together with the item view, so it uses the
            // holder's click setup.
            bindClicks(itemView, containerView?.findViewById(R.id.c5tv_more_btn))
        }

        //文章合集条目
        fun getArticleGatherListModel(channelName: String, info : ArticleDetailInfo?) : EpoxyModel<*> {
            // An article with a blank or null title shows its desc instead; ids and fields can be
            // null when info is null.
            return C5TvBlockTopSubItem_()
                .id(info?.id)
                .pic(info?.pictUrl?.src)
                .title(if (info?.title.isNullOrBlank()) info?.desc else info?.title)
                .isArticleGather(true)
                .likeNum(info?.likeNum)
                .isLike(info?.isLike)
                .isVideo(info?.type == 2)
                .clickListener { _, _, view, position ->
                    if (view.context == null || info == null) return@clickListener
                    // The same listener serves both the like button and the rest of the card, and
                    // the tapped view's id decides which applies. A like needs the controller, so
                    // it does nothing before bind has stored one.
                    if (view.id == R.id.c5tv_item_like_btn){
                        controller?.apply {
                            switchLikeStatus(info,this)
                        }
                    }else{
                        RouterHelper.openArticleDetail(view.context, null, info.id, info, false, null)
                        SaDataHelper.trackViewAppClick(view, "新版街区页-合集点击", null, info.id.toString(), info.title)
                        // Analytics positions are 1-based: the card at adapter position 0 is
                        // reported as "1".
                        GioDataHelper.hpClick("发现", channelName, "街区合集组件（发现页）", (position + 1).toString(), "否", info.title, info.id.toString())
                    }
                }
        }

        /**
         * Reads the current like state and sends the opposite request: a liked item gets delLike,
         * an unliked one gets addLike. In the callback passed to ErrorSubscriber.toast, it mutates
         * info in place and asks the controller to rebuild so the card picks up the new state.
         */
        fun switchLikeStatus(info: ArticleDetailInfo, controller: EpoxyController) {
            //点赞功能
            val likeTarget = info.isLike
            val likeCountObserver =
                if (likeTarget) ApiHelper.getApis().delLike(info.id.toString(), 1, null)
                else ApiHelper.getApis().addLike(info.id.toString(), 1, null)
            likeCountObserver
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast {
                    // Uses the captured likeTarget instead of reading info.isLike again, so the
                    // flip is relative to the state at tap time.
                    info.isLike = !likeTarget
                    // The count is adjusted by +1 when liking and by -1 when unliking.
                    info.likeNum = FormatUtils.formatCount(info.likeNum, if (likeTarget.not()) 1 else -1)
                    controller.requestModelBuild()
                })
        }

        //C5TV合集
        fun getC5tvGatherListModel(channelName: String, info : SubjectInfo?) : EpoxyModel<*> {
            // Subject cards show feedPic and fall back from a blank title to desc, as the article
            // cards do.
            return C5TvBlockTopSubItem_()
                .id(info?.subjectId)
                .pic(info?.feedPic)
                .title(if (info?.title.isNullOrBlank()) info?.desc else info?.title)
                .clickListener { _, _, view, position ->
                    if (view.context == null || info == null) return@clickListener
                    // subjectId is converted with toLong for the gather list screen, while the
                    // analytics call below passes it unconverted.
                    RouterHelper.openGatherListActivity(view.context, null, info.subjectId.toLong(), info.title, info.desc, null, null)
                    SaDataHelper.trackViewAppClick(view, "新版街区页-合集点击", null, info.subjectId, info.title)
                    // The subject event sends "-" in the last slot where the article event sends
                    // the article id.
                    GioDataHelper.hpClick("发现", channelName, "街区合集组件（发现页）", (position + 1).toString(), "否", info.title, "-")
                }
        }
    }
}
