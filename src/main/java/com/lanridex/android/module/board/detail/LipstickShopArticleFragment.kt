/*
 * Shows a two-column staggered list of articles and handles clicks, likes, scrolling and exposure
 * reporting for it. Pages arrive through showRecArticleList, which appends them to the paging
 * controller and passes the next page number to the endless-loading helper. That helper's
 * requestPage stream calls loadPage, and its isEnd stream switches the controller's footer.
 * bindView must run initTopRecycler before anything reads the lateinit controller, loadingHelpers
 * or staggeredGridLayoutManager. Other screens can patch or remove items in place through
 * resetArticleInfoItem and deleteArticle, which re-set the list with a footer chosen from
 * isLastPage.
 */
package com.lanridex.android.module.board.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.EvaluationDetailHeaderBean
import com.lanridex.android.data.response.EvaluationInfoBean
import com.lanridex.android.data.response.LimitedBean
import com.lanridex.android.data.response.LipstickShopDetailEvaluateBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.Top
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.board.detail.view.DoubanDetailView
import com.lanridex.android.module.home.recommend.ArticleKolItem_
import com.lanridex.android.module.home.recommend.ArticleListFragment
import com.lanridex.android.module.home.recommend.ArticleListItem
import com.lanridex.android.module.home.recommend.ArticleListItem_
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_
import io.reactivex.Observable

class LipstickShopArticleFragment :BaseKtMvpFragment<LipstickShopDetailContract.View, LipstickShopDetialPresenter>()
        ,LipstickShopDetailContract.View{
    /**
     * Reads the controller's current list typed as ArticleDetailInfo, so it can only be called
     * after initTopRecycler has assigned controller.
     */
    fun getList(): List<ArticleDetailInfo> {
        return controller.getList<ArticleDetailInfo>()
    }
    /**
     * 更新精选话题数据
     * @param newInfo
     */
    fun resetArticleInfoItem(newInfo: ArticleDetailInfo?) {
        // A null update leaves the list untouched.
        if (newInfo == null) {
            return
        }
        // Any exception is caught and dropped, so a failed update leaves the list as it was with
        // no error shown.
        try {
            // Every item whose id matches is changed in place, duplicates included; only favorite,
            // like, comment count and like count are copied from newInfo.
            Stream.ofNullable(getList())
                    .forEach { info ->
                        if (info != null && info.id == newInfo.id) {
                            info.isFavorite = newInfo.isFavorite
                            info.isLike = newInfo.isLike
                            info.commentNum = newInfo.commentNum
                            info.likeNum = newInfo.likeNum
                        }
                    }
            //更新dataList
            controller.setPageList(controller.getList<ArticleDetailInfo>(), if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
        } catch (e: Exception) {
        }
    }

    /**
     * 删除这片话题
     * @param articleId
     */
    fun deleteArticle(articleId: Long) {
        try {
            // Builds a new list that leaves out both the article with this id and any null
            // entries, then replaces the controller's list with it.
            val list = Stream.ofNullable(getList())
                    .filter { info ->
                        info != null && info.id != articleId
                    }.collect(Collectors.toList<ArticleDetailInfo>())
            // The footer follows isLastPage: END when no page remains, otherwise HIDE, so deleting
            // an item does not bring back a loading footer.
            controller.setPageList(list, if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
        } catch (e: Exception) {
        }
    }

        /**
         * Set only by getInstance; loadPage switches on it.
         */
        private var tab: Int = 0
        var gid: String? = ""

        /**
         * Next page number from the last response; isPage treats -1 as meaning no further page.
         */
        private var nextPage: Int = 0
        /**
         * Chooses the footer state whenever the whole list is re-set.
         */
        private var isLastPage= false
        /**
         * Running total of vertical scroll distance from onScrolled.
         */
        private var scrollDY: Int = 0
        /**
         * These three lateinit fields are assigned in initTopRecycler; reading them earlier
         * throws.
         */
        lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager
        lateinit var controller: SimplePagingController
        lateinit var loadingHelpers: RxEndlessLoadingHelpers

    companion object{
        /**
         * Stores tab and gid as plain fields on the new instance rather than in fragment
         * arguments.
         */
        fun getInstance(tab: Int, gid: String): LipstickShopArticleFragment {
            val fragment = LipstickShopArticleFragment()
            fragment.tab = tab
            fragment.gid = gid
            return fragment
        }
    }
    /**
     * Adjusts the bottom container while scrolling and triggers exposure reporting once scrolling
     * stops.
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // 列表滚动时
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 滚动后改变
            scrollDY += dy
            // 没有下一页时调整底部容器的边距
            if (!isPage(nextPage)) {
                // Runs on every scroll event while nextPage is -1, each time giving the bottom
                // container new match-parent params.
                val bottomContainer = requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).getLinkedScrollView().getBottomContainer()
                // Fresh params replace the existing ones, so only the 56dp bottom margin is set
                // and any other margins are dropped.
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.bottomMargin = getDp(56)
                bottomContainer.setLayoutParams(params)
            }
        }


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Exposure is reported only when the list comes to rest, not on each intermediate
            // scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList()
            }
        }
    }



    /**
     * Highest adapter position already reported as exposed; -1 means nothing has been reported, so
     * the first report starts at position 0.
     */
    private var exposureNum: Int = -1

    private fun initTopRecycler() {
        // Two spans laid out vertically, which matches the span count given to SpaceItemDecoration
        // below.
        staggeredGridLayoutManager =  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).setLayoutManager(staggeredGridLayoutManager)
       // 分页处理
        loadingHelpers=RxEndlessLoadingHelpers.create(requireView().findViewById<RecyclerView>(R.id.recyclerview))
        // Stays paused until showRecArticleList calls reset with a next page number, so no page is
        // requested before the first page arrives.
        loadingHelpers.pause()
        // Each requested page number is forwarded to loadPage; a null value is ignored.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log<Int> { pageNo -> if (pageNo != null) loadPage(pageNo) })
        // true shows the end footer through controller.lastPage; false hides the footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log<Boolean> { isEnd ->
            if (isEnd) {
                controller.lastPage()
            } else {
                controller.loadingState(LoadMoreState.HIDE)
            }
        })
        requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).setRefreshEnabled(false)
        // 创建控制器对象
        controller =requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).buildModelsIndexed(
            ArticleDetailInfo::class.java, { index, info ->
                getArticleModel(
                    index,
                    info
                )
            }
        )

        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        // The spacing decoration is added only when an activity is attached, since the dimension
        // is read through its resources.
        var dimensionPixelSize=activity?.resources?.getDimensionPixelSize(R.dimen.dip_5)
        if (dimensionPixelSize != null) {
            requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).addItemDecoration(SpaceItemDecoration(dimensionPixelSize, 2))
        }

    }

    /** 设置Exposure事件上报 **/
    private fun setExposureList() {
        if (staggeredGridLayoutManager != null && controller != null) {
            // Reports only the range not yet reported: with exposureNum 3 and last visible
            // position 9, positions 4 to 9 are sent and exposureNum becomes 9; scrolling back up
            // sends nothing because lastPos is then not greater than exposureNum.
            val lastPos =ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager)
            if (lastPos > exposureNum) {
                SaDataHelper.onStarAdExposure(controller, exposureNum + 1, lastPos)
                exposureNum = lastPos
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.lipstickshop_article_fragment
    }

    override fun bindView(root: View) {
        // initTopRecycler must run first so controller and loadingHelpers exist before page 1 is
        // loaded.
        initTopRecycler()
        loadPage(1)
        requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).setNestedScrollingEnabled(false)
    }
    override fun createPresenter(context: Context): LipstickShopDetialPresenter {
        return LipstickShopDetialPresenter()
    }

    /**
     * 展示文章列表
     * 展示页面列表信息
     *
     * @param data
     */
    override fun showRecArticleList(data: PageData<ArticleDetailInfo>?) {
        // A null or empty page is ignored, so loadingHelpers is never reset and stays paused.
        if (data == null || ListHelper.isEmpty(data.pageContent)) {
            return
        }
        if (data.page != null) {
            nextPage = data.page.nextPageNo
        }
        // Without page info the list counts as the last page and pageNo stays 0 when it is passed
        // to reset.
        isLastPage= true
        var pageNo = 0 // 下一页页码
        if (data.page != null) {
            pageNo = data.page.nextPageNo
            isLastPage= data.page.lastPage()
        }
        // Appends to the existing items; clearList is what empties them before page 1 is loaded
        // again.
        controller.appendList(data.pageContent, data.page)
        // 设置加载更多
        loadingHelpers.reset(pageNo)
        // 判断是否需要处理EXPOSURE
        val currentPageNo = data.page?.currentPageNo
        // Only the first page schedules an exposure check, 50 ms later, after layout has placed
        // the new items and the last visible position can be read.
        if (currentPageNo == 1) {
            requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).postDelayed({ setExposureList() }, 50L)// 延迟处理
        }
        requireView().findViewById<SimpleRecyclerView>(R.id.recyclerview).post { }
    }

    /**
     * -1 is the only value treated as having no next page.
     */
    fun isPage(nextPage: Int): Boolean {
        return nextPage != -1
    }
 /**
  * Type 4 articles get a plain-text model and all others an article-list model. Both use from 6
  * and send clicks to onClickArticleItem.
  */
 private fun getArticleModel(index: Int, info: ArticleDetailInfo?): EpoxyModel<*> {
        // In onClickArticleItem, from 6 maps to the page name "TopicList".
        val from = 6
        if (info?.type == 4) {
            // 新的富文本数据
            return getTopicPlainTextItem(
                index,
                info,
                from,
                OnModelClickListener { model, parentView, clickedView, position ->
                    onClickArticleItem(model, parentView, clickedView, position)
                })
        }
        return getTopicArticleItem(
            index,
            info,
            from,
            OnModelClickListener { model, parentView, clickedView, position ->
                onClickArticleItem(
                    model,
                    parentView,
                    clickedView,
                    position
                )
            })
    }


    /**
     * Adapts the Epoxy click signature to the four-argument handler, ignoring parentView and
     * always passing from 6.
     */
    private fun onClickArticleItem(model: EpoxyModel<*>, parentView: EpoxyHolder?, clickedView: View, position: Int) {
        val from = 6
        onClickArticleItem(model, position, clickedView, from)
    }
    private fun getTopicPlainTextItem(
        pos: Int,
        info: ArticleDetailInfo?,
        from: Int,
        listener: OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder>
    ): ArticlePlainTextItem_ {
        // Content of the first non-null recommended comment, or null when there are no comments or
        // all of them are null.
        val recCommentContent = Stream.ofNullable(info?.recComments)
                .filter { comment -> ObjectUtils.nonNull(comment) }
                .map { comment -> comment.content }
                .findFirst()
                .orElse(null)
        // The id joins position and article id, for example "3_1024", so the same article at two
        // positions gets two distinct model ids.
        return ArticlePlainTextItem_()
                .id("${pos}_${info?.id}")
                .info(info)
                .title(info?.title)
                .content(info?.desc)
                .avatar(info?.avatar)
                .idType(info?.idType ?: 0)
                .nick(info?.nick)
                .recHadFr(info?.recHadFr ?: false)
                .tipList(info?.tipList)
                .topicList(info?.topicList)
                .artTags(info?.artTags)
                .likeNum(info?.likeNum)
                .isLike(info?.isLike ?: false)
                .recCommentContent(recCommentContent)
                .bgColor(info?.bgColor)
                .showTopic(info?.showTopicManage ?: false)
                .listener(listener)
    }

    private fun getTopicArticleItem(
        pos: Int,
        info: ArticleDetailInfo?,
        from: Int,
        listener: OnModelClickListener<ArticleListItem_, ArticleListItem.Holder>?
    ): ArticleListItem_ {

        val recCommentContent = Stream.ofNullable(info?.recComments)
                .filter { comment -> ObjectUtils.nonNull(comment) }
                .map { comment -> comment.content }
                .findFirst()
                .orElse(null)
        // Marked as a raffle when articleTypes contains 4; null types give false.
        val isRaffle = info?.articleTypes?.contains(4) ?: false
        return ArticleListItem_()
                .id("${pos}_${info?.id}")
                .info(info)
                .title(info?.title)
                .desc(info?.desc)
                .imageInfo(info?.pictUrl)
                .articleType(info?.type ?: 0)
                .avatar(info?.avatar)
                .idType(info?.idType ?: 0)
                .nick(info?.nick)
                .recHadFr(info?.recHadFr ?: false)
                .tipList(info?.tipList)
                .topicList(info?.topicList)
                .artTags(info?.artTags)
                .likeNum(info?.likeNum)
                .isLike(info?.isLike ?: false)
                .from(from)
                .recCommentContent(recCommentContent)
                .isRaffle(isRaffle)
                .showTopic(info?.showTopicManage ?: false)
                .listener(listener)
    }

    /**
     * 点击事件
     */
    private fun onClickArticleItem(model: EpoxyModel<*>, pos: Int, clickedView: View, from: Int) {
        // The article is taken from whichever of the three item model types was clicked; any other
        // model type leaves info null and the click is ignored.
        val context = clickedView?.context
        var info: ArticleDetailInfo? = null
        if (model is ArticleListItem_) {
            info = model.info()
        }
        if (model is ArticlePlainTextItem_) {
            info = model.info()
        }
        if (model is ArticleKolItem_){
            info = model.info()
        }
        if (context == null || info == null) {
            return
        }
        // The action depends on which child view was clicked; any view not listed opens the
        // article detail.
        when (clickedView.id) {
            R.id.item_article_num -> switchLikeStatus(info)
            R.id.tv_tag_topic -> { // 点击推广贴标签
                if (ListHelper.hasData(info.topicList)) {
                    // Only the first topic in topicList is opened, and only when the list has
                    // data.
                    val label = info.topicList.get(0)
                    RouterHelper.openTopicDetail(
                        context,
                        null,
                        label.id,
                        label.name,
                        0,
                        381,
                        0,
                        null,
                        -1
                    )
                }
            }
            R.id.tv_kol_user_nick_name,
            R.id.item_article_user_intro,
            R.id.iv_kol_user_avatar -> {
                // from 3 suppresses opening the user page; this fragment passes 6, so the user
                // page opens.
                if (from != 3) {
                    RouterHelper.openUserPage(context, null, info.uid)
                }
            }
            else -> {
                // Maps from to a source page name; values not listed keep "Others".
                var fromPage = "Others"
                when (from) {
                    1, 2 -> fromPage = "StrollPg"
                    3 -> fromPage = "UserPg"
                    4 -> fromPage = "MinePg"
                    5 -> fromPage = "SearchPg"
                    6 -> fromPage = "TopicList"
                    7 -> fromPage = "CollectionPg"
                    8 -> fromPage = "GatherPg"
                    9 -> fromPage = "brandCustom"
                    10 -> fromPage = "brandDetail"
                }
                // Before the detail opens, the click position is sent together with the item's
                // logPoints when they are present.
                if (info.logPoints != null) {
                    SaDataHelper.onArticleAdPosExposure(info.logPoints, pos.toLong(), true)
                }
                RouterHelper.openArticleDetail(context, null, info.id, info, false, fromPage)
            }
        }
    }
    //点赞
    private fun switchLikeStatus(info: ArticleDetailInfo) {
        // The current like state picks the call: a liked article is unliked with delLike, an
        // unliked one is liked with addLike.
        val observable: Observable<*>
        val isLike = info.isLike
        if (isLike) {
            observable = ApiHelper.getApis().delLike(info.id.toString(), 1, getSaProps())
        } else {
            observable = ApiHelper.getApis().addLike(info.id.toString(), 1, getSaProps())
        }
        // Local state changes only after the request succeeds on the main thread. For an unliked
        // item the count is formatted with +1 and isLike becomes true; requestModelBuild then
        // redraws the item.
        observable.compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log {
                    info.isLike = !isLike
                    info.likeNum = FormatUtils.formatCount(info.likeNum, if (!isLike) 1 else -1)
                    controller.requestModelBuild()
                })
    }

 fun loadPage(pageNo: Int) {
        // The loading footer appears only for later pages, not for the first load.
        if (pageNo > 1) {
            controller.showLoading()
        }
        when (tab) {
            else -> {
            }
        }
    }

    /**
     * Resets exposure so reporting starts again from position 0, and pauses the helper so no page
     * is requested while the list is emptied and page 1 is reloaded.
     */
    fun clearList() {
        exposureNum = -1
        loadingHelpers.pause()
        controller.clearList()
        loadPage(1)
    }

    /**
     * The remaining contract callbacks have empty bodies, so results sent to them change nothing
     * in this fragment.
     */
    override fun showErrorView(msg: CharSequence, icon: Int) {
    }

    override fun showAddResult(bean: TreasureListBean) {
    }

    override fun showDelMyEvaluation(index: Int) {
    }

    override fun shouwDeleteCollect(isCollect: Boolean) {
    }

    override fun showAddCollect(isCollect: Boolean) {
    }

    override fun showAddGoods() {
    }

    override fun showLikeResult(index: Int, isPraise: Boolean) {
    }

    override fun showArticleClear(isClear: Boolean) {
    }

    override fun showEvaluationList(data: PageData<EvaluationInfoBean>) {
    }

    override fun showEvaluationTagList(list: MutableList<LipstickShopDetailEvaluateBean>) {
    }

    override fun showLipstickDetail(bean: EvaluationDetailHeaderBean) {
    }

    override fun showEditTopResult(isSuccess: Boolean) {
    }

    override fun showOptimization(type: Int, isSuccess: Boolean) {
    }

    override fun showGoodsEvaluation(top: Top) {
    }

    override fun showLimited(index: Int, limited: LimitedBean) {
    }

}
