/*
 * Runs a ranking screen with two linked lists. The top is a horizontal gallery of cards loaded
 * through getTopSpList, and the bottom is a vertical Epoxy list of ranked entries for whichever
 * card is selected. Selecting a card sets the countdown and header text from the card's rankStatus
 * and requests the user's reward detail. When userId is blank it also loads page 1 of the rank
 * list, which later pages extend through endless loading. When userId is set, the list instead
 * holds a single row built from that detail. The presenter answers through showTopSpList,
 * showRankList, showUserTopRewardDetail, likeResult and showErrorView. Scroll listeners decide
 * which video row plays, and they show a floating "my entry" card. mSpPosition is the shared index
 * of the selected card that ties these paths together.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdMgr

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.annimon.stream.IntPair
import com.annimon.stream.Stream
import com.annimon.stream.function.Consumer
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.network.NetworkStatus
import com.lanridex.android.common.network.NetworkUtils
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.AppBarStateChangeListener
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.MyGalleryLayoutManager
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.RankListBean
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.TopSpListInfo
import com.lanridex.android.data.response.UserAuthShowTagsInfo
import com.lanridex.android.data.response.UserTopRewardDetail
import com.lanridex.android.data.response.XhsWeektopDetailInfo
import com.lanridex.android.module.home.xhs.goodassesstop.adapter.SpListAdapter
import com.lanridex.android.module.home.xhs.goodassesstop.contract.MoneyRewardRankingContract
import com.lanridex.android.module.home.xhs.goodassesstop.controller.MoneyRewardRankingController
import com.lanridex.android.module.home.xhs.goodassesstop.item.MoneyRewardRankingVideoItem_
import com.lanridex.android.module.home.xhs.goodassesstop.presenter.MoneyRewardRankingPresenter
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

import kotlinx.android.synthetic.main.activity_money_reward_ranking.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 现金奖励排行榜
 */
@Route(path = MoneyRewardRankingActivity.ROUTE_PATH)
class MoneyRewardRankingActivity : BaseKtMvpActivity<MoneyRewardRankingContract.View, MoneyRewardRankingPresenter>(), MoneyRewardRankingContract.View {

    /**
     * Drives endless paging of the rank list. It is paused on pull-to-refresh, on page-1 loads and
     * on load-more failure, and it is reset with the next page number after each non-empty page
     * arrives.
     */
    private var loadingHelpers: RxEndlessLoadingHelpers? = null
    /**
     * Latest detail returned by the presenter. The floating card's click handler, its scroll
     * listener and likeResult all read it.
     */
    private var userTopRewardDetail: UserTopRewardDetail? = null
    /**
     * Set to true at the end of the normal-mode path of showUserTopRewardDetail and never cleared
     * in this class. Until it is true, MyTopRewardScrollListener keeps the floating card hidden.
     */
    private var showUserTopRewardDetailLoadComplete: Boolean = false
    /**
     * Stops a second mobile-data dialog from opening while one is already open. Both the button
     * callback and the dismiss callback clear it.
     */
    private var isShowNetworkDialog: Boolean = false
    /**
     * Holds the first snapshot taken in initNetWork, and onNetworkChanged replaces it. notifyList
     * reads it to decide whether autoplay may run.
     */
    private lateinit var networkStatus: NetworkStatus
    /**
     * Index of the selected gallery card; it starts at 0. Each read through getItem first compares
     * it with itemCount, because the adapter is empty until showTopSpList fills it.
     */
    private var mSpPosition: Int = 0
    /**
     * Attached to mRvBanner in initSpCardList. Its item-selected callback is what starts loading
     * for a card.
     */
    private lateinit var mGalleryLayoutManager: GalleryLayoutManager
    //是否最后一页
    private var isLastPage: Boolean = false

    /**
     * Gallery cards. In normal mode the last card is an extra entry appended by showTopSpList.
     */
    private lateinit var mSpListAdapter: SpListAdapter
    /**
     * Epoxy controller for the rank list. Besides the models, it carries rankStatus,
     * alwaysAllowPlay and the id of the video currently playing.
     */
    private lateinit var controller: MoneyRewardRankingController

    @JvmField
    @Autowired(name = USER_ID)
    var userId: String? = null

    /**
     * Route extra passed to getTopSpList. Inside loadPage a parameter with the same name hides it.
     */
    @JvmField
    @Autowired(name = SP_ID)
    var id: String? = null

    companion object {
        const val ROUTE_PATH = "/xhs/MoneyRewardRankingActivity"

        /**
         * Extra keys that the two Autowired fields read.
         */
        const val USER_ID = "user_id"
        const val SP_ID = "sp_id"

        //每页展示20数据
        const val PAGE_SIZE = 20
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(savedInstanceState: Bundle?) {

        // SAVE_PROGRESS is a static flag on Jzvd, so turning off saved playback progress lasts
        // beyond this screen until something else changes it.
        Jzvd.SAVE_PROGRESS = false

        //指定用户时隐藏攻略和规则入口，标题栏常显；否则随APPBARLAYOUT折叠切换
        if (!userId.isNullOrBlank()) {
            // In single-user mode the guide and rules entries are hidden, and the toolbar is fixed
            // to a white bar with the title and a dark back icon.
            mTvGongLue.visibility = View.GONE
            mTvLookRewardRules.visibility = View.GONE
            header_bg.setImageResource(R.mipmap.bg_money_reward_ranking_h5_top_1)
            mToolbar.setBackgroundColor(resources.getColor(R.color.colorWhite))
            titleLayout.visibility = View.VISIBLE
            back.setImageResource(R.mipmap.common_back)
        }
        // The collapsing title behaviour is installed only in normal mode; user mode keeps the
        // fixed bar set above.
        if (userId.isNullOrBlank()) {
            initAppBarLayout()
        }
        // initRecyclerView must run before initSpCardList and initNetWork, because their callbacks
        // use the controller it creates.
        initRecyclerView()
        initListener()
        initSpCardList()
        initNetWork()

        // Starts the chain. showTopSpList fills the gallery, and selecting a card then triggers
        // the detail and list requests.
        presenter?.getTopSpList(id)
    }

    @SuppressLint("SetTextI18n")
    private fun initSpCardList() {
        // When the countdown finishes, the selected card switches locally to rankStatus 2 (final
        // list) without asking the server again. The card item and the controller are both
        // updated, and requestModelBuild redraws the rows in that state. Any parse or format
        // exception is caught and printed.
        mCountdownView.setOnCountdownEndListener {
            //切换成最终获奖名单
            mLlCountdown.visibility = View.GONE
            mTvTimeTitle.visibility = View.GONE
            mTvTimeRanking.visibility = View.VISIBLE
            try {
                if (mSpPosition < mSpListAdapter.itemCount) {
                    val publishTime = mSpListAdapter.getItem(mSpPosition)?.publishTime
                    // With no publishTime, the visibility switch above still takes effect, but the
                    // card's status stays unchanged.
                    if (publishTime.isNullOrBlank()) {
                        return@setOnCountdownEndListener
                    }
                    // Parses a "yyyy-MM-dd HH:mm:ss" string to epoch millis. For example,
                    // "2020-01-01 18:30:00" is formatted below as "18:30".
                    val timeStamp = DateTimeUtils.stringToLong(mSpListAdapter.getItem(mSpPosition).publishTime, "yyyy-MM-dd HH:mm:ss")
                    mTvTimeTitle.text = "今日" + DateFormat.format("HH:mm", timeStamp) + "更新最终获奖名单"

                    //当前卡片切换为最终名单状态
                    mSpListAdapter.getItem(mSpPosition).rankStatus = 2
                    controller.rankStatus = 2

                    controller.requestModelBuild()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Horizontal gallery layout on the card strip. Selection events come from its listener
        // rather than from adapter clicks.
        mGalleryLayoutManager = MyGalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        mGalleryLayoutManager.attach(mRvBanner)


        // Each new selection hides the floating card first, because that card belongs to the
        // previously selected card. Cards whose itemType is 1 are skipped here; the click listener
        // below handles them.
        mGalleryLayoutManager.setOnItemSelectedListener { _, _, position ->
            mFlMyTopReward.visibility = View.GONE
            if (position < mSpListAdapter.itemCount && mSpListAdapter.getItem(position)?.itemType != 1) {
                mSpPosition = position
                val item = mSpListAdapter.getItem(position)
                if (item != null) {
                    showLoading("加载中", true)

                    // A blank or unparsable publishTime falls back to 0L, so the header still
                    // updates and the requests still go out.
                    val timeStamp = try {
                        if (item.publishTime.isNullOrBlank()) {
                            0L
                        } else {
                            DateTimeUtils.stringToLong(item.publishTime, "yyyy-MM-dd HH:mm:ss")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }

                    // 1 shows the live countdown, 2 shows the final-list state, and 3 shows the
                    // winners list. Any other value, including null, leaves the header as it was
                    // but still loads data.
                    val rankStatus = item.rankStatus
                    when (rankStatus) {
                        1 -> {
                            //倒计时显示
                            val endTime = item.endTimeTimestamp ?: 0L
                            // A null end time becomes 0. The value is multiplied by 1000 before it
                            // reaches the countdown, so 3600 becomes 3,600,000.
                            mCountdownView.start(endTime * 1000)
                            mLlCountdown.visibility = View.VISIBLE
                            mTvTimeTitle.visibility = View.VISIBLE
                            mTvTimeRanking.visibility = View.GONE

                            //最新榜单
                            mTvRankingTitle.text = "最新榜单"

                            //日期显示
                            try {
                                // Formats the update time as month, day and hour:minute, followed
                                // by the "update ranking" suffix.
                                mTvTimeTitle.text = DateFormat.format("MM月dd日HH:mm", timeStamp).toString() + "更新排行"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        2 -> {
                            //最终名单
                            mLlCountdown.visibility = View.GONE
                            mTvTimeTitle.visibility = View.GONE
                            mTvTimeRanking.visibility = View.VISIBLE

                            //排行榜
                            mTvRankingTitle.text = "最新榜单"

                            //日期更新Text
                            try {
                                mTvTimeTitle.text = "今日" + DateFormat.format("HH:mm", timeStamp) + "更新最终获奖名单"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }
                        3 -> {
                            //获奖名单
                            mLlCountdown.visibility = View.GONE
                            mTvTimeTitle.visibility = View.GONE
                            mTvTimeRanking.visibility = View.GONE

                            //排行榜
                            mTvRankingTitle.text = "获奖榜单"
                        }
                    }

                    // The detail is requested in both modes. Only normal mode loads list page 1
                    // here; in user mode showUserTopRewardDetail builds the list from the detail
                    // itself.
                    presenter?.getUserTopRewardDetail(item.spid, userId)
                    if (userId.isNullOrBlank()) {
                        loadPage(1, item.spid)
                    }
                }
            }
        }

        mSpListAdapter = SpListAdapter()
        mRvBanner.adapter = mSpListAdapter
        // Only cards with itemType 1 react to clicks, opening the ranking collection screen. Other
        // cards act only through gallery selection.
        mSpListAdapter.setOnItemClickListener { _, _, position ->
            val item = mSpListAdapter.getItem(position)
            if (item != null) {
                if (item.itemType == 1) {
                    RouterHelper.openTopRankingCollectionActivity(this, SaDataHelper.nextSaPageInfo(this))
                }
            }
        }
    }

    private fun initAppBarLayout() {
        // The title bar and back icon follow the app bar. Expanded shows the white back icon over
        // the header image with the title hidden. Idle shows the dark icon with no title.
        // Collapsed shows both the dark icon and the title.
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.IDLE -> {
                        titleLayout.visibility = View.GONE
                        back.setImageResource(R.mipmap.common_back)
                    }
                    State.EXPANDED -> {
                        titleLayout.visibility = View.GONE
                        back.setImageResource(R.mipmap.icon_white_back)
                    }
                    State.COLLAPSED -> {
                        titleLayout.visibility = View.VISIBLE
                        back.setImageResource(R.mipmap.common_back)
                    }
                    else -> {
                    }
                }
            }
        })
    }


    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    private fun initListener() {
        //点击攻略
        RxView.clicks(mTvGongLue)
                .compose(RxLifecycleAndroid.bindView<Any>(mTvGongLue))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this), 6)
                })
        //点击查看规则
        RxView.clicks(mTvLookRewardRules)
                .compose(RxLifecycleAndroid.bindView<Any>(mTvLookRewardRules))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    // Opens the rules page on the current environment's web host for the selected
                    // card. For example, spid 42 becomes moneyAwardRule.html?spid=42. Nothing
                    // happens while no cards are loaded.
                    if (mSpPosition < mSpListAdapter.itemCount) {
                        RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost("/static/topAwardMoney/moneyAwardRule.html?spid=${mSpListAdapter.getItem(mSpPosition).spid}"), null, true)
                    }
                })
        //点击刷新数据
        RxView.clicks(mTvRefresh)
                .compose(RxLifecycleAndroid.bindView<Any>(mTvRefresh))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {

                    // If the card list never loaded, refresh asks for the cards again instead of
                    // list data, since no spid is available yet.
                    if (mSpListAdapter.data.size <= 0) {
                        presenter?.getTopSpList(id)
                        return@log
                    }

                    // Normal mode reloads page 1 behind a loading indicator. User mode re-requests
                    // the detail, which rebuilds its single-row list.
                    if (userId.isNullOrBlank()) {
                        showLoading("加载中", true)
                        refreshData()
                    } else {
                        if (mSpPosition < mSpListAdapter.itemCount) {
                            presenter?.getUserTopRewardDetail(mSpListAdapter.getItem(mSpPosition).spid, userId)
                        }
                    }
                })


        // If the user's rank is within PAGE_SIZE and within the loaded rows, the list scrolls so
        // that row is at the top; otherwise the entry's article or video opens. For example, rank
        // 5 becomes index 4. A missing rank becomes 0, then index -1, which fails the bounds check
        // and returns without scrolling or opening anything. Rank 25 skips the jump and opens the
        // article: type 2 opens the video player and anything else opens article detail.
        RxView.clicks(mFlMyTopReward)
                .compose(RxLifecycleAndroid.bindView<Any>(mFlMyTopReward))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    if (userTopRewardDetail != null && userTopRewardDetail!!.detail != null) {
                        var index = userTopRewardDetail!!.detail!!.rankNum ?: 0
                        //规定只有排名1-20切名次在数据源内，才有资格滚动到当前排名
                        if (index <= PAGE_SIZE && index <= controller.dataList?.size ?: 0) {
                            index--
                            if (index < controller.dataList?.size ?: 0 && index >= 0) {
                                (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                                mFlMyTopReward.visibility = View.GONE
                            }
                            return@log
                        }

                        val article = userTopRewardDetail!!.detail!!.article

                        if (article != null) {
                            if (article.type == 2) {
                                RouterHelper.openVideoPlayer(this, SaDataHelper.viewSaPageInfo(this), article.id, null, false, "Others")
                            } else {
                                RouterHelper.openArticleDetail(this, SaDataHelper.viewSaPageInfo(this), article.id, null, false, null)
                            }
                        }
                    }
                })
    }

    private fun initNetWork() {
        // Takes the current status once, then follows later changes on the main thread for as long
        // as the lifecycle binding allows.
        networkStatus = NetworkUtils.getNetworkStatus(this)
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { networkStatus -> onNetworkChanged(networkStatus) })

        // A separate availability stream shows the no-network message whenever it reports false.
        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { aBoolean ->
                    if (!aBoolean) {
                        showMsg(R.string.msg_no_network)
                    }
                })
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Reloads page 1 for the selected card; does nothing while the gallery is empty.
        if (mSpPosition < mSpListAdapter.itemCount) {
            loadPage(1, mSpListAdapter.getItem(mSpPosition).spid)
        }
    }

    /**
     * Wifi allows autoplay. Mobile data turns autoplay off, pauses playback through the controller
     * and asks once whether to continue. Any other status only shows the no-network message.
     */
    private fun onNetworkChanged(networkStatus: NetworkStatus) {
        this.networkStatus = networkStatus

        when (networkStatus) {
            NetworkStatus.NETWORK_WIFI -> controller.alwaysAllowPlay = true
            NetworkStatus.NETWORK_MOBILE -> {
                controller.alwaysAllowPlay = false
                controller.onPause()
                if (!isShowNetworkDialog) {
                    showMobileNetworkDialog()
                }
            }
            NetworkStatus.NETWORK_NONE -> showMsg(R.string.msg_no_network)
            else -> showMsg(R.string.msg_no_network)
        }
    }

    /**
     * 移动数据网络提示框
     */
    private fun showMobileNetworkDialog() {
        // The dialog appears only while a Jzvd player is actually playing. "Continue" re-enables
        // autoplay and resumes; both closing paths reset the guard flag.
        val jzvd = JzvdMgr.getCurrentJzvd()
        if (jzvd != null && jzvd.currentState == Jzvd.CURRENT_STATE_PLAYING) {
            isShowNetworkDialog = true
            DialogFragmentHelper.showConfirmDialog(supportFragmentManager, null,
                    "正在使用移动数据流量，是否继续播放视频？", true, R.string.continue_play, R.string.pause,
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            controller.alwaysAllowPlay = true
                            controller.onResume()
                        }
                        isShowNetworkDialog = false
                    },
                    {
                        isShowNetworkDialog = false
                    })
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = layoutManager
        // The controller is created here and bound to the list. The loading, end and reload
        // strings feed its load-more footer.
        controller = MoneyRewardRankingController(this, mRecyclerView)
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        mRecyclerView.setController(controller)

        // Endless loading is paused first so that a next-page request cannot overlap the reload.
        // Normal mode reloads page 1; user mode re-fetches the detail.
        mRecyclerView.setOnRefreshListener {
            loadingHelpers?.pause()
            if (userId.isNullOrBlank()) {
                //重新加载列表数据
                refreshData()
            } else {
                if (mSpPosition < mSpListAdapter.itemCount) {
                    presenter?.getUserTopRewardDetail(mSpListAdapter.getItem(mSpPosition).spid, userId)
                }
            }
        }

        // Starts paused so that no page request goes out before a card is selected. Each requested
        // page number loads for the selected card, with null treated as 1.
        loadingHelpers = RxEndlessLoadingHelpers.create(mRecyclerView)
        loadingHelpers?.let {
            it.pause()
            it.requestPage()
                    .subscribe(ErrorSubscriber.log { page ->
                        if (mSpPosition < mSpListAdapter.itemCount) {
                            loadPage(page ?: 1, mSpListAdapter.getItem(mSpPosition).spid)
                        }
                    })
            // When the end is reached the controller shows its last-page footer; otherwise the
            // footer is hidden.
            it.isEnd()
                    .subscribe(ErrorSubscriber.log {
                        if (it) {
                            controller.lastPage()
                        } else {
                            controller.loadingState(LoadMoreState.HIDE)
                        }
                    })
        }

        // The first listener picks the autoplay row, the second shows or hides the floating "my
        // entry" card, and the third releases a player whose row leaves the screen.
        mRecyclerView.addOnScrollListener(VideoScrollListener())
        mRecyclerView.addOnScrollListener(MyTopRewardScrollListener())
        mRecyclerView.addOnChildAttachStateChangeListener(MyOnChildAttachStateChangeListener())
    }

    /**
     * The instrumentation begin and end calls bracket the resume. The controller resumes playback
     * before the base class runs.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        controller.onResume()
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {

        // Pausing the controller here and again in onDestroy stops video playback whenever the
        // screen leaves the foreground.
        controller.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        controller.onPause()

        super.onDestroy()
    }

    override fun createPresenter(): MoneyRewardRankingPresenter {
        return MoneyRewardRankingPresenter()
    }

    /**
     * For a non-empty page this shows the list, copies the selected card's rankStatus into the
     * controller (null becomes 1) so that the rows are built in the right state, and then appends
     * the page. On page 1 appendList clears the old rows first. A null or empty page goes to
     * loadFailed with the empty-result message, so an empty later page is handled as a load-more
     * failure.
     */
    override fun showRankList(pageData: PageData<RankListBean>?, pageNum: Int) {
        hideErrorView()
        //关闭刷新
        mRecyclerView.isRefreshing = false

        if (pageData != null && ListHelper.hasData(pageData.pageContent)) {
            emptyLayout.visibility = View.GONE
            mRecyclerView.visibility = View.VISIBLE

            isLastPage = true
            val nextPageNo = pageData.page.nextPageNo
            isLastPage = pageData.page.lastPage()
            if (mSpPosition < mSpListAdapter.itemCount) {
                controller.rankStatus = mSpListAdapter.getItem(mSpPosition).rankStatus ?: 1
            }
            controller.appendList(pageData.pageContent, pageNum == 1, isLastPage)
            // Hands the server's next page number to the paging helper so that the next
            // scroll-to-end requests it.
            loadingHelpers?.reset(nextPageNo)
        } else {
            loadFailed(getString(R.string.result_empty), pageNum)
        }
    }

    /**
     * For pages after the first, paging stops and the footer offers a retry that reloads the same
     * page number for the current card. For page 1 the list is replaced by the empty view, which
     * shows msg aligned to the top with a 30dp top margin.
     */
    private fun loadFailed(msg: String?, pageNum: Int) {
        //关闭刷新
        mRecyclerView.isRefreshing = false

        if (pageNum > 1) {//加载更多失败
            loadingHelpers?.pause()
            loadingHelpers?.loadingFinish(false)
            controller.loadingFailed(View.OnClickListener {
                if (mSpPosition < mSpListAdapter.itemCount) {
                    loadPage(pageNum, mSpListAdapter.getItem(mSpPosition).spid)
                }
            })
        } else {
            mRecyclerView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE

            mTvEmptyTitle.text = msg
            mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY
            val layoutParams = mLlEmptyViewRoot.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = DisplayUtil.dip2px(this, 30f)
            mLlEmptyViewRoot.layoutParams = layoutParams
        }

    }

    /**
     * 加载Page数据
     *
     * @param pageNum
     */
    private fun loadPage(pageNum: Int, id: String?) {
        // Pages after the first show the footer spinner. Page 1 pauses auto-paging and clears the
        // list, so old rows are gone before the new response arrives. Either way the request asks
        // for PAGE_SIZE rows for the given spid.
        if (pageNum > 1) {
            controller.showLoading()
        }

        if (pageNum == 1) {
            //停止自动分页
            loadingHelpers?.pause()
            controller.clearList()
        }

        presenter?.getRankList(pageNum, PAGE_SIZE, id)
    }

    /**
     * A null or empty response changes nothing. In user mode only the strip's side padding changes
     * (35dp left, 23dp right). Otherwise a blank card with viewType 1 is appended to the received
     * list itself. If the gallery was on another card, a posted smooth scroll takes it back to the
     * first card.
     */
    override fun showTopSpList(spList: MutableList<TopSpListInfo>?) {
        if (!spList.isNullOrEmpty()) {
            //指定用户时只调整边距，否则在末尾追加一张类型为1的卡片
            if (!userId.isNullOrBlank()) {
                mRvBanner.setPadding(DisplayUtil.dip2px(this, 35f), 0, DisplayUtil.dip2px(this, 23f), 0)
            } else {
                spList.add(TopSpListInfo().apply {
                    viewType = 1
                })
            }

            if (mGalleryLayoutManager.curSelectedPosition != 0) {
                mRvBanner.post {
                    mRvBanner.smoothScrollToPosition(0)
                }
            }
            mSpListAdapter.setList(spList)
        }
    }

    /**
     * 滚动监听
     */
    private inner class MyTopRewardScrollListener : RecyclerView.OnScrollListener() {
        private var firstItem: Int = 0
        private var lastItem: Int = 0
        private var firstCompletelyItem: Int = 0
        private var mLastCompletelyItem: Int = 0
        private var isScrollDown: Boolean = false


        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // dy of 0 counts as scrolling down.
            isScrollDown = dy >= 0

            if (userTopRewardDetail?.detail != null && userTopRewardDetail?.detail!!.status != 0 && showUserTopRewardDetailLoadComplete) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //获取可视区域的item位置，最好用可视区域第几个item
                firstItem = layoutManager.findFirstVisibleItemPosition()
                lastItem = layoutManager.findLastVisibleItemPosition()
                firstCompletelyItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                mLastCompletelyItem = layoutManager.findLastCompletelyVisibleItemPosition()

                val pos = userTopRewardDetail?.detail?.rankNum ?: 0

                // In both directions this requires the last visible position to be at least 3, so
                // the card stays hidden while the top rows are on screen.
                val showTopReward = if (isScrollDown) {
                    lastItem > 2
                } else {
                    lastItem >= 3
                }

                // For example, with rank 30 and last visible position 10 the card shows, and once
                // the last visible position reaches 30 it hides.
                if (showTopReward && lastItem < pos) {
                    mFlMyTopReward.visibility = View.VISIBLE
                } else {
                    mFlMyTopReward.visibility = View.GONE
                }
            } else {
                mFlMyTopReward.visibility = View.GONE
            }
        }

    }

    /**
     * 滚动监听
     */
    private inner class VideoScrollListener : RecyclerView.OnScrollListener() {
        private var firstItem: Int = 0
        private var lastItem: Int = 0
        private var firstCompletelyItem: Int = 0
        private var mLastCompletelyItem: Int = 0
        private var isScrollDown: Boolean = false
        /**
         * Adapter position of the row chosen to play, or -1 when none is chosen.
         */
        private var currentPlayPosition: Int = -1


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyList(isScrollDown)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            //获取可视区域的item位置，最好用可视区域第几个item
            firstItem = layoutManager.findFirstVisibleItemPosition()
            lastItem = layoutManager.findLastVisibleItemPosition()
            firstCompletelyItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            mLastCompletelyItem = layoutManager.findLastCompletelyVisibleItemPosition()

            isScrollDown = dy >= 0
        }

        /**
         * On mobile data without permission it does nothing, which keeps any current choice. While
         * a row is playing the search is narrowed to fully visible rows, provided that range is
         * valid (not -1). Each position is mapped to a pair of position and video info, and rows
         * that are not video models become null and are filtered out. Scrolling down picks the
         * lowest candidate and scrolling up picks the highest. For example, with video rows 4 and
         * 6 on screen, scrolling down picks 6.
         */
        private fun notifyList(scrollDown: Boolean) {
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !controller.alwaysAllowPlay) {
                return
            }
            logger.log(Logger.Level.I, "====== 当前播放：{0}", currentPlayPosition)
            //正在播放时只在完全可见的范围内查找
            val startPos = if (currentPlayPosition >= 0 && firstCompletelyItem >= 0) firstCompletelyItem else firstItem
            val endPos = if (currentPlayPosition >= 0 && mLastCompletelyItem >= 0) mLastCompletelyItem else lastItem

            logger.log(Logger.Level.I, "列表Item start: {0} ; end: {1}", startPos, endPos)

            Stream.rangeClosed(startPos, endPos)
                    .map<IntPair<XhsWeektopDetailInfo>?> {
                        try {
                            // A bad position, such as -1 when nothing is visible, or a null info
                            // makes this throw. The exception is logged and the position is
                            // treated as having no video.
                            val epoxyModel: EpoxyModel<*> = controller.adapter.getModelAtPosition(it)
                            if (epoxyModel is MoneyRewardRankingVideoItem_) {
                                val epoxyModel: MoneyRewardRankingVideoItem_ = epoxyModel

                                val data = epoxyModel.info()!!
                                logger.log(Logger.Level.I, "获取播放数据：{0} -- {1}", it, data)
                                return@map IntPair(it, data)
                            }
                        } catch (e: Exception) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel")
                        }
                        return@map null
                    }
                    .filter { p -> ObjectUtils.nonNull(p) }
                    // 向下滚动优先最下方，向上滚动优先最上方
                    .run { if (scrollDown) findLast() else findFirst() }
                    .ifPresentOrElse(
                            Consumer {
                                val pair = it!!
                                logger.log(Logger.Level.I, "停止播放：{0}; 开始播放：{1}", currentPlayPosition, pair.first)
                                currentPlayPosition = pair.first
                                if (pair.second != null) {
                                    // The controller is told which video id should play; the
                                    // chosen position is remembered for the next pass.
                                    controller.setPlayingVideoId(pair.second!!.id)
                                }
                            }, Runnable {
                        // With no candidate found, the current row keeps playing only while it is
                        // still at least partly visible. Otherwise playback is cleared with -1.
                        if (currentPlayPosition < firstItem || currentPlayPosition > lastItem) {
                            logger.log(Logger.Level.I, "停止播放：{0}", currentPlayPosition)
                            currentPlayPosition = -1
                            controller.setPlayingVideoId(-1)
                        } else {
                            logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition)
                        }
                    })
        }
    }

    /**
     * When a row that holds the player for the currently playing URL is detached, all Jzvd videos
     * are released so that audio does not continue off screen. The release is skipped in the
     * screen mode that the comment below describes.
     */
    private class MyOnChildAttachStateChangeListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            // Rows without this id return null, so only video rows pass the check.
            val jzvdStd = view.findViewById<Jzvd>(R.id.mJzVideo)
            if (jzvdStd != null && jzvdStd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                val currentJzvd = JzvdMgr.getCurrentJzvd()
                // 非全屏播放时释放
                if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                    Jzvd.releaseAllVideos()
                }
            }
        }

        override fun onChildViewAttachedToWindow(view: View) {

        }
    }

    /**
     * In user mode, a missing detail or status 0 produces an empty page whose next page is -1,
     * which reaches the empty view through showRankList and loadFailed. Otherwise the top header
     * is filled from the article, the invite area is shown, and the detail itself becomes the one
     * row of page 1. In normal mode the bottom "my entry" card is filled instead, and a missing
     * detail or status 0 returns without touching views.
     */
    override fun showUserTopRewardDetail(data: UserTopRewardDetail?) {
        userTopRewardDetail = data
        //我的排名详情信息
        if (!userId.isNullOrBlank()) {
            if (userTopRewardDetail == null || userTopRewardDetail!!.detail == null || userTopRewardDetail!!.detail!!.status == 0) {
                val pageData = PageData<RankListBean>().apply {
                    val list = ArrayList<RankListBean>()
                    page = PageData.Page().apply {
                        currentPageNo = 1
                        nextPageNo = -1
                    }
                    pageContent = list
                }

                showRankList(pageData, 1)
                return
            }

            var detail = userTopRewardDetail!!.detail ?: return
            //查询到详情信息
            val article = detail.article
            if (article != null) {
                findViewById<TextView>(R.id.mTvTopNickName).text = article.nick
                findViewById<AvatarVipView>(R.id.mTopAvatar).setAvatarBorder(article.avatar, 1).setVipType(article.idType)
                if (article.userHonor == null) {
                    findViewById<LinearLayout>(R.id.mLlTopAuthTag).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.mLlTopAuthTag).visibility = View.GONE
                    val userHonor = article.userHonor
                    // The tag row is shown only if at least one source is present. Each call
                    // writes the same title and icon views, so the last present source in this
                    // order stays on screen.
                    if (userHonor!!.xiwujie != null || userHonor!!.sina != null || userHonor!!.bili != null || userHonor!!.xhs != null || userHonor!!.douyin != null || userHonor!!.enterprise != null) {
                        findViewById<LinearLayout>(R.id.mLlTopAuthTag).visibility = View.VISIBLE
                        if (userHonor!!.douyin != null) {
                            addTopAuthShowTag(userHonor!!.douyin!!, "douyin")
                        }

                        if (userHonor!!.xhs != null) {
                            addTopAuthShowTag(userHonor!!.xhs!!, "xhs")
                        }

                        if (userHonor!!.bili != null) {
                            addTopAuthShowTag(userHonor!!.bili!!, "bili")
                        }

                        if (userHonor!!.sina != null) {
                            addTopAuthShowTag(userHonor!!.sina!!, "sina")
                        }

                        if (ListHelper.hasData(userHonor!!.xiwujie)) {
                            Stream.ofNullable(userHonor!!.xiwujie).forEach {
                                if (it != null) {
                                    addTopAuthShowTag(it!!, "xiwujie")
                                }
                            }
                        }

                        if (userHonor!!.enterprise != null) {
                            addTopAuthShowTag(userHonor!!.enterprise!!, "enterprise")
                        }
                    }
                }
            }

            mClInvitationZhuLi.visibility = View.VISIBLE
            val pageData = PageData<RankListBean>().apply {
                val list = ArrayList<RankListBean>().apply {
                    add(detail)
                }
                page = PageData.Page().apply {
                    currentPageNo = 1
                    nextPageNo = -1
                }
                pageContent = list
            }

            showRankList(pageData, 1)
            return
        }
        if (userTopRewardDetail == null || userTopRewardDetail!!.detail == null) {
            return
        }

        var detail = userTopRewardDetail!!.detail!!
        if (detail.status == 0) {
            return
        }
        // Above rank 20 the user's row is not on the first page, so the list gets 90dp of bottom
        // padding to keep its last rows clear of the card.
        if ((detail.rankNum ?: 0) > PAGE_SIZE) {
            //加载我的卡片高度
            mRecyclerView.setPadding(0, 0, 0, DisplayUtil.dip2px(this, 90f))
        }


        // mLlPraise is made INVISIBLE rather than GONE because the nickname and tag row are
        // constrained to its left edge below.
        group.visibility = View.VISIBLE
        mLlPraise.visibility = View.INVISIBLE
        // isPrize is compared as the string "1". For a non-winner, the invite button shows only
        // while the selected card's rankStatus is at most 1, with null counted as 1.
        if (detail.isPrize == "1") {
            mIvPrize.visibility = View.VISIBLE
            mTvZhuLi.visibility = View.INVISIBLE
        } else {
            mIvPrize.visibility = View.GONE
            if (mSpPosition < mSpListAdapter.itemCount) {
                if ((mSpListAdapter.getItem(mSpPosition).rankStatus ?: 1) > 1) {
                    mTvZhuLi.visibility = View.INVISIBLE
                } else {
                    mTvZhuLi.visibility = View.VISIBLE
                }
            }
        }

        val params = mTvNickName.layoutParams as ConstraintLayout.LayoutParams
        params.rightToLeft = R.id.mLlPraise
        mTvNickName.layoutParams = params

        val tagParams = mLlAuthTag.layoutParams as ConstraintLayout.LayoutParams
        tagParams.rightToLeft = R.id.mLlPraise
        mLlAuthTag.layoutParams = tagParams

        // A blank reward or the literal "0" hides the reward label but keeps its space.
        if (detail.rankReward.isNullOrBlank() || "0" == detail.rankReward) {
            mTvRankReward.visibility = View.INVISIBLE
        } else {
            mTvRankReward.visibility = View.VISIBLE
            mTvRankReward.text = detail.rankReward
        }
        mTvEmv.text = detail.emv
        mTvIndex.text = detail.rankNum?.toString()
        mTvZhuLi.text = "邀请助力"

        //设置文章信息
        if (detail.article != null) {
            val article = detail.article
            mTvNickName.text = article!!.nick
            mAvatar.setAvatarBorder(article.avatar, 1).setVipType(article!!.idType)
            tvDesc.text = if (article.title.isNullOrBlank()) article.desc else article.title
            // Posted so that lineCount is read after layout. A multi-line description gets an 8dp
            // gap and leaves the card's bottom unconstrained (-1 is the unset value). A single
            // line gets a 20dp gap and pins the card to the parent's bottom.
            tvDesc.post {
                //设置卡片布局参数
                val cardViewParams = mCardView.layoutParams as ConstraintLayout.LayoutParams
                val clBottomParams = mClBottom.layoutParams as ConstraintLayout.LayoutParams
                val lines = tvDesc.lineCount
                if (lines > 1) {
                    clBottomParams.topMargin = DisplayUtil.dip2px(context, 8f)
                    cardViewParams.bottomToBottom = -1
                } else {
                    clBottomParams.topMargin = DisplayUtil.dip2px(context, 20f)
                    cardViewParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                mClBottom.layoutParams = clBottomParams
                mCardView.layoutParams = cardViewParams
            }
            mTvLikeNum.text = article.likeNum

            val isOneSelf = detail.isOneSelf
            // Only the user's own entry gets a click handler; it opens the share sheet with the
            // article's topShareContent.
            if (isOneSelf == 1) {
                mTvZhuLi.text = "邀请助力"
                mTvZhuLi.setOnClickListener {
                    val shareDataInfo = ShareDataInfo().setShareFrom(14)
                    val shareType = article.topShareContent
                    DialogFragmentHelper.showShareBottomDialog(supportFragmentManager, shareDataInfo, shareType,
                            screenName, saReferrer, null, null, null)
                }
            }

            //加载PIC
            val pictUrl = if (!article.video?.cover.isNullOrBlank()) {
                article.video.cover
            } else {
                article.pictUrl?.src ?: ""
            }
            GlideUtils.getInstance().loadImage(this@MoneyRewardRankingActivity,
                    ImageConfigImpl.builder().url(pictUrl)
                            .placeholder(R.mipmap.error_item_image)
                            .imageView(mIvPic).build())
            mIvVideo.visibility = if (article.type == 2) View.VISIBLE else View.INVISIBLE

            mTvZanAddOne.visibility = View.INVISIBLE
            mTvBottomAddOne.visibility = View.INVISIBLE
            // The liked animation is loaded first, and its last frame shows a liked state while
            // frame 0 shows not liked. likeResult later swaps in the matching composition.
            initLikeAnimation(true)
            mLvLikeIconBottom.apply {
                frame = if (article.isLike) {
                    maxFrame.toInt()
                } else {
                    0
                }
            }
            mLlPraiseBottom.setOnClickListener {
                // Sends the current like state, so the presenter toggles from it. The outcome
                // comes back through likeResult.
                presenter?.switchLikeStatus(article.isLike,
                        article.id.toString() + "",
                        1,
                        saProps ?: "")
            }

            if (article.userHonor == null) {
                mLlAuthTag.visibility = View.GONE
            } else {
                mLlAuthTag.visibility = View.GONE
                val userHonor = article.userHonor
                // Same order as the top header: each call overwrites one title and icon, so the
                // last present source (enterprise wins if present) is what shows.
                if (userHonor!!.xiwujie != null || userHonor!!.sina != null || userHonor!!.bili != null || userHonor!!.xhs != null || userHonor!!.douyin != null || userHonor!!.enterprise != null) {
                    mLlAuthTag.visibility = View.VISIBLE
                    if (userHonor!!.douyin != null) {
                        addAuthShowTag(userHonor!!.douyin!!, "douyin")
                    }

                    if (userHonor!!.xhs != null) {
                        addAuthShowTag(userHonor!!.xhs!!, "xhs")
                    }

                    if (userHonor!!.bili != null) {
                        addAuthShowTag(userHonor!!.bili!!, "bili")
                    }

                    if (userHonor!!.sina != null) {
                        addAuthShowTag(userHonor!!.sina!!, "sina")
                    }

                    if (ListHelper.hasData(userHonor!!.xiwujie)) {
                        Stream.ofNullable(userHonor!!.xiwujie).forEach {
                            if (it != null) {
                                addAuthShowTag(it!!, "xiwujie")
                            }
                        }
                    }

                    if (userHonor!!.enterprise != null) {
                        addAuthShowTag(userHonor!!.enterprise!!, "enterprise")
                    }
                }
            }

        }

        // Only now may the scroll listener show the floating card, so it never appears with
        // half-filled views.
        showUserTopRewardDetailLoadComplete = true
    }

    override fun likeResult(isLike: Boolean, mId: String, fromItem: Boolean) {
        // Like results from outside a list row are also applied to the matching row in the list.
        // In user mode nothing else is updated.
        if (!fromItem) {
            controller.refreshLikeState(isLike, mId)
        }
        if (!userId.isNullOrBlank()) {
            return
        }
        if (userTopRewardDetail != null && userTopRewardDetail!!.detail != null) {

            // Only the floating card's own article is updated. isLike here is the state before the
            // toggle, so it is flipped and the count moves by one. For example, a liked article
            // with count "10" is formatted with -1.
            if (userTopRewardDetail!!.detail!!.article != null && userTopRewardDetail!!.detail!!.article!!.id.toString() == mId) {

                userTopRewardDetail!!.detail!!.article!!.isLike = !isLike
                userTopRewardDetail!!.detail!!.article!!.likeNum = FormatUtils.formatCount(userTopRewardDetail!!.detail!!.article!!.likeNum, if (isLike) -1 else 1)
                mTvLikeNum.text = userTopRewardDetail!!.detail!!.article!!.likeNum
                // Posted to the animation view's queue. The composition is swapped to match the
                // new state, set to its end or start frame and played, and a new like also runs
                // the +1 scale animation, which LikeAnimationListener hides when it ends.
                mLvLikeIconBottom.post {
                    initLikeAnimation(userTopRewardDetail!!.detail!!.article!!.isLike)
                    mLvLikeIconBottom.apply {
                        frame = if (userTopRewardDetail!!.detail!!.article!!.isLike) {
                            maxFrame.toInt()
                        } else {
                            0
                        }
                    }
                    if (userTopRewardDetail!!.detail!!.article!!.isLike) {
                        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.applaud_animation)
                        mTvZanAddOne.visibility = View.INVISIBLE
                        mTvBottomAddOne.visibility = View.VISIBLE
                        mTvBottomAddOne.startAnimation(scaleAnimation)
                        scaleAnimation.setAnimationListener(LikeAnimationListener(this))
                    }
                    mLvLikeIconBottom.playAnimation()
                }
                return
            }
        }
    }

    /**
     * Gives the contract access to this activity's support fragment manager, for example to show
     * dialogs.
     */
    override fun getMyFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * 切换动画
     */
    private fun initLikeAnimation(like: Boolean) {
        //展示侧面爱心
        val fileName: String = if (like) "clike_like_top_reward_black.json" else "clike_unlike_top_reward_black.json"
        val imagePath: String = if (like) "clike_like_top_reward_black/" else "clike_unlike_top_reward_black/"
        mLvLikeIconBottom.imageAssetsFolder = imagePath
        val result = LottieCompositionFactory.fromAssetSync(this, fileName)
        val composition = result!!.getValue()
        if (composition != null) {
            mLvLikeIconBottom.setComposition(composition)
        }
    }

    /**
     * Fills the single bottom-card tag slot. The icon is element 1 of the resource array for that
     * source, and a lookup or indexing failure only skips the icon.
     */
    private fun addAuthShowTag(userAuthShowTags: UserAuthShowTagsInfo.AuthTagsInfo, from: String) {
        findViewById<TextView>(R.id.mTvAuthTitle).text = userAuthShowTags.title
        var resId: Int
        try {
            resId = ImageUtils.getAuthTagRes(from)[1]
            findViewById<ImageView>(R.id.mIvAuthImage).setImageResource(resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same as addAuthShowTag, but it targets the top header's tag views used in user mode.
     */
    private fun addTopAuthShowTag(userAuthShowTags: UserAuthShowTagsInfo.AuthTagsInfo, from: String) {
        findViewById<TextView>(R.id.mTvTopAuthTitle).text = userAuthShowTags.title
        var resId: Int
        try {
            resId = ImageUtils.getAuthTagRes(from)[1]
            findViewById<ImageView>(R.id.mIvTopAuthImage).setImageResource(resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Two known server messages are replaced with friendlier texts. Every error is then shown as a
     * page-1 failure, replacing the list with the empty view.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
        var msg = msg
        if ("网络异常，请稍后重试" == msg) {
            msg = "网络好像断了，请检查手机是否联网"
        } else if ("数据解析异常，请稍后重试" == msg) {
            msg = "数据异常，请刷新重试"
        }
        loadFailed(msg?.toString(), 1)
    }

    override fun getContentViewLayout(): Int {

        return R.layout.activity_money_reward_ranking
    }

    /**
     * Hides both +1 labels when the scale animation ends. It is static so that it holds the
     * activity only through the reference passed in.
     */
    private class LikeAnimationListener(private val activity: MoneyRewardRankingActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation) {
            activity.mTvZanAddOne.visibility = View.INVISIBLE
            activity.mTvBottomAddOne.visibility = View.INVISIBLE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
