/*
 * Shows one product's detail screen as two linked lists inside a DoubanDetailView: a two-column
 * staggered article list topped by a header item, and an evaluation list inside a bottom sheet
 * that can be filtered by tag. bindView sets up both recyclers first, then asks the presenter for
 * the first evaluation page, the score summary, the header detail and the tag list. Each show*
 * callback stores its data in fields and rebuilds the matching controller. The article list is
 * only requested once showLipstickDetail has arrived. While scrolling, the title bar fades in,
 * article exposure is reported, and once every article page is loaded the bottom layout moves
 * between the floating sheet and an inline container. A floating rating prompt is created only
 * when headerBean says the item is owned but not yet published.
 */
package com.lanridex.android.module.board.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.funnywolf.hollowkit.utils.dp
import com.google.common.collect.Lists
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.adapter.BaseTabAdapter
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.constant.RequestCodes
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.statusbarutils.StatusBarUtil
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.floatbutton.FloatWindow
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.list.LipstickChildSimpleRecyclerView
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SpaceItemDecoration
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.EvaluationDetailHeaderBean
import com.lanridex.android.data.response.EvaluationInfoBean
import com.lanridex.android.data.response.LimitedBean
import com.lanridex.android.data.response.LipstickShopDetailEvaluateBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.Top
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.board.detail.view.DoubanDetailView
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.home.recommend.ArticleKolItem_
import com.lanridex.android.module.home.recommend.ArticleListFragment
import com.lanridex.android.module.home.recommend.ArticleListItem
import com.lanridex.android.module.home.recommend.ArticleListItem_
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_
import com.lanridex.android.module.topic.TopicArticleListFragment
import com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment
import com.lanridex.android.module.xwjgravitation.ui.activity.TreasureListActivity

/**
 * Acts as the MVP view for LipstickShopDetailContract. It also receives clicks from the back and
 * delete icons that bindView registers with setOnClickListener(this).
 */
class LipstickShopDetailFragment : BaseKtMvpFragment<LipstickShopDetailContract.View, LipstickShopDetialPresenter>(), LipstickShopDetailContract.View, View.OnClickListener {
    companion object {
        /**
         * Assigns the four ids straight to fields rather than through an arguments bundle;
         * bindView, the presenter calls and the header model all read these fields later.
         */
        fun getInstance(gid: String,uid:String,boardId:String,articleId: String): LipstickShopDetailFragment {
            val f = LipstickShopDetailFragment()
            f.gid = gid
            f.uid = uid
            f.articleId = articleId
            f.boardId = boardId
            return f
        }
    }

    /**
     * Highest adapter position already reported by setExposureList; -1 means nothing has been
     * reported yet, and resetBottomVariable puts it back to -1 when the tab changes.
     */
    private var exposureNum: Int = -1

    private var gid: String = ""
    private var uid:String = ""
    private var boardId:String=""
    /**
     * Filled by showLipstickDetail; its isOwn, isPublish, isList and empty flags are also changed
     * locally after collect, delete and list actions so the header can be rebuilt without a new
     * request.
     */
    var headerBean: EvaluationDetailHeaderBean? = null
    lateinit var controller: SimplePagingCustomController
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapters: BaseTabAdapter
    /**
     * Next article page number from the latest response; the scroll listener only calls
     * updateBottomView while this is -1, meaning every article page has arrived.
     */
    private var nextPage: Int = 0
    private var floatDialog: FloatWindow? = null
    private lateinit var deleteEvaluationDialog: DeleteEvaluationDialog
    /**
     * Selected article tab; loadArticlePage sends list type 1 for tab 0 and type 2 for tab 1, and
     * the header's tab layout is set back to this value after page 1 loads.
     */
    private var tab: Int = 0
    var ivLisptickInstructions: ImageView? = null
    /**
     * Chooses LoadMoreState.END versus HIDE whenever the article list is resubmitted through
     * setPageList.
     */
    private var isLastPage: Boolean = false
    private var isPublishing: Boolean = false
    var llEvaluationBottom: LinearLayout? = null
    private lateinit var bottomRecyclerView: LipstickChildSimpleRecyclerView
    lateinit var tagAdapter: LipstickShopDetailAdapter
    lateinit var tagFlowLayout: TagFlowLayout
    var controllerEvaluation: SimplePagingCustomController? = null
    lateinit var loadingHelpers: RxEndlessLoadingHelpers
    var loadingHelpersEvaluation: RxEndlessLoadingHelpers? = null
    lateinit var tvLipstickShopDetailTotalEvaluate: TextView
    var topInfo: Top? = null
    var rlLipstickShopBottomContent: RelativeLayout? = null
    var textWidth: Float? = 0f
    lateinit var flLipstickEvaluation: FrameLayout
    var tabLayout: CommonTabLayout? = null
    lateinit var itemView: View
    private var isFirstFooter: Boolean? = false
    private var isCreatFooter: Boolean = false//初始化creatFooter
    /**
     * Article count recorded when the last page arrives; setFootView and setBehiverView compare
     * the last visible position against pageCount + 2 and pageCount + 1 to decide where the bottom
     * layout goes.
     */
    var pageCount: Int? = 0//列表一共几条
    /**
     * Set to false when the first article page comes back empty; updateBottomView then always pins
     * the bottom layout inline instead of letting it float.
     */
    var isPageCount: Boolean? = true//是否置空

    /**
     * When a window already exists it is shown again without checking ownership; otherwise one is
     * built only for an owned, unpublished item. Its logo and big-item clicks both open the
     * evaluation publish screen with request code 200.
     */
    private fun initFloatWindow() {
        if (floatDialog != null) {
            floatDialog?.show()
            return
        }
        // Covers a null headerBean as well, because both safe calls then give null and the
        // condition is false, so no window is built before detail data arrives.
        if (!(headerBean?.isOwn == 1 && headerBean?.isPublish == 0)) {
            return
        }
        floatDialog = FloatWindow(activity, 1, DisplayUtil.dip2px(context, 500f), object : FloatWindow.IOnItemClicked {

            override fun onExpand() {
            }

            override fun onClose() {
            }

            override fun onLogoClick() {
                SaDataHelper.trackViewAppClick(ivLisptickInstructions, "评分按钮的点击", gid,
                        headerBean?.goodsInfo?.title)
                RouterHelper.openEvaluationPublishActivity(activity, SaDataHelper.viewSaPageInfo(this@LipstickShopDetailFragment), gid, 200)
            }

            override fun onBigItemClick() {
                SaDataHelper.trackViewAppClick(ivLisptickInstructions, "评分引导按钮的点击", gid,
                        headerBean?.goodsInfo?.title)
                RouterHelper.openEvaluationPublishActivity(activity, SaDataHelper.viewSaPageInfo(this@LipstickShopDetailFragment), gid, 200)
            }
        })
        // openOrCloseMenu is called once right after showing and once more after 3000 ms, posted
        // on the DoubanDetailView, so the menu is opened briefly and then toggled back.
        floatDialog?.show()
        floatDialog?.openOrCloseMenu()
        requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).postDelayed(
                {
                    floatDialog?.openOrCloseMenu()
                }, 3000)
    }

    /**
     * The order matters here: both recyclers and their controllers are created before any
     * presenter request, because the show* callbacks write into controller and
     * controllerEvaluation as soon as results arrive.
     */
    override fun bindView(root: View) {
        showLoading("", true)
        // Makes the title bar as tall as the status bar plus a 44dp toolbar; for example a 63px
        // status bar plus 44dp at density 3 (132px) gives 195px.
        requireView().findViewById<LinearLayout>(R.id.llLipstickDetailTopTitle).layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            height = StatusBarUtil.getStatusBarHeight(activity) + ScreenUtils.dp2px(activity, 44f)
        }
        initTopRecycler()
        initBottomLayout()
        loadPage(1)
        presenter.goodsEvaluation(gid)
        presenter.goodsLisptickDetail(gid,boardId)
        presenter.fixTagList(gid)
        requireView().findViewById<ImageView>(R.id.ivLipstickShopDetailDelete).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivLipstickShopDetailBack).setOnClickListener(this)
        // Listens to an activity-wide output for the screen's lifetime through bindToLifecycle.
        // False brings the floating prompt back; true hides it and, 500 ms later, reloads the
        // score summary and header detail.
        LipstickShopDetailActivity.mLipstickShopDataOutput.valueChange().compose(bindToLifecycle()).subscribe { aBoolean ->
            if(aBoolean==false){
                initFloatWindow()
            }else{
                floatDialog?.dismiss()
                requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.postDelayed({
                    showLoading("", false)
                    presenter.goodsEvaluation(gid)
                    presenter.goodsLisptickDetail(gid,boardId)
                }, 500)
            }
        }
    }

    /**
     * Called on every tab switch before page 1 of the new tab is requested, so footer, exposure
     * and empty-state values from the previous tab do not affect the new list.
     */
    private fun resetBottomVariable() {
        exposureNum = -1
        isPageCount = true
        isFirstFooter = false
        pageCount = 0
        isCreatFooter = false
        if (headerBean != null) {
            // Clears the empty flag so the header stops showing the empty state until the new
            // tab's first page proves it empty again.
            headerBean!!.empty = false
        }
        isBottomViewFloating = true
    }

    /**
     * Article page callback. It appends the page, hands the next page number to the
     * endless-loading helper, records pageCount on the last page and marks the header empty when
     * page 1 has no content. It then rebuilds the list, scrolls to the top on the first load only,
     * and on page 1 restores the tab and schedules exposure reporting.
     */
    override fun showRecArticleList(pageData: PageData<ArticleDetailInfo>?) {
        dismissLoading()
        if (pageData == null) {
            headerBean?.empty = true
            return
        }
        // The field keeps nextPageNo for the scroll listener, while the local nextPage declared
        // below is the value given to loadingHelpers.reset.
        nextPage = pageData.page.nextPageNo
        isLastPage = true
        val page = pageData.page
        var nextPage = 0

        if (page != null) {
            nextPage = page.nextPageNo
            isLastPage = page.lastPage()
        }
        controller.appendList(pageData.pageContent, page)
        loadingHelpers.reset(nextPage)

        // nextPageNo of -1 marks the final page, so pageCount becomes the total appended count;
        // for example pages of 10, 10 and 4 give pageCount 24.
        if(pageData.page.nextPageNo==-1){
            pageCount = controller.getList<ArticleDetailInfo>()?.size
        }
        // Only an empty first page counts as an empty list; an empty later page just ends paging.
        if ((pageData.pageContent == null || pageData.pageContent.size == 0) && page.currentPageNo == 1) {
            headerBean?.empty = true
            isPageCount=false
            controller.loadingState(LoadMoreState.HIDE)
        }
        controller.requestModelBuild()
        // isFirstLoad is cleared after the first scroll, so later pages and tab switches keep the
        // user's scroll position here.
        if (isFirstLoad==true) {
            requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.scrollToPosition(0)
            isFirstLoad = false
        }
        if (pageData.page.currentPageNo == 1) {
            tabLayout?.currentTab = tab
        }

        // The 50 ms delay lets the RecyclerView lay out the new items before setExposureList asks
        // the layout manager for the last visible position.
        if(pageData.page.currentPageNo==1){
            requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.postDelayed({ setExposureList() },50)
        }

    }

    /**
     * 初始化曝光
     */
    private fun setExposureList() {
        // Reports each newly revealed range once. On the first call exposureNum is -1, so it is
        // bumped to 0; with last = 5 it reports start 0 and end 4 and stores 5. A later last of 8
        // reports 5 to 7, and a last not above exposureNum reports nothing.
        if (staggeredGridLayoutManager == null || controller == null) {
            return
        }
        val last: Int = ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager)

        if (last > exposureNum) {
            if (exposureNum == -1) {
                exposureNum += 1
            }
            SaDataHelper.onStarAdExposure(
                    controller, exposureNum,
                    last - 1
            )
            exposureNum = last
        }
    }

    /**
     * Evaluation page callback. It appends the page and resets the evaluation paging helper. An
     * empty page 1 swaps the list for the empty view; any other page makes the list visible and
     * hides the empty view.
     */
    override fun showEvaluationList(pageData: PageData<EvaluationInfoBean>) {
        hideLoading()
        val page = pageData.page
        val nextPage = page?.nextPageNo ?: 0
        controllerEvaluation?.appendList(pageData.pageContent, page)
        loadingHelpersEvaluation?.reset(nextPage)
        if (pageData.pageContent.size == 0 && page.currentPageNo == 1) {
            requireView().findViewById<LinearLayout>(R.id.llEvaluationEmpty).visibility = View.VISIBLE
            bottomRecyclerView.visibility = View.GONE
        } else {
            bottomRecyclerView.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llEvaluationEmpty).visibility = View.GONE
        }

    }

    /**
     * Marks the tag titled 全部 as selected and shows its total, falling back to an empty string
     * when total is null. Each tag tap clears every selection, rebuilds tagsID from the tapped tag
     * and reloads evaluation page 1 before marking the tapped tag selected.
     */
    override fun showEvaluationTagList(data: MutableList<LipstickShopDetailEvaluateBean>) {
        for (evaluateList in data) {
            if ("全部" == evaluateList.title) {
                totalEvaluate = if (evaluateList.total != null) evaluateList.total else ""
                evaluateList.isSelect = true
            }
        }
        tvLipstickShopDetailTotalEvaluate.setText(totalEvaluate)
        tagAdapter = LipstickShopDetailAdapter(activity, data) { currentPosition ->
            showLoading("", false)
            tagsID = ""
            for (managerList in data) {

                managerList.isSelect = false
            }
            // For a tag with ids 3 and 7 the loop builds "3,7," and the trailing comma is cut,
            // giving "3,7"; the 全部 tag, or a tag with no ids, sends an empty filter.
            if ("全部" != data[currentPosition].title) {
                val ids = data[currentPosition].id
                if (ids != null) {
                    for (tagsId in ids) {
                        tagsID = tagsID + tagsId.toInt() + ","
                    }
                }
                if (tagsID.isNotEmpty()) {
                    tagsID = tagsID.substring(0, tagsID.length - 1)
                }
            } else tagsID = ""
            // tagsID must already be set here, because loadPage reads the field when it calls
            // evaluationList.
            loadPage(1)
            data[currentPosition].isSelect = true
            tagAdapter.notifyDataChanged()
        }
        tagFlowLayout.adapter = tagAdapter
    }

    /**
     * index is the evaluation's position in controllerEvaluation's list; the like count is moved
     * by +1 or -1 through FormatUtils and the isLike flag is updated to match the server result.
     */
    override fun showLikeResult(index: Int, isLike: Boolean) {
        dismissLoading()
        val bean = controllerEvaluation?.getList<EvaluationInfoBean>()?.get(index) as EvaluationInfoBean
        bean.likeNum = FormatUtils.formatCount(bean.likeNum, if (isLike) 1 else -1)
        bean.isLike = isLike
        controllerEvaluation?.requestModelBuild()
    }

    /**
     * Removes the user's own evaluation row and puts the header into the owned-but-unpublished
     * state, so the header and the floating prompt logic treat the item as not yet evaluated.
     */
    override fun showDelMyEvaluation(index: Int) {
        controllerEvaluation?.getList<EvaluationInfoBean>()?.removeAt(index)
        controllerEvaluation?.requestModelBuild()
        headerBean?.isOwn = 1
        headerBean?.isPublish = 0
        controller.requestModelBuild()
    }

    /**
     * Asks for confirmation first; only the confirm button sends deleteEvaluation for that index,
     * and the cancel callback does nothing.
     */
    override fun showLimited(index: Int, limitedBean: LimitedBean) {
        DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(activity?.supportFragmentManager,
                "确认要删除评价？", "删除后将无法找回了哦！", "取消", "确认", false, {
            presenter.deleteEvaluation(index, gid)
        }, {})
    }

    /**
     * Measures every score label, such as "8%" or "72%", with a 10dp text size and keeps the
     * widest on topInfo.textWidth for the header. If totalScoreList is null or empty,
     * topInfo.textWidth is not written.
     */
    override fun showGoodsEvaluation(topInfo: Top) {
        dismissLoading()
        textWidth = 0f//一堆长度中获取最长值
        topInfo.totalScoreList?.toList()?.forEach {
            val text = it.second + "%"
            val textPaint = Paint()
            textPaint.textSize = (ScreenUtils.dp2px(activity, 10f)).toFloat()
            val textWidthItem = textPaint.measureText(text)
            if (textWidth!! < textWidthItem) {
                textWidth = textWidthItem
                topInfo.textWidth = textWidth
            }
        }
        this@LipstickShopDetailFragment.topInfo = topInfo
        controller.requestModelBuild()
    }

    /**
     * Stores the header detail and shows the delete icon only when isOwn is 1. It then registers
     * the header model, loads page 1 of the current tab, and on the first detail result only,
     * tries to create the floating prompt.
     */
    override fun showLipstickDetail(headerBean: EvaluationDetailHeaderBean) {
        dismissLoading()
        this@LipstickShopDetailFragment.headerBean = headerBean
        if (headerBean.isOwn == 1) {
            requireView().findViewById<ImageView>(R.id.ivLipstickShopDetailDelete).visibility = View.VISIBLE

        } else {
            requireView().findViewById<ImageView>(R.id.ivLipstickShopDetailDelete).visibility = View.INVISIBLE

        }
        // Passes a lambda that builds a new header model from the current headerBean and topInfo
        // each time it is called, instead of a fixed model.
        controller.createHeader({ this.lisptickShopDetailHeaderItem })
        if (isFirstLoadDetail) {
            isFirstLoadDetail = false
            requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.scrollToPosition(0)
        }
        setTopTitle()
        // Articles are requested only from here, so the article list never loads before the header
        // detail is known.
        loadArticlePage(tab, 1)
        controller.requestModelBuild()
        // Later detail reloads do not go through initFloatWindow here; after the first time, the
        // floating prompt is controlled by the activity output subscription and the collect and
        // delete callbacks.
        if (!isFloatWindow) {
            isFloatWindow = true
            initFloatWindow()
        }
    }

    var isFloatWindow: Boolean = false

    override fun createPresenter(context: Context): LipstickShopDetialPresenter {
        return LipstickShopDetialPresenter()
    }

    /**
     * The publish screen is opened whether or not isSuccess is true; only the ownership flag, the
     * delete icon and the header rebuild depend on success.
     */
    override fun showAddCollect(isSuccess: Boolean) {
        dismissLoading()
        MyAccountFragment.refreshOutput.modify(true)
        showMsg("成功收藏到梳妆台内")
        if (isSuccess) {
            headerBean?.isOwn = 1
            requireView().findViewById<ImageView>(R.id.ivLipstickShopDetailDelete).visibility = View.VISIBLE
            controller.requestModelBuild()
        }

        RouterHelper.openEvaluationPublishActivity(activity, SaDataHelper.viewSaPageInfo(this), gid, 200)
    }

    /**
     * After a successful removal, the prompt is closed and the score and detail are fetched again,
     * so showLipstickDetail can update the delete icon from the fresh isOwn.
     */
    override fun shouwDeleteCollect(isSuccess: Boolean) {
        if (isSuccess) {
            floatDialog?.dismiss()
            presenter.goodsEvaluation(gid)
            presenter.goodsLisptickDetail(gid,boardId)
            MyAccountFragment.refreshOutput.modify(true)
        }
    }

    /**
     * Moves the article at articleIndex to the top. With [A,B,C] and articleIndex 2, inserting C
     * at 0 gives [C,A,B,C], and removing position 3 leaves [C,A,B].
     */
    override fun showEditTopResult(isSuccess: Boolean) {
        if (isSuccess) {
            setArticleEditGone()
            controller.getList<ArticleDetailInfo>().add(0, controller.getList<ArticleDetailInfo>()[articleIndex])
            controller.removeItem(articleIndex + 1)
            controller.requestModelBuild()
        }
    }

    override fun showArticleClear(isSuccess: Boolean) {
        if (isSuccess) {
            controller.removeItem(articleIndex)
            controller.requestModelBuild()
        }
    }

    /**
     * type 2 is the value optimization is sent with from tab 0, and the item is then removed from
     * this list; any other type only closes the management buttons.
     */
    override fun showOptimization(type: Int, isSuccess: Boolean) {
        if (isSuccess) {
            if (type == 2) {
                controller.removeItem(articleIndex)
                controller.requestModelBuild()
            } else {
                setArticleEditGone()
            }
        }
    }

    /**
     * Called after a new list was created from this screen. Setting isList to 1 makes the header's
     * add-to-list button open the selection dialog directly from then on.
     */
    override fun showAddResult(treasureListBean: TreasureListBean) {
        headerBean?.isList= 1
        showSelectListBottomDialog(treasureListBean)
        TreasureListActivity.mRefreshDataOutput.modify(2)
    }

    override fun showAddGoods() {
        TreasureListActivity.mRefreshDataOutput.modify(2)
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
        hideLoading()
        showMsg(msg?:"")
    }

    var isCanScroll: Boolean? = true

    /**
     * Adds up dy to track how far the list has scrolled. Title alpha is scrollY divided by 300dp,
     * clamped to 0..1: at density 3, 300dp is 900px, so scrollY 450 gives alpha 0.5. Exposure is
     * reported on every scroll and again when scrolling stops.
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val mMaxDistance = ScreenUtils.dp2px(App.getApp(), 300f)
            scrollY+=dy


            if (scrollY <= 0) {
                requireView().findViewById<LinearLayout>(R.id.llLipstickDetailTopTitle).run {
                    alpha = 0f
                }
            } else if (scrollY in 1..mMaxDistance) {
                val scale = scrollY / mMaxDistance.toDouble()
                val alpha = scale
                requireView().findViewById<LinearLayout>(R.id.llLipstickDetailTopTitle).run {
                    this.alpha = alpha.toFloat()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llLipstickDetailTopTitle).run {
                    alpha = 1f
                }
            }
            // The bottom layout is only moved once every article page is loaded (nextPage -1),
            // because the thresholds in setFootView and setBehiverView depend on pageCount, which
            // is only recorded on the last page.
            if (ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager) > 0) {
                if(nextPage == -1){
                    updateBottomView(dy)
                }
            }
            setExposureList()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList()
            }
        }
    }
    /**
     * Running total of dy since the listener was attached; a list change does not reset it.
     */
    private var scrollY = 0

    //    底部悬浮下拉创建footer按钮,上移删除footer
    private fun setFootView() {
        if (isBottomViewFloating) {
            val ind = ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager) + 1

            if (ind >= ((pageCount ?: 0)+2)) {
                isBottomViewFloating = false
                llEvaluationBottom?.removeAllViews()
                requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomSheetLayout.removeContentView()
                llEvaluationBottom?.addView(requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout)
                ivLisptickInstructions?.visibility = View.GONE//隐藏点击按钮
            }
        }
    }

    //    底部悬浮上移添加footer按钮,下拉删除footer
    private fun setBehiverView() {
        if (!isBottomViewFloating) {
            if (ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager) <= ((pageCount ?: 0)+1)) {
                isBottomViewFloating = true
                llEvaluationBottom?.removeAllViews()
                requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomSheetLayout.setContentView(requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout, 56.dp)
                ivLisptickInstructions?.visibility = View.VISIBLE//显示点击按钮

            }
        }
    }
    /**
     * dy above 0 means the content is moving up. That path may detach the sheet only when
     * isFirstFooter is true. dy of 0 or below takes the re-attach path.
     */
    private fun updateBottomView(dy: Int) {
        if(isPageCount==false){
            isBottomViewFloating = false
            llEvaluationBottom?.removeAllViews()
            requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomSheetLayout.removeContentView()
            llEvaluationBottom?.addView(requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout)
            ivLisptickInstructions?.visibility = View.GONE//隐藏点击按钮
            return
        }
        if (0 < dy) {//向下滑动
            if (isFirstFooter == true) {
                setFootView()
            }
        } else {
            setBehiverView()
        }
    }
    private fun initTopRecycler() {
        // Two-column vertical grid whose vertical scrolling is switched by isCanScroll; the !!
        // means that field must not be set to null.
        staggeredGridLayoutManager = object : StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            override fun canScrollVertically(): Boolean {
                return isCanScroll!!
            }
        }
        requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.layoutManager = staggeredGridLayoutManager
        requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.addOnScrollListener(scrollListener)

        // The helper starts paused; showRecArticleList calls reset with the next page number, and
        // each page it then requests is loaded for the current tab.
        loadingHelpers = RxEndlessLoadingHelpers.create(requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView)
        loadingHelpers.pause()
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log {
            it?.let {
                loadArticlePage(tab, it)
            }
        })
        requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.setRefreshEnabled(false)
        controller = requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView
                .buildModelsIndexeds(ArticleDetailInfo::class.java) { index, info -> getArticleModel(index, info) }
        // When paging ends, an empty list hides the footer and a non-empty one shows the end
        // message set below; any other state also hides the footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log {
            if (it) {
                when (controller.getList<ArticleDetailInfo>().size) {
                    0 -> {
                        controller.loadingState(LoadMoreState.HIDE)
                    }
                    else -> controller.lastPage()
                }
            } else {
                controller.loadingState(LoadMoreState.HIDE)
            }
        })
        controller.setLoadingMessage("没有更多内容了哦～再看看其他小伙伴们怎么说吧～",R.string.loading, R.string.the_end, R.string.button_reload)

        if (activity?.resources != null) {
            val divStyle: SpaceItemDecoration = SpaceItemDecoration(activity?.resources!!.getDimensionPixelSize(R.dimen.dip_5), 2)
            requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).topRecyclerView.addItemDecoration(divStyle)
        }
    }

    /**
     * The float window is built on the activity rather than inside this fragment's view, so it is
     * dismissed and dropped here explicitly.
     */
    override fun onDestroy() {
        floatDialog?.dismiss()
        floatDialog = null
        super.onDestroy()
    }

    /**
     * Confirming with at least one list id adds the goods to those lists; the create option opens
     * the create-list dialog, and its result comes back through showAddResult.
     */
    private fun showSelectListBottomDialog(treasureListBean: TreasureListBean?) {
        DialogFragmentHelper.showSelectListBottomDialogFragment(activity?.supportFragmentManager, gid, treasureListBean, object : SelectListBottomDialogFragment.OnClickListener {
            override fun selectListCommit(idList: MutableList<String>?) {
                if (!idList.isNullOrEmpty()) {
                    SaDataHelper.trackViewAppClick(ivLisptickInstructions, "选择清单弹窗内确认按钮", gid,
                            headerBean?.goodsInfo?.title)
                    (presenter as LipstickShopDetialPresenter).addGoods(idList, gid)
                }

            }

            override fun createTreasureList() {
                DialogFragmentHelper.showCreateListDialogFragment(activity?.supportFragmentManager, -1, "", "", null) { title, desc ->
                    presenter.createListAdd(title, desc)
                }
            }

        })
    }

    private var isFirstLoadDetail = true

    /**
     * Builds a new header model on each read, binding every field from headerBean and topInfo with
     * empty-string, 0 or false defaults so a missing detail still renders.
     */
    private val lisptickShopDetailHeaderItem: LipstickShopDetailHeaderItem_
        get() {
            return LipstickShopDetailHeaderItem_()
                    .id("liptickShopDetail_topHeader")
                    .clickListener { view ->
                        when (view.id) {
                            R.id.ll_lipstickShop_seeCompleteReport -> {
                                // The title passed on is brandName followed by title; when
                                // goodsInfo is missing, the string concatenation produces "null"
                                // text for those parts.
                                RouterHelper.openEvaluateDetailActivity(activity, gid, headerBean?.goodsInfo?.brandName + headerBean?.goodsInfo?.title, SaDataHelper.viewSaPageInfo(this))
                            }
                            R.id.tvEvaluationAddArticle -> {
                                val info: TreasureInfo = TreasureInfo()
                                info.brandId = "${headerBean?.goodsInfo?.brandId}"
                                info.boardList = headerBean?.boardList
                                info.board = headerBean?.goodsInfo?.board
                                info.brandName = "${headerBean?.goodsInfo?.brandName}"
                                info.pic = headerBean?.goodsInfo?.pic
                                info.title = headerBean?.goodsInfo?.title
                                info.gid = gid
                                // Opens the article publisher preset with this product as the only
                                // TreasureInfo, using the publish-article request code.
                                PublishHelper.openTreasurePublish(activity, SaDataHelper.nextSaPageInfo(this), Lists.newArrayList(info), "TreasureDetail", RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
                                SaDataHelper.clickPublishType(null, null, null, null, SaDataHelper.viewSaPageInfo(this));
                            }
                            R.id.llLipstickShopHeaderStatus -> {//评分
                                SaDataHelper.onLipstickDetailsClick(
                                        gid,
                                        "${headerBean?.goodsInfo?.brandName}${headerBean?.goodsInfo?.title}",
                                        "LPC_03",
                                        null
                                )
                                RouterHelper.openEvaluationPublishActivity(activity, SaDataHelper.viewSaPageInfo(this), gid, 200)
                            }
                            // Until the item is on any list (isList not 1) the user must first
                            // create one; after that the selection dialog is shown directly.
                            R.id.tvLipstickShopAddList -> {
                                SaDataHelper.trackViewAppClick(view,"加入清单按钮点击", gid,
                                        headerBean?.goodsInfo?.title)
                                if(headerBean?.isList==1){
                                    showSelectListBottomDialog(null)
                                }else{
                                    DialogFragmentHelper.showCreateListDialogFragment(activity?.supportFragmentManager, -1, "", "", null) { title, desc ->
                                        presenter.createListAdd(title, desc)
                                    }
                                }
                            }
                            // A user who does not own the item is first made to collect it;
                            // showAddCollect then opens the publish screen. An owner goes straight
                            // to publishing.
                            R.id.tvLipstickShopHeaderStatus -> {//评分长按钮
                                if(headerBean?.isOwn == 0){
                                    showLoading("", false)
                                    presenter.addCollect(gid)//自动收藏

                                    SaDataHelper.onLipstickDetailsClick( gid,
                                        "${headerBean?.goodsInfo?.brandName}${headerBean?.goodsInfo?.title}",
                                        "LPC_02",null)


                                }else{
                                    SaDataHelper.onLipstickDetailsClick(
                                            gid,
                                            "${headerBean?.goodsInfo?.brandName}${headerBean?.goodsInfo?.title}",
                                            "LPC_03",
                                            null
                                    )
                                    RouterHelper.openEvaluationPublishActivity(
                                            activity,
                                            SaDataHelper.viewSaPageInfo(this),
                                            gid,
                                            200
                                    )
                                }
                            }
                        }
                    }
                    .callBack(object : LipstickShopDetailHeaderItem.ViewPagerHeight {
                        // Called with the header's tab layout and views; tabLayout!! requires the
                        // header to supply a non-null tab layout, and setViewPager then installs
                        // the tab listener on it.
                        override fun getViewPagerHeight(itemView: View, tabLayout: CommonTabLayout?, flLipstickEvaluation: FrameLayout) {
                            this@LipstickShopDetailFragment.tabLayout = tabLayout!!
                            this@LipstickShopDetailFragment.itemView = itemView
                            this@LipstickShopDetailFragment.flLipstickEvaluation = flLipstickEvaluation
                            setViewPager()
                        }
                    }).brandName(headerBean?.goodsInfo?.brandName ?: "")
                    .title(headerBean?.goodsInfo?.title ?: "")
                    .boardTitle(headerBean?.goodsInfo?.board?.title ?: "")
                    .boardRank(headerBean?.goodsInfo?.board?.rank ?: "")
                    .isOwn(headerBean?.isOwn ?: 0)
                    .isPublish(headerBean?.isPublish ?: 0)
                    .addTime(headerBean?.myEvaData?.addTime ?: "")
                    .comprehensiveScore(headerBean?.myEvaData?.comprehensiveScore ?: "")
                    .topInfo(topInfo)
                    .imageInfo(headerBean?.goodsInfo?.pic)
                    .emotionTagList(headerBean?.goodsInfo?.emotionTag)
                    .boardList(headerBean?.boardList)
                    .empty(headerBean?.empty ?: false)
                    .treasureTabId(headerBean?.goodsInfo?.treasureTab?.id?: "")
                    .treasureTabTitle(headerBean?.goodsInfo?.treasureTab?.title?: "")
                    .backgroundImg(headerBean?.goodsInfo?.backgroundStyleImg?.src?: "")
                    .goodsId(gid)
        }

    /**
     * A tab selection resets the bottom-layout state, shows loading and fetches page 1 for the new
     * position; reselecting the same tab does nothing.
     */
    fun setViewPager() {
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                resetBottomVariable()
                showLoading("", false)
                loadArticlePage(position,1)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        tabLayout?.currentTab = tab
    }

    private fun setTopTitle() {
    }

    /**
     * Back returns RESULT_OK with the current isOwn, which may be null when detail never loaded.
     * Delete shows a popup anchored to the back icon; confirming its notice dialog calls
     * cancelCollect, whose result arrives in shouwDeleteCollect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLipstickShopDetailBack -> {
                var intent = Intent()
                intent.putExtra("isOwn", headerBean?.isOwn)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            R.id.ivLipstickShopDetailDelete -> {
                deleteEvaluationDialog = DeleteEvaluationDialog(this@LipstickShopDetailFragment.activity) {
                    DialogFragmentHelper.showNoticeDialogFragment(this@LipstickShopDetailFragment.childFragmentManager, CommonNoticeDialogFragment.builder()
                            .title("确认从梳妆台移除？")
                            .content("狠心舍弃这个宝贝嘛～")
                            .cancelText("取消")
                            .okText("确认"), {
                        presenter.cancelCollect(gid)
                    }, {})
                }
                deleteEvaluationDialog.showPopupWindow(view?.findViewById<ImageView>(R.id.ivLipstickShopDetailBack))
            }
        }
    }

    var articleId: String? = null
    /**
     * Id of the article whose management buttons are open; the top, feature and delete actions all
     * send this id.
     */
    var articleCardId: String = ""//清除限流使用帖子ID
    /**
     * Comma-separated tag ids for the evaluation filter; empty means no filter, as set for the 全部
     * tag.
     */
    var tagsID = ""
    var isFirstLoad: Boolean? = true
    private var totalEvaluate: String = ""
    /**
     * List position of the article whose management buttons are open; showEditTopResult,
     * showArticleClear and showOptimization act on this position.
     */
    var articleIndex: Int = 0

    /**
     * Articles of type 4, or a null info, get a plain-text card, and all others get the article
     * card; both use from 201 and send clicks to onClickArticleItem.
     */
    private fun getArticleModel(index: Int, info: ArticleDetailInfo?): EpoxyModel<*> {
        return if (info?.type == 4) {
            getTopicPlainTextItem(index, info, 201) { model, holder, clickedView, position ->
                onClickArticleItem(model, holder, clickedView, position)
            }
        } else {

            getTopicArticleItem(index, info, 201) { model, holder, clickedView, position ->
                onClickArticleItem(model, holder, clickedView, position)
            }

        }

    }

    /**
     * True while the bottom layout sits in the floating sheet and false while it is shown inline;
     * separate from DoubanDetailView's field of the same name, which initBottomLayout checks.
     */
    var isBottomViewFloating = true
    /**
     * Builds one evaluation row. Report sends delOpTips with the row index, and the like box calls
     * addLike or cancleLike depending on the current isLike. idtype!! means a row with a null
     * idtype cannot be built, and isLast is true only for the final row of the current list.
     */
    private fun getEvaluationModel(index: Int, info: EvaluationInfoBean?): EpoxyModel<*> {

        return LipstickShopDetailEvaluationItem_()
                .id(index.toString() + "_" + "evaluationModel")
                .clickListener { clickedView ->
                    when (clickedView.id) {
                        R.id.tv_lipstickShopDetailEvaluationReport -> {
                            presenter.delOpTips(info?.eid ?: "", index)
                        }
                        R.id.cb_lipsitck_detail_like -> {
                            showLoading("", false)
                            if (info?.isLike == true) info.eid?.let { presenter.cancleLike(index, it) }
                            else info?.eid?.let { presenter.addLike(index, it) }
                        }
                    }
                }
                .idtype(info?.idtype!!)
                .avatar(info?.avatar ?: "")
                .uid(info?.uid ?: "")
                .likeNum(info?.likeNum ?: "")
                .addTime(info?.addTime ?: "")
                .contentDesc(info?.contentDesc ?: "")
                .nick(info?.nick ?: "")
                .comprehensiveScore(info?.comprehensiveScore ?: 0.0f)
                .isLike(info?.isLike ?: false)
                .picList(info?.picts)
                .isLast(controllerEvaluation?.getList<EvaluationInfoBean>()?.let {
                    index == it.size - 1
                } ?: false)
    }

    private fun getTopicPlainTextItem(
            index: Int, info: ArticleDetailInfo?, from: Int,
            listener: OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder>
    ): ArticlePlainTextItem_ {
        // Takes the content of the first non-null recommended comment, or null when there is none.
        val commentContent = Stream.ofNullable(info?.recComments)
                .filter { comment -> ObjectUtils.nonNull(comment) }
                .map { comment -> comment.content }
                .findFirst()
                .orElse(null)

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
                .artTags(info?.artTags)
                .likeNum(info?.likeNum)
                .isLike(info?.isLike ?: false)
                .recCommentContent(commentContent)
                .from(from)
                .showTopic(info?.showTopicManage ?: false)
                .bgColor(info?.bgColor)
                .showTopic(info?.showTopicManage ?: false)
                .topicManagerListener(object : TopicArticleListFragment.TopicManagerListener {
                    // Only whitelisted users can open management. It flags only the article with
                    // this id, so at most one card shows the buttons, and records its position and
                    // id for the later top, feature and delete actions.
                    override fun showTopicManagerView(articleId: Long) {
                        if (headerBean?.isWhiteList == 1) {
                            Stream.ofNullable(list).forEach { item ->
                                if (item != null) {
                                    item.showTopicManage = item.id == articleId
                                }
                            }
                            articleIndex = index
                            articleCardId = articleId.toString()
                            controller.requestModelBuild()
                        }
                    }

                    override fun hideTopicManagerView(articleId: Long) {
                        if (headerBean?.isWhiteList == 1) {
                            setArticleEditGone()
                        }
                    }

                })
                .listener(listener)

    }

    /**
     * True for any page number except -1, which responses use to mean there is no next page.
     */
    fun isPage(page: Int): Boolean {
        return page != -1
    }

    private fun getTopicArticleItem(
            index: Int, info: ArticleDetailInfo?, from: Int,
            listener: OnModelClickListener<ArticleListItem_, ArticleListItem.Holder>
    ): ArticleListItem_ {
        val commentContent = Stream.ofNullable(info?.recComments)
                .filter { comment -> ObjectUtils.nonNull(comment) }
                .map { comment -> comment.content }
                .findFirst()
                .orElse(null)

        // An article counts as a raffle when its articleTypes contains 4.
        val isRaffle = info?.articleTypes != null && info.articleTypes.contains(4);
        return ArticleListItem_()
                .id("${index}_${info?.id}")
                .info(info)
                .from(from)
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
                .recCommentContent(commentContent)
                .tab(tab)
                .isRaffle(isRaffle)
                .showTopic(info?.showTopicManage ?: false)
                .topicManagerListener(object : TopicArticleListFragment.TopicManagerListener {
                    override fun showTopicManagerView(articleId: Long) {
                        if (headerBean?.isWhiteList == 1) {
                            Stream.ofNullable(list).forEach { item ->
                                if (item != null) {
                                    item.showTopicManage = item.id == articleId
                                }
                            }
                            articleIndex = index
                            articleCardId = articleId.toString()
                            controller.requestModelBuild()
                        }
                    }

                    override fun hideTopicManagerView(articleId: Long) {
                        if (headerBean?.isWhiteList == 1) {
                            setArticleEditGone()
                        }
                    }

                })
                .listener(listener)

    }

    /**
     * 关闭管理按钮
     */
    fun setArticleEditGone() {
        Stream.ofNullable(list).forEach { it?.showTopicManage = false }
        controller.setPageList(
                controller.getList<ArticleDetailInfo>(),
                if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE
        )
        controller.requestModelBuild()
    }

    /**
     * Adapter to the four-argument version with articleFrom fixed at 6, so the articleFrom != 3
     * check below always passes for clicks from this screen.
     */
    private fun onClickArticleItem(model: EpoxyModel<*>, holder: EpoxyHolder, clickedView: View, position: Int) {
        onClickArticleItem(model, position, clickedView, 6);
    }

    /**
     * Reads the article info from whichever of the three card types was clicked. It returns
     * quietly when the view has no context or the card carries no info, then handles the click by
     * view id.
     */
    private fun onClickArticleItem(model: EpoxyModel<*>, position: Int, clickedView: View?, articleFrom: Int) {
        val context = clickedView?.context;
        var info = if (model is ArticleListItem_) model.info() else null;
        if (model is ArticlePlainTextItem_) {
            info = model.info();
        }
        if (model is ArticleKolItem_) {
            info = model.info();
        }
        if (context == null || info == null) {
            return;
        }
        when (clickedView!!.id) {
            2131298722, R.id.item_article_user_intro, 2131298823 -> {
                if (articleFrom != 3) {
                    RouterHelper.openUserPage(context, null, info.uid)
                }
            }

            R.id.item_article_num -> {
                switchLikeStatus(info);
            }

            R.id.tv_articleList_topping -> { // 置顶
                presenter.editTop(gid, articleCardId)
            }

            R.id.tv_articleList_selected -> { // 精选
                // Tab 0 sends type 2 and the other tab sends 1; showOptimization removes the card
                // only for type 2.
                presenter.optimization(gid, articleCardId, if (tab == 0) 2 else 1)
            }

            R.id.tv_articleList_deleteArticle -> { // 删除
                setArticleEditGone()
                DialogFragmentHelper.showCommonOnlyTitleStyleTwoNoticeDialogFragment(activity?.supportFragmentManager,
                        "移除后，此测评笔记不在精选和最新中展示", "否", "是", false, {
                    presenter.articleClear(gid, articleCardId)
                }, {})
            }


            R.id.tv_tag_topic -> {
                if (ListHelper.hasData(info.topicList)) {
                    val topic = info.topicList[0];
                    RouterHelper.openTopicDetail(context, null, topic.id, topic.name, 0, 381, 0, null, -1);
                }
            }

            else -> {
                // Any other tap on a card opens the article. It closes open management buttons
                // first, and logs ad exposure at this position when logPoints is present.
                if (headerBean?.isWhiteList == 1) {
                    setArticleEditGone()
                }
                if (info.logPoints != null) {
                    SaDataHelper.onArticleAdPosExposure(info.logPoints, position.toLong(), true)
                }
                RouterHelper.openArticleDetail(context, null, info.id, info, false, 1, null, "Others")
            }
        }
    }

    /**
     * Live view of the controller's article list, read on each access rather than copied.
     */
    val list: List<ArticleDetailInfo?>?
        get() = controller.getList<ArticleDetailInfo>()

    /**
     * Copies the favorite, like and comment fields from newInfo onto the article with the same id
     * and resubmits the list; a null newInfo is ignored, and any exception is caught with no
     * further handling.
     */
    fun resetArticleInfoItem(newInfo: ArticleDetailInfo?) {
        if (newInfo == null) {
            return
        }
        try {
            Stream.ofNullable(list).forEach { info: ArticleDetailInfo? ->
                if (info != null && info.id == newInfo.id) {
                    info.isFavorite = newInfo.isFavorite;
                    info.isLike = newInfo.isLike;
                    info.commentNum = newInfo.commentNum;
                    info.likeNum = newInfo.likeNum;
                }
            }
            controller.setPageList(
                    controller.getList<ArticleDetailInfo>(),
                    if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Resubmits a new list without the article of this id; null entries are dropped too.
     */
    fun deleteArticle(articleId: Long) {
        try {
            val list = Stream.ofNullable(list)
                    .filter { info: ArticleDetailInfo? -> info != null && info.id != articleId }
                    .collect(Collectors.toList())
            controller.setPageList(
                    list,
                    if (isLastPage) LoadMoreState.END else LoadMoreState.HIDE
            );
        } catch (e: Exception) {
        }
    }
    /**
     * isLike is captured before the request, so the success handler flips it and moves likeNum the
     * right way; a liked article sends delLike, then becomes unliked with the count moved by -1.
     */
    private fun switchLikeStatus(info: ArticleDetailInfo) {
        val isLike = info.isLike;
        val observable = if (isLike)
            ApiHelper.getApis().delLike(java.lang.Long.toString(info.id), 1, saProps)
        else
            ApiHelper.getApis().addLike(java.lang.Long.toString(info.id), 1, saProps)
        observable
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        { response ->
                            info.isLike = !isLike;
                            info.likeNum = FormatUtils.formatCount(info.likeNum, if (isLike) -1 else 1);
                            controller.requestModelBuild();
                        }
                )
                )
    }

    /**
     * Stores the tab before requesting, so new article cards and pages requested by the loading
     * helper use it; pages above 1 show the loading footer, and tabs other than 0 and 1 send no
     * request.
     */
    fun loadArticlePage(tab: Int, nextPage: Int) {
        this.tab = tab;
        if (nextPage > 1) {
            controller.showLoading();
        }
        when (tab) {
            0 -> presenter.articleList(gid, articleId ?: "", nextPage, 1)
            1 -> presenter.articleList(gid, articleId ?: "", nextPage, 2)
        }

    }

    /**
     * Requests evaluations for the current uid and tagsID; only pages after the first show the
     * list's loading footer.
     */
    fun loadPage(nextPage: Int) {
        if (nextPage > 1) {
            controllerEvaluation?.showLoading()
        }
        presenter.evaluationList(gid, uid, tagsID, nextPage)
    }

    /**
     * Inflates the evaluation section into DoubanDetailView's bottomLayout and finds its views. It
     * sets up the evaluation list with its own paging helper, which starts paused until
     * showEvaluationList resets it.
     */
    private fun initBottomLayout() {
        val inflater = LayoutInflater.from(requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout.context);
        val bottom_ = inflater.inflate(R.layout.lipstickshopdetail_bottom_content, requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout);
        tagFlowLayout = (requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout.findViewById(R.id.flLipstickShopDetailTagFlow))
        ivLisptickInstructions = (requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomLayout.findViewById(R.id.ivLisptickInstructions))
        tvLipstickShopDetailTotalEvaluate = bottom_.findViewById(R.id.tv_lipstickShopDetail_totalEvaluate)
        bottomRecyclerView = bottom_.findViewById(R.id.recyclerview)
        rlLipstickShopBottomContent = bottom_.findViewById(R.id.rlLipstickShopBottomContent)
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        bottomRecyclerView.layoutManager = linearLayoutManager
        loadingHelpersEvaluation = RxEndlessLoadingHelpers.create(bottomRecyclerView)
        loadingHelpersEvaluation?.pause()
        loadingHelpersEvaluation?.requestPage()?.subscribe(ErrorSubscriber.log {
            it?.let {
                loadPage(it)
            }
        })
        bottomRecyclerView.setRefreshEnabled(false)
        controllerEvaluation = bottomRecyclerView
                .buildModelsIndexeds(EvaluationInfoBean::class.java) { index, evaluationInfoBean ->
                    getEvaluationModel(index, evaluationInfoBean)
                }
        controllerEvaluation?.setLoadingMessage("- 已经到底了呦 -",R.string.loading, R.string.the_end, R.string.button_reload)
        // Tapping the section header expands the sheet fully with setProcess(1f, true), but only
        // while DoubanDetailView reports the sheet is floating and its state is not 3.
        rlLipstickShopBottomContent?.setOnClickListener {
            if (requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).isBottomViewFloating) {
                if (requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomSheetLayout.state == 3) return@setOnClickListener
                requireView().findViewById<DoubanDetailView>(R.id.doubanDetailView).bottomSheetLayout.setProcess(1f, true)
            } else return@setOnClickListener

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.lipstickshopdetail_fragment
    }


}
