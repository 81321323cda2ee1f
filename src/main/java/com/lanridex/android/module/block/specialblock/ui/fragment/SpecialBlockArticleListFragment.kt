/*
 * Shows a two-column staggered grid of articles for either a column block (articleType 0) or a
 * topic (articleType 1), loading pages through SpecialBlockArticleListPresenter and receiving them
 * back in showSpecialBlockArticleList. bindView reads jqId and type from the arguments, builds the
 * RecyclerView and the endless-loading helper, subscribes to shared article-change, article-delete
 * and topic-refresh streams, then requests page 1. The SimplePagingController holds the article
 * list that all the other code shares: like toggles, topic-manager panels and the delete and
 * un-digest callbacks change it in place and re-submit it with setPageList, while the pin, unpin
 * and digest callbacks clear it and reload page 1. Scroll events report newly visible positions to
 * exposure tracking, with exposureNum remembering how far reporting has got.
 */
package com.lanridex.android.module.block.specialblock.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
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
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.ResTopicDetailInfo
import com.lanridex.android.module.block.specialblock.contract.SpecialBlockArticleListContract
import com.lanridex.android.module.block.specialblock.presenter.SpecialBlockArticleListPresenter
import com.lanridex.android.module.home.recommend.ArticleKolItem_
import com.lanridex.android.module.home.recommend.ArticleListFragment
import com.lanridex.android.module.home.recommend.ArticleListItem
import com.lanridex.android.module.home.recommend.ArticleListItem_
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_
import com.lanridex.android.module.topic.TopicArticleListFragment
import com.lanridex.android.module.topic.topicdetail.OrdinaryTopDetailActivity
import kotlinx.android.synthetic.main.fragment_special_block_article_list.*

class SpecialBlockArticleListFragment : BaseKtMvpFragment<SpecialBlockArticleListContract.View, SpecialBlockArticleListPresenter>(), SpecialBlockArticleListContract.View {

    // Set through setFrom and passed as `from ?: 0` into both item builders; only ArticleListItem_
    // receives it through its from setter.
    var from: Int? = 0   //来源

    // Topic used by the manager actions: its id is converted to Long for every presenter call, and
    // its allowUpdate flag gates the digest, pin and remove actions; when it or its id is null, no
    // request is made.
    var topicDetailInfo: ResTopicDetailInfo? = null

    // Sent to getTopicArticleList only, so it matters only when articleType is 1.
    private var aid: Long = 0

    // Chooses which presenter query loadPage runs and which tab value the models get; any value
    // other than 0 or 1 makes loadPage request nothing.
    private var articleType = 0 //0 专栏 1 话题

    // When false, showTopicManagerView does nothing, so the manager panel never opens; hiding it
    // is not gated.
    private var isShowShareTopicAdmin = false //话题管理员可操作

    private lateinit var loadingHelpers: RxEndlessLoadingHelpers

    private lateinit var controller: SimplePagingController

    // Taken from the latest page response and used every time the list is re-submitted locally, to
    // choose the END or HIDE footer; a response without page info counts as the last page.
    private var isLastPage = false

    private lateinit var layoutManager: StaggeredGridLayoutManager

    private var interceptor: TopicArticleListFragment.PagingInteractionListener? = null

    // Read from the KEY_JQ_ID argument; for topic lists loadPage calls toLong on it, so it must
    // then hold a number, and null becomes 0L.
    private var jqId: String? = ""

    // Read from KEY_TYPE (default 0); value 2 turns on the pinned badge, tab 0 and reloads on the
    // shared topic refresh signal.
    private var type: Int = 0

    // Highest adapter position already reported as exposed; -1 means none. Example: the first
    // check sees position 5 visible and reports 0..5, storing 5; a later scroll to 8 reports only
    // 6..8.
    private var exposureNum = -1

    override fun getLayoutRes() = R.layout.fragment_special_block_article_list

    companion object {

        @JvmStatic
        fun newInstance(jqId: String?, type: Int, articleType: Int, aid: Long, isShowShareTopicAdmin: Boolean): SpecialBlockArticleListFragment {
            val fragment = SpecialBlockArticleListFragment()
            fragment.articleType = articleType
            fragment.isShowShareTopicAdmin = isShowShareTopicAdmin
            fragment.aid = aid
            fragment.arguments = Bundle().apply {
                putString("KEY_JQ_ID", jqId)
                putInt("KEY_TYPE", type)
            }
            return fragment
        }
    }

    // Created lazily on first use in initRecyclerView; each scroll step calls setExposureList,
    // which reports only positions beyond exposureNum.
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                setExposureList()
            }
        }
    }

    // Asks ArticleListFragment for the last visible position in the staggered grid and sends the
    // range from exposureNum + 1 up to that position to SaDataHelper, then advances exposureNum,
    // so each position is reported once per load of page 1.
    fun setExposureList() {
        // Returns without doing anything when the fragment has no view or the view has no
        // mRecyclerView, such as during a delayed call after the view has gone.
        if (view?.findViewById<View>(R.id.mRecyclerView) != null) {
            val dataInfoList = view?.findViewById<RecyclerView>(R.id.mRecyclerView)
            val lastVisibleItem = ArticleListFragment.findLastVisibleItemPosition(dataInfoList, layoutManager)
            if (lastVisibleItem > exposureNum) {
                SaDataHelper.onStarAdExposure(controller, exposureNum + 1, lastVisibleItem)
                exposureNum = lastVisibleItem
            }
        }
    }

    // The order matters: jqId and type must be read before any model or page request, and
    // initRecyclerView must run before initLoading and the subscriptions, since they use
    // mRecyclerView and the lateinit controller it assigns.
    override fun bindView(root: View) {

        arguments?.let {
            jqId = it.getString("KEY_JQ_ID")
            type = it.getInt("KEY_TYPE", 0)
        }
        initRecyclerView()
        initLoading()
        // Another screen publishes an updated article here; its like, favorite and comment state
        // is copied into the matching list entries. bindToLifecycle ends the subscription with the
        // fragment.
        ArticleDetailInfo.articleOutput.valueChange()
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    it.ifPresent { info ->
                        resetArticleInfoItem(info)
                    }
                })

        // A deleted article id published elsewhere is removed from this list without a reload.
        ArticleDetailInfo.articleDeleteOutput.valueChange()
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    it.ifPresent { articleId ->
                        deleteArticle(articleId)
                    }
                })

        // Shared refresh signal, also emitted by showDigestTopicArticleSuccess; only an instance
        // with type 2 reacts, by clearing and reloading page 1. The emitted value is ignored.
        OrdinaryTopDetailActivity.resfeshArticleList
                .valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { position ->
                    if (type == 2) {
                        controller.clearList()
                        loadPage(1)
                    }
                })
        // The first page comes from this direct call; later pages come from the loading helper's
        // requestPage stream.
        loadPage(1)
    }

    /**
     * 重置item
     */
    private fun resetArticleInfoItem(newInfo: ArticleDetailInfo?) {

        if (newInfo == null) {
            return
        }

        try {

            // Changes the shared list in place: every entry with the same id (duplicates included)
            // gets the new favorite, like, comment-count and like-count values.
            Stream.ofNullable(controller.getList<ArticleDetailInfo>())
                    .forEach {
                        if (it != null && it.id == newInfo.id) {
                            it.isFavorite = newInfo.isFavorite
                            it.isLike = newInfo.isLike
                            it.commentNum = newInfo.commentNum
                            it.likeNum = newInfo.likeNum
                        }
                    }

            // Re-submits the same list so the models rebuild with the new values, keeping the
            // footer state from isLastPage. Any exception from these steps is caught and
            // discarded.
            controller.setPageList(controller.getList<ArticleDetailInfo>(), if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
        } catch (e: Exception) {
        }
    }

    /**
     * 删除文章
     */
    private fun deleteArticle(articleId: Long?) {
        try {

            // Builds a new list that keeps only non-null entries whose id differs from articleId,
            // so null entries are dropped as well.
            val elements = Stream.ofNullable(controller.getList<ArticleDetailInfo>())
                    .filter {
                        (it != null && it.id != articleId)
                    }.collect(Collectors.toList())
            controller.setPageList(elements, if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
        } catch (e: Exception) {
        }

    }

    private fun initRecyclerView() {

        // All of the setup here needs an attached context; layoutManager and controller are
        // lateinit and assigned nowhere else.
        if (context != null) {
            // Two spans laid out vertically, which gives the two-column grid.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            mRecyclerView.layoutManager = layoutManager
            mRecyclerView.addOnScrollListener(scrollListener)
            // Each ArticleDetailInfo is turned into a model by getArticleModel together with its
            // index, which becomes part of the model id.
            controller = mRecyclerView.buildModelsIndexed(ArticleDetailInfo::class.java) { index, info ->
                getArticleModel(index, info)
            }
            controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
            // Adds spacing of dip_5 between the 2 columns.
            mRecyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dip_5), 2, false))
        }
    }

    private fun initLoading() {

        // Paused right after creation; showSpecialBlockArticleList later calls reset on it with
        // the next page number from each response.
        loadingHelpers = RxEndlessLoadingHelpers.create(mRecyclerView)
        loadingHelpers.pause()
        // Each page number the helper asks for is loaded through loadPage, which shows the footer
        // spinner for pages above 1.
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log {
                    loadPage(it)
                })

        // true switches the footer to its end state through lastPage; false hides the footer.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log {
                    if (it) {
                        controller.lastPage()
                    } else {
                        controller.loadingState(LoadMoreState.HIDE)
                    }
                })
    }

    // Must be called before models are built for the values to reach them, since getArticleModel
    // reads from and topicDetailInfo at build time.
    fun setFrom(from: Int, topicDetailInfo: ResTopicDetailInfo) {
        this.from = from
        this.topicDetailInfo = topicDetailInfo
    }

    // Articles with type 4 become plain-text cards; every other case, including a null info,
    // becomes an ArticleListItem_. Both kinds send clicks to onClickArticleItem.
    private fun getArticleModel(index: Int, info: ArticleDetailInfo?): EpoxyModel<*> {
        return if (info != null && info.type == 4) {
            getTopicPlainTextItem(index, info, this.from ?: 0, { item, holder, view, position ->
                onClickArticleItem(item, holder, view, position)
            })
        } else {
            getTopicArticleItem(index, info, this.from ?: 0, { item, holder, view, position ->
                onClickArticleItem(item, holder, view, position)
            })
        }

    }

    private fun getTopicPlainTextItem(index: Int, info: ArticleDetailInfo?, from: Int, listener: OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder>): ArticlePlainTextItem_ {
        // Content of the first non-null recommended comment, or null when the list is null or
        // empty.
        val recComment = Stream.ofNullable(info?.recComments)
                .filter(ObjectUtils::nonNull)
                .map { recComment -> recComment?.content }
                .findFirst()
                .orElse(null)

        // Model id joins index and article id, for example index 3 and id 1024 give "3_1024".
        return ArticlePlainTextItem_()
                .id("${index}_${info?.id}")
                .info(info)
                .title(info?.title)
                .content(info?.desc)
                .avatar(info?.avatar)
                .idType(info?.idType ?: 0)
                .nick(info?.nick)
                .recHadFr(info?.recHadFr ?: false)
                .tipList(info?.tipList)
                .topicList(info?.topicList)
                .likeNum(info?.likeNum)
                .isLike(info?.isLike ?: false)
                .recCommentContent(recComment)
                .bgColor(info?.bgColor)
                .isTop(if (info?.isUcTop == true && type == 2) true else false)
                .showTopic(info?.showTopicManage ?: false)
                .topicDetail(topicDetailInfo)
                .tab(if (articleType == 1) if (type == 2) 0 else 1 else -1)
                .topicManagerListener(object : TopicArticleListFragment.TopicManagerListener {
                    // For admins, opens the manager panel on the tapped article and closes it on
                    // all the others, so at most one panel is open, then re-submits the list to
                    // redraw.
                    override fun showTopicManagerView(articleId: Long) {
                        if (isShowShareTopicAdmin) {
                            Stream.ofNullable(list)
                                    .forEach {
                                        if (it?.id == articleId) {
                                            it.showTopicManage = true
                                        } else {
                                            it!!.showTopicManage = false
                                        }
                                    }
                            controller.setPageList(controller.getList<ArticleDetailInfo>(), if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
                        }
                    }

                    // Closes the panel only on the matching article, with no admin check, then
                    // re-submits the list.
                    override fun hideTopicManagerView(articleId: Long) {
                        Stream.ofNullable(list)
                                .forEach {
                                    if (it?.id == articleId) {
                                        it.showTopicManage = false
                                    }
                                }
                        controller.setPageList(controller.getList<ArticleDetailInfo>(), if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
                    }
                })
                .listener(listener)
    }

    private fun getTopicArticleItem(index: Int, info: ArticleDetailInfo?, from: Int, listener: OnModelClickListener<ArticleListItem_, ArticleListItem.Holder>): ArticleListItem_ {
        val recComment = Stream.ofNullable(info?.recComments)
                .filter(ObjectUtils::nonNull)
                .map { recComment -> recComment?.content }
                .findFirst()
                .orElse(null)
        // Marks the card as a raffle when the article's articleTypes contain 4.
        val isRaffle = if (info?.articleTypes?.contains(4) == true) true else false

        return ArticleListItem_()
                .id("${index}_${info?.id}")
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
                .likeNum(info?.likeNum)
                .isLike(info?.isLike ?: false)
                .from(from)
                .topicDetail(topicDetailInfo)
                .tab(if (articleType == 1) if (type == 2) 0 else 1 else -1)
                .recCommentContent(recComment)
                .isRaffle(isRaffle)
                .isTop(if (info?.isUcTop == true && type == 2) true else false)
                .showTopic(info?.showTopicManage ?: false)
                .topicManagerListener(object : TopicArticleListFragment.TopicManagerListener {
                    // Same rule as in the plain-text builder: for admins, only the tapped article
                    // keeps its panel open.
                    override fun showTopicManagerView(articleId: Long) {
                        if (isShowShareTopicAdmin) {
                            Stream.ofNullable(list)
                                    .forEach {
                                        if (it?.id == articleId) {
                                            it.showTopicManage = true
                                        } else {
                                            it!!.showTopicManage = false
                                        }
                                    }
                            controller.setPageList(controller.getList<ArticleDetailInfo>(), if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
                        }
                    }

                    // Closes the panel on the matching article only and redraws.
                    override fun hideTopicManagerView(articleId: Long) {
                        Stream.ofNullable(list)
                                .forEach {
                                    if (it?.id == articleId) {
                                        it.showTopicManage = false
                                    }
                                }
                        controller.setPageList(controller.getList<ArticleDetailInfo>(), if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
                    }
                })
                .listener(listener)
    }

    // Live list held by the controller; changes made through it show up when the same list is
    // passed back to setPageList.
    val list: MutableList<ArticleDetailInfo?>
        get() = controller.getList<ArticleDetailInfo?>()

    // Adapts the Epoxy click callback and always passes articleFrom 0, so the user-page branch
    // always opens and the detail page gets the "Others" source.
    private fun onClickArticleItem(model: EpoxyModel<*>, holder: EpoxyHolder, clickedView: View?, position: Int) {
        onClickArticleItem(model, position, clickedView, 0)
    }

    /**
     * 点击文章 item
     */
    private fun onClickArticleItem(model: EpoxyModel<*>, position: Int, clickedView: View?, articleFrom: Int) {
        // The article is taken from whichever of the three model kinds was clicked; any other
        // model kind, a null view or a view without a context makes the click a no-op.
        val context: Context? = clickedView?.context
        var info: ArticleDetailInfo? = if (model is ArticleListItem_) model.info() else null
        if (model is ArticlePlainTextItem_) {
            info = model.info()
        }
        if (model is ArticleKolItem_) {
            info = model.info()
        }

        if (clickedView == null || context == null || info == null) {
            return
        }

        when (clickedView.id) {
            R.id.tv_tag_topic -> {
                //跳话题信息流
                if (ListHelper.hasData(info.topicList)) {
                    // Only the first topic in topicList is opened.
                    info.topicList[0].let {
                        RouterHelper.openTopicDetail(context, SaDataHelper.nextSaPageInfo(this), it.id, it.name, 0, 381, 0, null, -1)
                    }
                }

            }
            R.id.item_article_uid, R.id.item_article_user_intro, R.id.tv_tag_nick -> {
                // Source 3 skips opening the user page.
                if (articleFrom != 3) {
                    RouterHelper.openUserPage(context, SaDataHelper.nextSaPageInfo(this), info.uid)
                }
            }
            R.id.item_article_num -> {
                // Toggles like on the server and updates the card only after the request succeeds.
                switchLikeStatus(info)
            }
            R.id.topic_manage_btn1 -> {
                if (clickedView is TextView) {
                    // The branch is chosen by the button's current visible text, so the labels
                    // must match these strings exactly.
                    when (clickedView.text.toString()) {
                        "优选" -> {
                            // The digest request is sent only when the topic allows updates and
                            // the article is not yet digested; otherwise a message is shown. The
                            // click is tracked in every case.
                            if (topicDetailInfo?.allowUpdate == true) {
                                if (info.isDigest) {
                                    showMsg("文章已被优选")
                                } else {
                                    val articleId = info.id
                                    topicDetailInfo?.id?.toLong()?.let {
                                        presenter.digestTopicArticle(it, articleId)
                                    }
                                }
                            } else {
                                showMsg("当前话题不允许加精文章")
                            }
                            SaDataHelper.trackViewAppClick(clickedView, "8534", "8591", topicDetailInfo?.id, topicDetailInfo?.title, "8585")
                        }
                        "置顶" -> {
                            if (topicDetailInfo?.allowUpdate == true) {
                                switchTopStatus(info)
                            } else {
                                showMsg("当前话题不允许置顶文章")
                            }
                            SaDataHelper.trackViewAppClick(clickedView, "8531", "8591", topicDetailInfo?.id, topicDetailInfo?.title, "8585")
                        }
                        "取消置顶" -> {
                            // Unpinning is not gated by allowUpdate, unlike pinning.
                            switchTopStatus(info)
                            SaDataHelper.trackViewAppClick(clickedView, "8532", "8591", topicDetailInfo?.id, topicDetailInfo?.title, "8585")
                        }
                    }
                }
            }
            R.id.topic_manage_btn2 -> {
                if (clickedView is TextView) {
                    var articleId = info.id
                    when (clickedView.text.toString()) {
                        "最新" -> {
                            topicDetailInfo?.id?.toLong()?.let {
                                // On success, showUnDigestTopicArticleSuccess removes the article
                                // from this list.
                                presenter.unDigestTopicArticle(it, articleId)
                            }
                            SaDataHelper.trackViewAppClick(clickedView, "8533", "8591", topicDetailInfo?.id, topicDetailInfo?.title, "8585")
                        }
                        "移除" -> {
                            // The tap is tracked before the confirmation; a second event is sent
                            // only if the user confirms.
                            SaDataHelper.trackViewAppClick(clickedView, "8535", "8591", topicDetailInfo?.id, topicDetailInfo?.title, "8585")
                            if (topicDetailInfo?.allowUpdate == true) {
                                DialogFragmentHelper.showConfirmDialog(childFragmentManager, null, "是否将该篇笔记从话题下移除？", true, R.string.confirm, R.string.cancel,
                                        DialogInterface.OnClickListener { dialog, which ->
                                            dialog.dismiss()
                                            // Only the positive button sends the remove request;
                                            // any other button just closes the dialog.
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                SaDataHelper.trackViewAppClick(clickedView, "8536", "8591", topicDetailInfo?.id, topicDetailInfo?.title, "8585")
                                                topicDetailInfo?.id?.toLong()?.let {
                                                    presenter.delTopicArticle(it, articleId)
                                                }
                                            }
                                        }, null)
                            } else {
                                showMsg("当前话题不允许移除文章")
                            }
                        }
                    }
                }
            }
            else -> {
                // Maps the source code to the label passed to the detail page; 1 and 2 share a
                // label, and any unlisted value, including 0, gives "Others".
                var from = when (articleFrom) {
                    1, 2 -> "StrollPg"
                    3 -> "UserPg"
                    4 -> "MinePg"
                    5 -> "SearchPg"
                    6 -> "TopicList"
                    7 -> "CollectionPg"
                    8 -> "GatherPg"
                    9 -> "brandCustom"
                    10 -> "brandDetail"
                    else -> "Others"
                }
                // The article's log points are reported with the clicked position before the
                // detail page opens.
                info.logPoints?.let { url ->
                    SaDataHelper.onArticleAdPosExposure(url, position.toLong(), true)
                }
                RouterHelper.openArticleDetail(context, SaDataHelper.nextSaPageInfo(this), info.id, info, false, from)
            }
        }
    }

    // The listener is cleared before the fragment leaves its host.
    override fun onDetach() {
        interceptor = null
        super.onDetach()
    }

    // Picks unpin or pin from the article's current isUcTop; both success callbacks reload page 1
    // instead of editing the list.
    private fun switchTopStatus(info: ArticleDetailInfo) {

        if (info.isUcTop) {
            topicDetailInfo?.id?.toLong()?.let {
                presenter.unStickTopicArticle(it, info.id)
            }
        } else {
            topicDetailInfo?.id?.toLong()?.let {
                presenter.stickTopicArticle(it, info.id)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun switchLikeStatus(info: ArticleDetailInfo) {
        // like is captured before the request, so the success handler flips from the state at tap
        // time. Example: like false calls addLike; on success isLike becomes true and likeNum goes
        // through formatCount with +1.
        val apis = ApiHelper.getApis()
        val like = info.isLike
        (if (like) apis.delLike(info.id.toString(), 1, saProps) else apis.addLike(info.id.toString(), 1, saProps))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log {
                    info.isLike = !like
                    info.likeNum = FormatUtils.formatCount(info.likeNum, if (!like) 1 else -1)
                    // Rebuilds the models from the changed list without re-submitting it.
                    controller.requestModelBuild()
                })
    }

    // Drops all loaded items and starts again from page 1.
    fun clearAndReload() {
        controller.clearList()
        loadPage(1)
    }

    fun loadPage(pageNo: Int) {
        // Page 1 relies on the empty list instead of the footer spinner.
        if (pageNo > 1)
            controller.showLoading()
        if (articleType == 0) {
            this.presenter?.getSpecialBlockArticleList(this.jqId, type, 0, pageNo)
        } else if (articleType == 1) {
            this.presenter?.getTopicArticleList(this.jqId?.toLong() ?: 0L, this.aid, type.toString(), pageNo, 0)
        }
    }

    override fun createPresenter(context: Context): SpecialBlockArticleListPresenter {
        return SpecialBlockArticleListPresenter()
    }

    // A null response is ignored. Without page info, nextPage stays 0 and isLastPage is true;
    // otherwise both come from the response. Items are appended, then the loading helper is reset
    // to the next page.
    override fun showSpecialBlockArticleList(pageData: PageData<ArticleDetailInfo>?, pageNo: Int) {
        pageData ?: return
        var nextPage = 0
        isLastPage = true
        if (pageData.page != null) {
            nextPage = pageData.page.nextPageNo
            isLastPage = pageData.page.lastPage()
        }
        controller.appendList(pageData.pageContent, pageData.page)
        loadingHelpers.reset(nextPage)

        // A fresh first page resets exposure tracking and checks it after 500 ms, once the new
        // items have had time to be laid out.
        if (pageNo == 1) {
            exposureNum = -1
            mRecyclerView.postDelayed({
                setExposureList()
            }, 500)
        }
    }

    // A removed article is dropped locally, with no reload.
    override fun showDelTopicArticleSuccess(articleId: Long) {
        val elements = Stream.ofNullable(list)
                .filter { it != null && it.id != articleId }
                .collect(Collectors.toList())
        controller.setPageList(elements, if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
    }

    // Signals the shared refresh stream so other type 2 lists reload, then reloads this one from
    // page 1.
    override fun showDigestTopicArticleSuccess() {
        OrdinaryTopDetailActivity.resfeshArticleList.modify("")
        controller.clearList()
        loadPage(1)
    }

    override fun showUnDigestTopicArticleSuccess(articleId: Long) {
        val elements = Stream.ofNullable(list)
                .filter { it != null && it.id != articleId }
                .collect(Collectors.toList())
        controller.setPageList(elements, if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE)
    }

    // Reloads from page 1 so the pinned state and the order come from a fresh response.
    override fun showStickTopicArticle() {
        controller.clearList()
        loadPage(1)
    }

    override fun showUnStickTopicArticle() {
        controller.clearList()
        loadPage(1)
    }

    override fun showErrorView(msg: CharSequence, icon: Int) {

    }
}
