/*
 * Builds the header of a lipstick detail list as an Epoxy model: the host fills the public fields,
 * then bind pushes them into the views found in the holder's containerView. Board tags, score
 * rows, scrolling comments and the two tabs are rebuilt on every bind. Width, tag-row and
 * background-height fixes run in posted callbacks that wait for layout. A ViewPagerHeight callback
 * receives the tab layout and evaluation frame so the host can size its pager, and equals/hashCode
 * cover the data fields so Epoxy can tell when a rebind is needed.
 */
package com.lanridex.android.module.board.detail

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.funnywolf.hollowkit.utils.dp
import com.google.common.collect.Lists
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.StarBar
import com.lanridex.android.common.view.TabEntity
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.flowlayout.TagView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.response.EmotionTag
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.Top
import com.lanridex.android.data.response.TreasureInBoard

/**
 * Fields are plain mutable vars read only inside bind and its posted callbacks, so they must be
 * set before the model is bound; a callback reads them when it runs, not when it was posted.
 */
abstract class LipstickShopDetailHeaderItem : EpoxyModelWithHolder<LipstickShopDetailHeaderItem.Holder>() {
    var clickListener:View.OnClickListener?=null  //点击回调
    @JvmField
    var brandName = ""
    @JvmField
    var title = ""
    @JvmField
    var imageInfo:ImageInfo? = null          //商品图片信息
    @JvmField
    var topInfo:Top? = null                  //头部数据
    @JvmField
    var emotionTagList: List<EmotionTag>?=null   //情绪标签列表
    @JvmField
    var boardList:List<TreasureInBoard>?=null    //口红柜列表
    @JvmField
    var boardTitle = ""
    @JvmField
    var boardRank = ""
    /**
     * Zero selects the collect button in the status area; any other value moves on to the
     * isPublish check.
     */
    @JvmField
    var isOwn = 0
    /**
     * When true, the empty-article layout is shown under the tabs.
     */
    @JvmField
    var empty = false
    @JvmField
    var addTime = ""
    /**
     * Parsed as a float and halved for the header star bar, so "9" shows 4.5 stars and a
     * non-numeric value shows 0.
     */
    @JvmField
    var comprehensiveScore = ""
    @JvmField
    var isPublish = 0  //口红发布状态 0：已收藏未评分 1,已评分
    @JvmField
    var treasureTabTitle = ""
    @JvmField
    var treasureTabId = ""
    @JvmField
    var backgroundImg = ""
    @JvmField
    var goodsId = ""

    var callBack: ViewPagerHeight? = null        //确定列表头部数据高度用于Viewpager高度 与底部item高度保持一致

    /**
     * Each step sets both the visible and the gone state of its views, because a recycled holder
     * still carries whatever an earlier bind left.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        // Clears the score rows first; without this, every rebind would append another full set of
        // rows from the loop further down.
        holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_topScore)!!.removeAllViews()
        // The board banner needs both values; for boardTitle "Hot" and boardRank "3" the text
        // reads "Hot TOP3".
        if (boardRank.isNotEmpty() && boardTitle.isNotEmpty()){
            holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopDetailBoard)!!.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.tvLipstickShopDetailBoardTitle)!!.text = "$boardTitle TOP$boardRank"
            val llBoard = holder.containerView?.findViewById<View>(R.id.llLipstickShopDetailBoard)
            val lp = llBoard?.layoutParams as RelativeLayout.LayoutParams
            // Mutates the existing params object so the banner sits below the status bar.
            lp.topMargin = ScreenUtils.getStatusBarHeight(App.getApp())
        }else {
            holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopDetailBoard)!!.visibility = View.GONE
        }
        //动态设置title 外边距适应不同手机
        val lp = holder.containerView?.findViewById<View>(R.id.llLipstickShopHeader)?.layoutParams as RelativeLayout.LayoutParams
        // Header top margin is 47 dp plus the device's status bar height.
        lp.topMargin = 47.dp + ScreenUtils.getStatusBarHeight(App.getApp())
        lp.bottomMargin = 15.dp

        holder.containerView?.findViewById<TextView>(R.id.tvLipstickShopDetailTitle)!!.text = "$brandName | $title"
        ImageLoader.loadImage(holder.containerView?.findViewById(R.id.ivLipstickShopDetailBoardImg), imageInfo?.src,ImageLoader.MEDIUM_QUALITY)
        // The adapter is attached even for a null or empty list; the view is then simply hidden.
        val adapter = BoardRankAdapter(App.getApp(), emotionTagList)
        holder.containerView?.findViewById<TagFlowLayout>(R.id.flEmotionTag)!!.adapter = adapter
        if (emotionTagList.isNullOrEmpty()) {
            holder.containerView?.findViewById<TagFlowLayout>(R.id.flEmotionTag)!!.visibility = View.GONE
        } else {
            holder.containerView?.findViewById<TagFlowLayout>(R.id.flEmotionTag)!!.visibility = View.VISIBLE
        }

        // 设置口红柜
        if ( boardList.isNullOrEmpty() && (treasureTabId.isEmpty() || treasureTabTitle.isEmpty())){
            holder.containerView?.findViewById<TagFlowLayout>(R.id.flBoardRankTag)!!.visibility = View.GONE
        }else{
            holder.containerView?.findViewById<TagFlowLayout>(R.id.flBoardRankTag)!!.visibility = View.VISIBLE
            val tags = ArrayList<TreasureInBoard>()
            // The tab entry is a synthetic item marked with type "-100". It goes at index 1 when
            // boardList has two or more items, else at the end: [A,B,C] becomes [A,tab,B,C], [A]
            // becomes [A,tab], and an empty list becomes [tab].
            if (treasureTabId.isNotEmpty() && treasureTabTitle.isNotEmpty()){
                val top = TreasureInBoard()
                top.type = "-100"
                top.title = treasureTabTitle
                top.id = treasureTabId
                tags.addAll(boardList.orEmpty())
                if (tags.size>1){
                    tags.add(1,top)
                }else{
                    tags.add(top)
                }
            }else{
                // Reaching here means the tab entry is incomplete, so the outer check guarantees
                // boardList is non-null and non-empty.
                tags.addAll(boardList!!)
            }
            val rankAdapter
                    = BoardRankAdapter(tags,goodsId,"$brandName | $title",App.getApp())
            holder.containerView?.findViewById<TagFlowLayout>(R.id.flBoardRankTag)!!.adapter = rankAdapter
        }

        //评语
        val attributeTagAdapter = AttributeTagAdapter(App.getApp(), topInfo?.optionSocre
        )
        holder.containerView?.findViewById<TagFlowLayout>(R.id.flAttributeTag)!!.
                adapter = attributeTagAdapter
        holder.containerView?.findViewById<TextView>(R.id.tvScoreItemScore)!!.text = topInfo?.cpscore
        if (topInfo != null)
            // The score is halved for the star bar: "8.6" gives 4.3 stars, and a missing or
            // non-numeric score gives 0.
            holder.containerView?.findViewById<StarBar>(R.id.scoreBar)!!.setStarMark((topInfo?.cpscore?.toFloatOrNull() ?: 0.0F).div(2))
        holder.containerView?.findViewById<TextView>(R.id.tvScoreItemNum)!!.text = "${topInfo?.cpnum}人已评"
        val addNumber = topInfo?.collection
        // When collection is null or empty the view's text is left untouched.
        if (!addNumber.isNullOrEmpty()) {
            holder.containerView?.findViewById<TextView>(R.id.tvLipstickShopAddNumber)!!.text = "${topInfo?.collection}人已加入口红柜"
        }


        // Each map entry's key is parsed as an Int and rows are added highest key first: keys
        // "3","5","4" give rows for 5, 4, 3 with index 0, 1, 2. A key that is not an integer
        // throws here, outside the try below.
        topInfo?.totalScoreList?.toList()?.sortedByDescending { (key) -> key.toInt() }
                ?.forEachIndexed { index, pair ->
                    val bean = pair.second
                    // Inflated without a parent and added to the cleared score container.
                    val scoreView = LayoutInflater.from(App.getApp()).inflate(R.layout.start_item, null)
                    EvaluationTopScoreItem(App.getApp(), scoreView).setScoreBean(bean, index, topInfo?.textWidth?:0f)
                    holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_topScore)!!.addView(scoreView)
                }
        //滚动评论
        holder.containerView?.findViewById<MarqueeEvaluationView>(R.id.lipstickShopDetialComment)!!.startWithList(topInfo?.commentInfo)

        //点评 最新 tabLayout
        holder.containerView?.findViewById<CommonTabLayout>(R.id.stl_lipstickShop)!!.setTabData(Lists.newArrayList<CustomTabEntity>(TabEntity(App.getApp().resources.getString(R.string.recommend_tab_choice)), TabEntity(App.getApp().resources.getString(R.string.newest))))
        // Called after the tabs are set so the host sees the tab layout already filled.
        callBack?.getViewPagerHeight(holder.itemView, holder.containerView?.findViewById<CommonTabLayout>(R.id.stl_lipstickShop)!!, holder.containerView?.findViewById<FrameLayout>(R.id.flLipstickEvaluation)!!)

        if (empty){
            // 用户没有发布文章时显示空布局
            holder.containerView?.findViewById<View>(R.id.llEvaluationArticleEmpty)!!.visibility = View.VISIBLE
        }else{
            holder.containerView?.findViewById<View>(R.id.llEvaluationArticleEmpty)!!.visibility = View.GONE
        }
        //分数详情页分数为0时
        try {
            // A numeric, non-zero rating count shows the score block, report link and add section;
            // null, empty or "0" shows only the empty-score text.
            if (!topInfo?.cpnum.isNullOrEmpty() && topInfo?.cpnum!!.toInt() != 0){
                holder.containerView?.findViewById<LinearLayout>(R.id.ll_lipstickShop_seeCompleteReport)!!.visibility = View.VISIBLE
                holder.containerView?.findViewById<TextView>(R.id.tvScoreEmpty)!!.visibility = View.GONE
                holder.containerView?.findViewById<View>(R.id.llEvaluateDetailScoreItem)!!.visibility = View.VISIBLE
                holder.containerView?.findViewById<LinearLayout>(R.id.llEvaluateDetailAddLispticke)!!.visibility = View.VISIBLE
            }else{
                holder.containerView?.findViewById<TextView>(R.id.tvScoreEmpty)!!.visibility = View.VISIBLE
                holder.containerView?.findViewById<View>(R.id.llEvaluateDetailScoreItem)!!.visibility = View.GONE
                holder.containerView?.findViewById<LinearLayout>(R.id.llEvaluateDetailAddLispticke)!!.visibility = View.GONE
                holder.containerView?.findViewById<LinearLayout>(R.id.ll_lipstickShop_seeCompleteReport)!!.visibility = View.GONE
            }
        }catch (e:NumberFormatException){
            // A count such as "1.2k" fails toInt and lands here, so a non-numeric count is treated
            // like having ratings.
            holder.containerView?.findViewById<LinearLayout>(R.id.ll_lipstickShop_seeCompleteReport)!!.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.tvScoreEmpty)!!.visibility = View.GONE
            holder.containerView?.findViewById<View>(R.id.llEvaluateDetailScoreItem)!!.visibility = View.VISIBLE
            holder.containerView?.findViewById<LinearLayout>(R.id.llEvaluateDetailAddLispticke)!!.visibility = View.VISIBLE
        }

        if (backgroundImg.isNotEmpty()){
            ImageLoader.loadImage(holder.containerView?.findViewById(R.id.ivLipstickHeaderBackground),backgroundImg,ImageLoader.MEDIUM_QUALITY)
        }

        // Posted with a 20 ms delay so the status row has been laid out and its width is known.
        holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopHeaderStatus)!!.postDelayed({
            val minWidth = ScreenUtils.dp2px(holder.context,120.5f)
            val width = holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopHeaderStatus)!!.width
            // Below 120.5 dp the evaluation text is narrowed from 48 dp by the shortfall: a row 20
            // dp short of the minimum leaves about 28 dp.
            if ( width < minWidth){
                val layoutParams = holder.containerView?.findViewById<AppCompatTextView>(R.id.tvLisptickShopMyEvaluation)!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = (48 - (ScreenUtils.px2dp(holder.context, minWidth) - ScreenUtils.px2dp(holder.context,
                    holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopHeaderStatus)!!.width
                ))).dp
                holder.containerView?.findViewById<AppCompatTextView>(R.id.tvLisptickShopMyEvaluation)!!.layoutParams = layoutParams
            }
            // Three states: not owned shows the collect button, owned but unrated shows the rate
            // button, and owned and rated shows the status row with stars.
            if (isOwn == 0){
                holder.containerView?.findViewById<TextView>(R.id.tvLipstickShopHeaderStatus)!!.background = holder.context.getDrawable(R.drawable.btn_border_radius_00cac0)
                holder.containerView?.findViewById<TextView>(R.id.tvLipstickShopHeaderStatus)!!.text = "收藏至梳妆台"
                holder.containerView?.findViewById<View>(R.id.llLipstickShopHeaderStatus)!!.gone()
                holder.containerView?.findViewById<View>(R.id.tvLipstickShopHeaderStatus)!!.visible()
            }else if (isPublish == 0){
                holder.containerView?.findViewById<View>(R.id.llLipstickShopHeaderStatus)!!.gone()
                holder.containerView?.findViewById<View>(R.id.tvLipstickShopHeaderStatus)!!.visible()
                holder.containerView?.findViewById<TextView>(R.id.tvLipstickShopHeaderStatus)!!.text = "评分"
            }else{
                holder.containerView?.findViewById<View>(R.id.llLipstickShopHeaderStatus)!!.visible()
                holder.containerView?.findViewById<View>(R.id.tvLipstickShopHeaderStatus)!!.gone()
                // The rated state halves comprehensiveScore for the stars, the same scale as the
                // main score bar.
                holder.containerView?.findViewById<StarBar>(R.id.sbLipstickShopHeaderStar)!!.setStarMark((comprehensiveScore.toFloatOrNull()?:0f) / 2)
            }
        },20)
        // Runs 50 ms after bind so the flow layout has placed its tags; it needs the flow layout
        // to exist because childCount is forced non-null below.
        holder.containerView?.findViewById<TagFlowLayout>(R.id.flBoardRankTag)?.postDelayed({
            val flBoardRankTag = holder.containerView?.findViewById<TagFlowLayout>(R.id.flBoardRankTag)
            val flBoardRankTagCount = flBoardRankTag?.childCount
            val count = flBoardRankTagCount!!
            if (count>0){
                for (i in 0 until count){
                    // 根据最后一个标签的位置判断显示一行还是两行
                    if (i+1 == holder.containerView?.findViewById<TagFlowLayout>(R.id.flBoardRankTag)?.childCount){
                        val tagView = flBoardRankTag!!.getChildAt(i) as TagView
                        val top = tagView.top
                        val tagLayoutHeight = DisplayUtil.dip2px(holder.context,0f)
                        val tagViewTop = if (tagView.top >= DisplayUtil.dip2px(holder.context, 23f)){
                            46
                        }else{
                            23
                        }
                        val params = flBoardRankTag.layoutParams
                        params.height = DisplayUtil.dip2px(holder.context,tagViewTop.toFloat())
                        flBoardRankTag.layoutParams = params
                    }
                }
            }
            // Read in the first callback and changed in a second one, so the header height comes
            // from a later layout pass.
            val params = holder.containerView?.findViewById<X5jImageView>(R.id.ivLipstickHeaderBackground)?.layoutParams as RelativeLayout.LayoutParams
            holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopHeader)!!.postDelayed({
                // Background height covers 62 dp, the status bar and the measured header, so the
                // image stretches behind the whole header.
                params.height = 62.dp + ScreenUtils.getStatusBarHeight(App.getApp()) + holder.containerView?.findViewById<LinearLayout>(R.id.llLipstickShopHeader)!!.height
                // This default load runs about 100 ms after bind, only when there is no backgroundImg.
                if (backgroundImg.isEmpty()) {
                    GlideUtils.getInstance().loadImage(App.getApp(),  ImageConfigImpl.builder()
                        .url(R.mipmap.bg_evaluation_head)
                        .imageView(holder.containerView?.findViewById(R.id.ivLipstickHeaderBackground)).build())
                }
            },50)
        },50)
    }

    /**
     * In a staggered grid the header is marked full span so it covers every column; an
     * ArrayIndexOutOfBoundsException from that setter is ignored.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            try {
                layoutParams.isFullSpan = true
            } catch (e: ArrayIndexOutOfBoundsException) {
                // 忽略
            }
        }
    }


    /**
     * Passes the header's five clickable views to bindClicks once per holder; bind refreshes
     * onClickListener from the model on each bind.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(
                    containerView?.findViewById<View>(R.id.ll_lipstickShop_seeCompleteReport),
                    containerView?.findViewById<View>(R.id.tvLipstickShopHeaderStatus),
                    containerView?.findViewById<View>(R.id.llLipstickShopHeaderStatus),
                    containerView?.findViewById<View>(R.id.tvEvaluationAddArticle),
                    containerView?.findViewById<View>(R.id.tvLipstickShopAddList)
            )
        }
    }


    /**
     * Epoxy compares models with equals to decide whether to rebind. Every data field is compared,
     * but clickListener and callBack are not, so changing only those does not count as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LipstickShopDetailHeaderItem

        if (brandName != other.brandName) return false
        if (title != other.title) return false
        if (boardTitle != other.boardTitle) return false
        if (boardRank != other.boardRank) return false
        if (isOwn != other.isOwn) return false
        if (empty != other.empty) return false
        if (addTime != other.addTime) return false
        if (comprehensiveScore != other.comprehensiveScore) return false
        if (isPublish != other.isPublish) return false
        if (treasureTabTitle != other.treasureTabTitle) return false
        if (treasureTabId != other.treasureTabId) return false
        if (backgroundImg != other.backgroundImg) return false
        if (goodsId != other.goodsId) return false
        if (imageInfo != other.imageInfo) return false
        if (topInfo != other.topInfo) return false
        if (emotionTagList != other.emotionTagList) return false
        if (boardList != other.boardList) return false

        return true
    }

    /**
     * Uses the same fields as equals so equal models hash alike; Int fields are added directly and
     * null objects count as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + boardTitle.hashCode()
        result = 31 * result + boardRank.hashCode()
        result = 31 * result + isOwn
        result = 31 * result + empty.hashCode()
        result = 31 * result + addTime.hashCode()
        result = 31 * result + comprehensiveScore.hashCode()
        result = 31 * result + isPublish
        result = 31 * result + treasureTabTitle.hashCode()
        result = 31 * result + treasureTabId.hashCode()
        result = 31 * result + backgroundImg.hashCode()
        result = 31 * result + goodsId.hashCode()
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        result = 31 * result + (topInfo?.hashCode() ?: 0)
        result = 31 * result + (emotionTagList?.hashCode() ?: 0)
        result = 31 * result + (boardList?.hashCode() ?: 0)
        return result
    }


    /**
     * Sums each character's width rounded up separately, so widths 5.2, 6.0 and 3.1 give 6 + 6 + 4
     * = 16; a null or empty string gives 0.
     */
    fun getTextWidth(paint: Paint, str: String?): Int {
        var iRet = 0
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint.getTextWidths(str, widths)
            for (j in 0 until len) {
                iRet += Math.ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }
    /**
     * Implemented by the host to size its ViewPager from the header item, tab layout and
     * evaluation frame, as passed from bind.
     */
    interface ViewPagerHeight{
        fun getViewPagerHeight(itemView: View, tabLayout: CommonTabLayout?, flLipstickEvaluation: FrameLayout)
    }

}
