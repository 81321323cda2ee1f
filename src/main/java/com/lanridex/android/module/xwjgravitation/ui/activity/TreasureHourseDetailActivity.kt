/*
 * Shows one treasure list, picked by the routed id, as a header plus a paged list of goods, and
 * lets the list's owner edit, share, delete and add goods. bindView wires clicks and builds the
 * recycler and controller, then asks the presenter for the list detail. showTopShowDetail stores
 * that bean, builds the header and only then loads page 1, so goods never arrive before the header
 * data. Pages come back through showTreasureListDetailShop, which appends them and hands the next
 * page number to loadingHelpers. Other presenter results change treasureListDetailBean or the
 * controller's list in place and request a model rebuild; several also signal
 * TreasureListActivity's streams.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.funnywolf.hollowkit.utils.dp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.utils.statusbarutils.StatusBarUtil
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureListDetailBean
import com.lanridex.android.module.board.detail.SimplePagingCustomController
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import com.lanridex.android.module.xwjgravitation.contract.TreasureHourseDetailContract
import com.lanridex.android.module.xwjgravitation.item.TreasureListDetailHeaderItem_
import com.lanridex.android.module.xwjgravitation.item.TreasureListDetailShopItem_
import com.lanridex.android.module.xwjgravitation.presenter.TreasureHourseDetailPresenter
import kotlinx.android.synthetic.main.activity_treasure_hourse_detail.*

import java.util.concurrent.TimeUnit

@Route(path = TreasureHourseDetailActivity.ROUTE_PATH)
class TreasureHourseDetailActivity : BaseKtMvpActivity<TreasureHourseDetailContract.View, TreasureHourseDetailPresenter>(), TreasureHourseDetailContract.View, View.OnClickListener {
    /**
     * Filled from the "KEY_ID" extra by the ARouter injector; every presenter call in this
     * activity passes it.
     */
    @Autowired(name = "KEY_ID")
    @JvmField
    var id: String = ""

    /**
     * Created in initRecyclerview; it emits page numbers for loadPage and gets the next page
     * number through reset after each page arrives.
     */
    lateinit var loadingHelpers: RxEndlessLoadingHelpers
    lateinit var controller: SimplePagingCustomController
    /**
     * Null until showTopShowDetail; the header, top title, share data and owner checks read it,
     * and presenter results change its fields in place before a rebuild.
     */
    var treasureListDetailBean: TreasureListDetailBean? = null
    lateinit var mLayoutManager: LinearLayoutManager

    private var shareArticleCallBack: ShareUtils.ShareArticleCallBack? = null

    /**
     * Passed to the share dialog; articleDelete opens the delete confirmation and tracks the click
     * against the share icon.
     */
    inner class MyShareArticleCallBack : ShareUtils.ShareArticleCallBack {
        override fun shareImage(shareDataInfo: ShareDataInfo) {

        }

        override fun articleEdit(shareId: String, entryPosition: String) {
        }

        override fun articleDelete(articleId: Long) {
            showDeleteTreasureListDialog()
            SaDataHelper.trackViewAppClick(findViewById(R.id.ivTreasureDetailShare), "删除清单", "", "")
        }

    }

    /**
     * Order matters: initRecyclerview must create controller and loadingHelpers before the detail
     * request, because its result calls controller and loadPage.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        tvTreasureDetailAddTreasure.setOnClickListener(this)
        ivTreasureDetailEdit.setOnClickListener(this)
        ivTreasureDetailShare.setOnClickListener(this)
        mIvBack.setOnClickListener(this)
        initRecyclerview()
        presenter.getTopShowDetail( id)
        // Top bar height is the status bar plus 44dp, e.g. a 24px status bar at density 2 gives 24
        // + 88 = 112px.
        rlTreasureDetailTop.layoutParams = rlTreasureDetailTop.layoutParams.apply {
            height = StatusBarUtil.getStatusBarHeight(this@TreasureHourseDetailActivity) + ScreenUtils.dp2px(this@TreasureHourseDetailActivity, 44f)
        }
        // When the publisher emits chosen goods, sets its on-destroy flag to true and asks the
        // presenter to add that gid to this list; a missing gid is sent as "".
        X5jPublishManager.mX5jpublishTreasureDataOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe {
                    X5jPublishManager.mX5jPublishActivityOnDestroy.modify(true)
                    presenter.addGoods( id, it?.gid ?: "")
                }
        // Runs on every layout pass: while the list is at its top and cannot scroll up, the top
        // bar is kept transparent even if no scroll event fires.
        treasureList.viewTreeObserver.addOnGlobalLayoutListener {
            if (!treasureList.canScrollVertically(-1)) {
                llTreasureHourseDetailTop.alpha = 0f
            }
        }

        // throttleFirst passes one share click per second and drops the rest; bindToLifecycle ends
        // the subscription with the activity.
        RxView.clicks(ivTreasureDetailShare)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    clickShareBtn()
                })
    }

    private fun initRecyclerview() {
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        treasureList.layoutManager = mLayoutManager
        loadingHelpers =  RxEndlessLoadingHelpers.create(treasureList)
        // Paused right away, so the first page comes from showTopShowDetail calling loadPage(1),
        // not from the helper.
        loadingHelpers?.pause()
        // Each page number the helper emits goes to loadPage; null emissions are skipped.
        loadingHelpers?.requestPage()
                ?.subscribe(ErrorSubscriber.log {
                    it?.let { pageNo ->
                        loadPage(pageNo)
                    }
                })
        treasureList.setRefreshEnabled(false)
        // Each TreasureInfo is rendered by getModel with its position, which the edit callbacks
        // reuse as a list index.
        controller = treasureList.buildModelsIndexeds(TreasureInfo::class.java) { index, t: TreasureInfo? ->
            getModel(index, t)
        }
        controller?.setLoadingMessage("- 已经到底了呦 -", R.string.loading, R.string.the_end, R.string.button_reload)
        // scrollListener fades the top bar in as the list scrolls.
        treasureList?.addOnScrollListener(scrollListener)
    }

    /**
     * The fixed id keeps the header the same Epoxy item across rebuilds; setDetail passes the
     * stored bean, so in-place changes to it appear after requestModelBuild.
     */
    private fun getTreasureListDetailHeader(info: TreasureListDetailBean): TreasureListDetailHeaderItem_ {
        return TreasureListDetailHeaderItem_()
                .id("treasureListDetail_header")
                .coverPic(info?.coverPic)
                .description(info?.description)
                .title(info?.title)
                .goodsNum(info?.goodsNum)
                .uid(info?.uid)
                .favoriteNum(info?.favoriteNum)
                .nick(info?.nick)
                .favoriteStatus(info?.favoriteStatus)
                .clickListener { view ->
                    when (view?.id) {
                        R.id.tvTreasureDetailIsCollection -> {
                            // A favoriteStatus of "0" adds a collection, any other value removes
                            // it; both calls pass 5 and report back through showAddCollect or
                            // showDelCollect.
                            if (info?.favoriteStatus.equals("0")) {
                                presenter.addCollect( id, 5)
                                SaDataHelper.trackViewAppClick(view, "点击收藏", id, info?.title)
                            } else {
                                presenter.delCollect( id, 5)
                            }
                        }
                        R.id.tvTreasureDetailDesc -> {
                            // Only the owner can edit the title and description; the user id is
                            // compared case-sensitively and the result returns in showEditResult.
                            if (UserHelper.getInstance().userId.equals(info?.uid, false)) {
                                DialogFragmentHelper.showCreateListDialogFragment(supportFragmentManager, 0, treasureListDetailBean?.title, treasureListDetailBean?.description, null) { createListName, description ->
                                    presenter.doEdit( id, createListName, description)
                                }
                            }
                        }
                        R.id.llTreasureDetailUser->{
                            SaDataHelper.trackViewAppClick(view, "点击创建者按钮", id, info?.title)
                            // The click is tracked for everyone, but the creator's profile opens
                            // only when the viewer is someone else.
                            if (!UserHelper.getInstance().userId.equals(info?.uid, false)) {
                                RouterHelper.openUserPage(this@TreasureHourseDetailActivity, SaDataHelper.nextSaPageInfo(this@TreasureHourseDetailActivity), info?.uid)
                            }
                        }
                        R.id.tvTreasureDetailHeaderAddTreasure->{
                            RouterHelper.openGoodsBrandListActivity(this@TreasureHourseDetailActivity,null,null,2,SaDataHelper.nextSaPageInfo(this@TreasureHourseDetailActivity))
                        }
                    }
                }

    }

    /**
     * The model id joins position and gid, e.g. index 2 with gid "g9" gives "2_g9".
     */
    private fun getModel(index: Int, info: TreasureInfo?): EpoxyModel<*>? {
        return TreasureListDetailShopItem_()
                .id("${index}_${info?.gid}")
                .description(info?.description)
                .score(info?.cpscore)
                .title(info?.title)
                .pic(info?.pic)
                .cpnum(info?.cpnum)
                .uid(info?.uid)
                .tag(if (info?.tags == null || info?.tags?.size == 0) "" else info?.tags?.get(0)?.title)
                .isLast(treasureListDetailBean?.goodsNum?.toInt() == index + 1)
                .isExpand(info?.isExpand)
                .brandName(info?.brandName)
                .color(info?.color)
                .listener { view ->
                    when (view?.id) {
                        R.id.mClTreasureListShopLayout ->{
                            RouterHelper.openLipstickShopDetailActivity(this@TreasureHourseDetailActivity, info?.gid, UserHelper.getInstance().userId, null, null, SaDataHelper.viewSaPageInfo(this))
                        }
                        R.id.tvTreasureDetailShopEdit -> {
                            // Only the item's owner gets the recommendation dialog; the new
                            // description goes back with this index to showEditGoodsResult.
                            if (UserHelper.getInstance().userId == info?.uid) {
                                DialogFragmentHelper.showRecommendationDialogFragment(supportFragmentManager, 1, info?.description, SaDataHelper.nextSaPageInfo(this)) { _, description ->
                                    presenter.doEditGoods( id, info?.gid
                                            ?: "", description, index)
                                }
                            }
                        }
                    }

                }
                .listener1 { view ->
                    if(info != null)info?.isExpand = !info?.isExpand!!;
                    controller?.requestModelBuild()
                }
    }

    /**
     * Page 1 shows no footer spinner; later pages show one before the request.
     */
    fun loadPage(pageNo: Int) {
        if (pageNo > 1) {
            controller.showLoading()
        }
        presenter.getGoodsList(pageNo, id)
    }

    /**
     * Fades the top bar in over the first 30dp of scroll and switches its icons and title between
     * light and dark.
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val fadeDistanceDp = 30f
            val dp2px = ScreenUtils.dp2px(App.getApp(), fadeDistanceDp)
            // At offset 0 the bar is transparent with white icons and the fixed title text.
            if (recyclerView.computeVerticalScrollOffset() <= 0) {
                llTreasureHourseDetailTop.alpha = 0f
                mIvBack.setImageResource(R.mipmap.icon_white_back)
                ivTreasureDetailEdit.setImageResource(R.mipmap.icon_edit_white)
                ivTreasureDetailShare.setImageResource(R.mipmap.icon_share_white)
                tvTreasureDetailTopTitle.setTextColor(this@TreasureHourseDetailActivity.resources.getColor(R.color.white))
                tvTreasureDetailTopTitle.text = "宝藏清单"
            } else if (recyclerView.computeVerticalScrollOffset() <= dp2px) {
                val scrollY = recyclerView.computeVerticalScrollOffset()
                // Alpha is offset over the fade distance, e.g. at density 3 the distance is 90px
                // and offset 45 gives 0.5.
                val alpha = scrollY.toFloat() / dp2px.toFloat()
                llTreasureHourseDetailTop.alpha = alpha
                tvTreasureDetailTopTitle.setTextColor(this@TreasureHourseDetailActivity.resources.getColor(R.color.tv_26))
                tvTreasureDetailTopTitle.text = treasureListDetailBean?.title
                mIvBack.setImageResource(R.mipmap.common_back)
                ivTreasureDetailEdit.setImageResource(R.mipmap.icon_edit_black)
                ivTreasureDetailShare.setImageResource(R.mipmap.ic_article_setting_title)
            } else {
                // Past the fade distance the bar is opaque; icons and title keep what the middle
                // band set.
                llTreasureHourseDetailTop.alpha = 1f
            }
        }
    }

    override fun getContentViewLayout(): Int = R.layout.activity_treasure_hourse_detail

    override fun isVisibilityStatusBar(): Boolean = true

    override fun createPresenter(): TreasureHourseDetailPresenter? {
        return TreasureHourseDetailPresenter()
    }

    /*******************************以下为实现contact*************************************************/
    override fun showTopShowDetail(treasureListDetailBean: TreasureListDetailBean) {
        // The header must exist before page 1 is requested.
        setDetail(treasureListDetailBean)
        controller.requestModelBuild()
        loadPage(1)
    }

    override fun showTreasureListDetailShop(pageData: PageData<TreasureInfo>) {
        // Page 1 replaces the list instead of appending to it.
        if (pageData.page.currentPageNo == 1) {
            controller.clearList()
        }
        // An empty first page turns the background white, stores the total and hides the add bar,
        // returning before reset so the helper gets no next page number.
        if (pageData.page.currentPageNo == 1 && pageData.pageContent.size == 0) {
            treasureList.background = resources.getDrawable(R.color.white)
            treasureListDetailBean?.goodsNum = FormatUtils.formatCount(pageData.page.total)
            llTreasureDetailAddTreasure.gone()
            return
        }
        val currentPageNo = pageData.page.currentPageNo
        val nextPageNo = pageData.page.nextPageNo

        if (currentPageNo == 1) {
            // A fresh first page scrolls back to the top.
            treasureList.smoothScrollToPosition(0)
        }
        controller.appendList(pageData.pageContent, pageData.page)
        loadingHelpers.reset(nextPageNo)
        treasureListDetailBean?.goodsNum = FormatUtils.formatCount(pageData.page.total)
        // The add bar is shown only to the owner; this method never hides it.
        if (UserHelper.getInstance().userId == treasureListDetailBean?.uid) {
            llTreasureDetailAddTreasure.visible()
        }
        treasureList.requestLayout()
    }

    /**
     * Raises favoriteNum by one through FormatUtils and marks it collected; showDelCollect mirrors
     * this with -1 and "0", and both send 1 to mRefreshDataOutput.
     */
    override fun showAddCollect() {
        treasureListDetailBean?.apply {
            this.favoriteNum = FormatUtils.formatCount(this.favoriteNum, 1)
        }
        treasureListDetailBean?.apply {
            favoriteStatus = "1"
        }
        controller.requestModelBuild()
        TreasureListActivity.mRefreshDataOutput.modify(1)
    }

    override fun showDelCollect() {
        treasureListDetailBean?.apply {
            this.favoriteNum = FormatUtils.formatCount(this.favoriteNum, -1)
        }
        treasureListDetailBean?.apply {
            favoriteStatus = "0"
        }
        controller.requestModelBuild()
        TreasureListActivity.mRefreshDataOutput.modify(1)
    }

    override fun showEditResult(title: String, description: String) {
        treasureListDetailBean?.apply {
            this.title = title
        }
        treasureListDetailBean?.apply {
            this.description = description
        }
        controller.requestModelBuild()
    }

    /**
     * index is the position getModel captured when the dialog opened; that item's description is
     * replaced in place.
     */
    override fun showEditGoodsResult(description: String, index: Int) {
        (controller.getList<TreasureInfo>()[index]).apply {
            this.description = description
        }
        controller.requestModelBuild()
    }

    /**
     * Publishes this list's id on mDeleteListDataOutput before closing.
     */
    override fun showDeleteSuccess() {
        TreasureListActivity.mDeleteListDataOutput.modify(id)
        finish()
    }

    override fun showAddGoods(treasureInfo: TreasureInfo) {
        treasureListDetailBean?.apply {
            // goodsNum is parsed and increased by one, e.g. "4" becomes "5".
            this.goodsNum = (this.goodsNum?.toLong()?.plus(1)).toString()
        }
        // The new goods go to the top of the list, and 2 is sent to mRefreshDataOutput.
        controller.getList<TreasureInfo>().add(0, treasureInfo)
        controller.requestModelBuild()
        TreasureListActivity.mRefreshDataOutput.modify(2)
        if (UserHelper.getInstance().userId == treasureListDetailBean?.uid) {
            llTreasureDetailAddTreasure.visible()
            // For the owner this replaces the white background set for an empty list.
            treasureList.background = resources.getDrawable(R.color.bg_f7)
        }
    }

    /********************************以上为实现contact********************************************/
    fun setDetail(treasureListDetailBean: TreasureListDetailBean) {
        // Stored first because later callbacks and the scroll listener read the field.
        this.treasureListDetailBean = treasureListDetailBean
        controller?.createHeader {
            getTreasureListDetailHeader(treasureListDetailBean)
        }
        // The owner sees the edit icon, and the top title gets 80dp margins on each side.
        if (UserHelper.getInstance().userId.equals(treasureListDetailBean.uid, false)) {
            ivTreasureDetailEdit.visible()
            tvTreasureDetailTopTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                leftMargin = 80.dp
                rightMargin = 80.dp
            }
        }
        // Records an exposure event with whether the viewer owns the list.
        SaDataHelper.onTreasureListDetailExposure(UserHelper.getInstance().userId == treasureListDetailBean.uid, id, SaDataHelper.nextSaPageInfo(this))
        controller?.requestModelBuild()
    }

    override fun showErrorView(msg: CharSequence?, errorNo: Int) {
        showMsg(msg.toString())
        // Error 1001 is handled like a deletion: the id is published on mDeleteListDataOutput and
        // the screen closes.
        if (errorNo == 1001) {
            TreasureListActivity.mDeleteListDataOutput.modify(id)
            finish()
        }
    }

    /**
     * 分享
     */
    private fun clickShareBtn() {
        // Created once and reused for later shares.
        if (shareArticleCallBack == null) shareArticleCallBack = MyShareArticleCallBack()

        // Shares with "@" plus the nick as title, the list title as description and the cover's
        // src as web URL; 19 is used for both share from and share type.
        val shareDataInfo = ShareDataInfo()
                .setShareId(id)
                .setFromNick(treasureListDetailBean?.nick)
                .setFromUid(treasureListDetailBean?.uid)
                .setTitle("@" + treasureListDetailBean?.nick)
                .setDesc(treasureListDetailBean?.title)
                .setWebShareUrl(treasureListDetailBean?.coverPic?.src)
                .setOwner(UserHelper.getInstance().userId == treasureListDetailBean?.uid)
                .setShareFrom(19)
                .setShareType(19)

        DialogFragmentHelper.showTopShareBottomDialog(supportFragmentManager, shareDataInfo, treasureListDetailBean?.shareContent, screenName, saReferrer, shareArticleCallBack, null, null) { shareMedia -> }
    }

    /**
     * The edit icon opens the same dialog as the header description; the add button opens the
     * goods brand list, like the header's add button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTreasureDetailEdit -> {
                DialogFragmentHelper.showCreateListDialogFragment(supportFragmentManager, 0, treasureListDetailBean?.title, treasureListDetailBean?.description, null) { createListName, description ->
                    presenter.doEdit( id, createListName, description)
                }
            }
            R.id.mIvBack -> {
                finish()
            }
            R.id.tvTreasureDetailAddTreasure -> {
                SaDataHelper.trackViewAppClick(v, "点击添加宝贝", "", "")
                RouterHelper.openGoodsBrandListActivity(this@TreasureHourseDetailActivity, null, null, 2, SaDataHelper.nextSaPageInfo(this))
            }

        }
    }

    /**
     * Confirming calls presenter.deleteTreasure; success arrives in showDeleteSuccess.
     */
    fun showDeleteTreasureListDialog() {
        val builder = CommonNoticeDialogFragment.builder().title(resources.getString(R.string.delete_treasure_list)).cancelText(resources.getString(R.string.sure_delete)).okText(resources.getString(R.string.cancel))
        DialogFragmentHelper.showNoticeDialogFragment(supportFragmentManager, builder, null) { presenter.deleteTreasure(id) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 200 with RESULT_OK reloads from page 1.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            loadPage(1)
        }
    }

    companion object {
        const val ROUTE_PATH = "/xwjgravitation/TreasureHourseDetailActivity"
    }
}
