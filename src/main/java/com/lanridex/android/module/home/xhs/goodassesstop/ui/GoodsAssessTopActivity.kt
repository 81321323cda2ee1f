/*
 * Shows a ranked list of video items: the presenter loads the data, and a controller renders it
 * into a refreshable RecyclerView. The presenter reports back through showArticleWeeklyTop or
 * showErrorView, and each one ends by showing either the list or the empty layout. Two network
 * streams keep networkStatus and the controller's alwaysAllowPlay flag current. On mobile data
 * they pause playback and may ask the user whether to continue. When scrolling stops, a scroll
 * listener picks the one video row that should play and hands its id to the controller. Closing
 * the detached row's player releases the videos unless it is in full screen.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdMgr

import com.annimon.stream.IntPair
import com.annimon.stream.Stream
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.network.NetworkStatus
import com.lanridex.android.common.network.NetworkUtils
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.view.AppBarStateChangeListener
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.response.XhsWeektopDetailInfo
import com.lanridex.android.module.home.xhs.goodassesstop.contract.GoodsAssessTopContract
import com.lanridex.android.module.home.xhs.goodassesstop.controller.GoodsAssessTopController
import com.lanridex.android.module.home.xhs.goodassesstop.item.GoodsAssessTopVideoItem_
import com.lanridex.android.module.home.xhs.goodassesstop.presenter.GoodsAssessTopPresenter
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

import kotlinx.android.synthetic.main.activity_goods_assess_top.*

import java.util.concurrent.TimeUnit

/**
 * <p>评分榜</p>
 */
class GoodsAssessTopActivity : BaseKtMvpActivity<GoodsAssessTopContract.View, GoodsAssessTopPresenter>(),
        GoodsAssessTopContract.View {

    /**
     * Keeps mobile-data dialogs from stacking. It is set only when a dialog is actually shown and
     * is cleared by either button or by cancelling.
     */
    private var isShowNetworkDialog = false
    private lateinit var controller: GoodsAssessTopController
    /**
     * Last known connection type. notifyList reads it to skip autoplay on mobile data.
     */
    private lateinit var networkStatus: NetworkStatus

    override fun bindView(savedInstanceState: Bundle?) {
        // 滚动监听
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // The title bar is hidden while the header is expanded, with a white back icon over
            // the header. It shows once the header is collapsed. The in-between IDLE state hides
            // the title but already uses the dark icon.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        titleLayout.visibility = View.GONE
                        back.setImageResource(R.mipmap.icon_white_back)
                    }
                    State.COLLAPSED -> {
                        titleLayout.visibility = View.VISIBLE
                        back.setImageResource(R.mipmap.common_back)
                    }
                    State.IDLE -> {
                        titleLayout.visibility = View.GONE
                        back.setImageResource(R.mipmap.common_back)
                    }
                    else -> {
                    }
                }
            }
        })
        // initRecyclerView creates the lateinit controller, so it must run before the
        // subscriptions below. onNetworkChanged writes to the controller and would throw if it
        // were still uninitialized.
        initRecyclerView()
        initListener()

        // Seeds the status synchronously so notifyList has a value before the first change event
        // arrives.
        networkStatus = NetworkUtils.getNetworkStatus(this)
        // 订阅网络监测结果
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log {
                    onNetworkChanged(it)
                })
        // This stream only reacts to availability turning false, which shows the no-network
        // message.
        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log {
                    if (!it) {
                        showMsg(R.string.msg_no_network)
                    }
                })
        // Initial load; the result arrives in showArticleWeeklyTop or showErrorView.
        presenter?.getArticleWeeklyTop()
    }

    private fun initListener() {
        // throttleFirst turns taps within one second into a single reload. The binding ends the
        // subscription with the button's view.
        RxView.clicks(mTvRefresh)
                .compose(RxLifecycleAndroid.bindView(mTvRefresh))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    showLoading("加载中", true)
                    presenter?.getArticleWeeklyTop()
                })
        RxView.clicks(ruleBtn)
                .compose(RxLifecycleAndroid.bindView(ruleBtn))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    showXhsRuleDialog()
                })
    }

    private fun showXhsRuleDialog() {
        val dialogFragment = DialogFragmentHelper.showXhsWeeklyTopRuleDialogFragment()
        // The fragment tag is TAG_HEADER plus a fixed suffix.
        dialogFragment.show(supportFragmentManager, DialogFragmentHelper.TAG_HEADER + ":weeklytop_rule")
    }

    /**
     * Wi-Fi re-enables autoplay. Mobile data disables it, pauses the controller and offers the
     * dialog if none is open. NETWORK_NONE and any other status only show the no-network message.
     */
    private fun onNetworkChanged(status: NetworkStatus) {
        networkStatus = status
        when (status) {
            NetworkStatus.NETWORK_NONE -> {
                showMsg(R.string.msg_no_network)
            }
            NetworkStatus.NETWORK_WIFI -> {
                controller.alwaysAllowPlay = true
            }
            NetworkStatus.NETWORK_MOBILE -> {
                controller.alwaysAllowPlay = false
                controller.onPause()
                if (!isShowNetworkDialog) {
                    showMobileNetworkDialog()
                }
            }
            else -> {
                showMsg(R.string.msg_no_network)
            }
        }
    }

    private fun showMobileNetworkDialog() {
        val jzvd = JzvdMgr.getCurrentJzvd()
        // The dialog appears only when a current player exists and is in the playing state.
        // Otherwise nothing is shown and the flag stays false.
        if (jzvd != null && jzvd.currentState == Jzvd.CURRENT_STATE_PLAYING) {
            isShowNetworkDialog = true
            DialogFragmentHelper.showConfirmDialog(supportFragmentManager, null,
                    "正在使用移动数据流量，是否继续播放视频？",
                    true,
                    R.string.continue_play,
                    R.string.pause,
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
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
        val manager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = manager
        controller = GoodsAssessTopController(this, mRecyclerView)
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        mRecyclerView.setController(controller)
        // 下拉刷新监听
        mRecyclerView.setOnRefreshListener {
            // The list is cleared before reloading so the new result replaces the old rows instead
            // of adding to them.
            controller.clearList()
            presenter!!.getArticleWeeklyTop()
        }
        mRecyclerView.addOnScrollListener(VideoScrollListener())

        mRecyclerView.addOnChildAttachStateChangeListener(MyOnChildAttachStateChangeListener())
    }

    /**
     * Reacts only when the detached row's player holds the URL the media manager is currently
     * playing. Detaching any other row leaves playback alone.
     */
    private class MyOnChildAttachStateChangeListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {}
        override fun onChildViewDetachedFromWindow(view: View) {
            val jzvd = view.findViewById<Jzvd>(R.id.jz_video)
            if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                val currentJzvd = JzvdMgr.getCurrentJzvd()
                if (currentJzvd != null) {
                    // 全屏播放时不释放
                    if (currentJzvd.currentScreen != 2) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        }
    }

    /**
     * onScrolled records the visible range and direction on every scroll step.
     * onScrollStateChanged acts on them only when scrolling comes to rest.
     */
    private inner class VideoScrollListener : RecyclerView.OnScrollListener() {

        private var firstItem: Int = 0
        private var lastItem: Int = 0
        private var firstCompletelyItem = 0
        private var lastCompletelyItem = 0
        private var isScrollDown = false

        /**
         * -1 means no row is marked as playing.
         */
        private var currentPlayPosition: Int = -1

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 当处于静止状态时判断
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断当前视频是否可见,如果不可见则停止当前视频
                notifyList(isScrollDown = isScrollDown)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            val manager = layoutManager as LinearLayoutManager
            //获取第一个可见的item
            firstItem = manager.findFirstVisibleItemPosition()
            //获取最后一个可见的item
            lastItem = manager.findLastVisibleItemPosition()
            //完全显示的第一个item的position
            firstCompletelyItem = manager.findFirstCompletelyVisibleItemPosition()
            lastCompletelyItem = manager.findLastCompletelyVisibleItemPosition()
            // A zero dy counts as scrolling down.
            isScrollDown = dy >= 0
        }

        private fun notifyList(isScrollDown: Boolean = false) {
            val adapter = controller
            // Autoplay choice is skipped entirely on mobile data unless the user allowed playback
            // in the dialog.
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !adapter.alwaysAllowPlay) {
                return
            }
            logger.log(Logger.Level.I, "====== 当前播放：{0}", currentPlayPosition)
            // While something is playing, only fully visible rows are candidates. Otherwise partly
            // visible rows count too. The fully visible positions are -1 when no row fits
            // completely, which falls back to the partial range. Example: visible 3..6 and fully
            // visible 4..5 give 4..5 while playing and 3..6 when idle.
            val startItem = if (currentPlayPosition >= 0 && firstCompletelyItem >= 0) {
                firstCompletelyItem
            } else {
                firstItem
            }
            val endItem = if (currentPlayPosition >= 0 && lastCompletelyItem >= 0) {
                lastCompletelyItem
            } else {
                lastItem
            }
            logger.log(Logger.Level.I, "列表Item start: {0} ; end: {1}", startItem, endItem)
            // rangeClosed includes both ends. Rows that are not video items, or whose lookup
            // fails, map to null and are removed by the filter.
            val stream = Stream.rangeClosed(startItem, endItem)
                    .map {
                        try {
                            val model = adapter.adapter.getModelAtPosition(it)
                            if (model is GoodsAssessTopVideoItem_) {
                                // A null info throws here, gets caught below, and the row is
                                // skipped.
                                val info = model.info()!!
                                logger.log(Logger.Level.I, "获取播放数据：{0} -- {1}", it, info)
                                return@map IntPair(it, info)
                            }
                        } catch (e: Exception) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel")
                        }
                        return@map null
                    }
                    .filter(ObjectUtils::nonNull)
            // Example: scrolling down with video rows at 4 and 6 picks 6; scrolling up picks 4.
            val optional = if (isScrollDown) {
                // 向下滚动时取最下方的视频
                stream.findLast()
            } else {
                // 向上滚动时取最上方的视频
                stream.findFirst()
            }
            optional.ifPresentOrElse({
                val position = it!!.first
                val info = it.second as XhsWeektopDetailInfo?
                logger.log(Logger.Level.I, "停止播放：{0}; 开始播放：{1}", currentPlayPosition, position)
                // The chosen row becomes the current one, even if it already was.
                currentPlayPosition = position
                if (info != null) {
                    adapter.setPlayingVideoId(info.id)
                }
            }, {
                // With no video row in range, the current one keeps playing while its position is
                // still inside the partly visible range. Otherwise the state resets to -1 and the
                // controller is told -1.
                if (currentPlayPosition < firstItem || currentPlayPosition > lastItem) {
                    logger.log(Logger.Level.I, "停止播放：{0}", currentPlayPosition)
                    currentPlayPosition = -1
                    adapter.setPlayingVideoId(-1)
                } else {
                    logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition)
                }
            })
        }
    }

    override fun onResume() {
        // The controller is notified before the framework callback on resume, pause and destroy
        // alike.
        controller.onResume()
        super.onResume()
    }

    override fun onPause() {
        controller.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Pausing again on destroy means the controller is always told to pause before the
        // activity goes away, whatever the earlier callbacks did.
        controller.onPause()
        super.onDestroy()
    }

    override fun createPresenter(): GoodsAssessTopPresenter {
        return GoodsAssessTopPresenter()
    }

    /**
     * 展示 周榜Activity 信息
     * @param info
     */
    override fun showArticleWeeklyTop(info: List<XhsWeektopDetailInfo>?) {
        // Any earlier error view is hidden and the pull-to-refresh spinner stopped before the
        // result is checked.
        hideErrorView()
        mRecyclerView.isRefreshing = false
        // A null or empty list shows the empty layout with the "empty result" text instead of the
        // list.
        if (!ListHelper.hasData(info)) {
            loadFailed(getString(R.string.result_empty))
            return
        }
        emptyLayout.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        // info is non-null here because hasData returned true.
        controller.appendList(info!!, true, false)
    }

    /**
     * Hides the list and shows the empty layout with the message. The message block is anchored
     * 60dp from the top instead of using its default gravity.
     */
    private fun loadFailed(msg: String?) {
        // 加载失败
        mRecyclerView.isRefreshing = false
        mTvEmptyTitle.text = msg
        mRecyclerView.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY
        val layoutParams = mLlEmptyViewRoot.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.dip2px(this, 60f)
        mLlEmptyViewRoot.layoutParams = layoutParams

    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
        // Two specific presenter messages are swapped for friendlier text. Any other message
        // passes through as a string, and null stays null.
        val message: String? = when (msg) {
            "网络异常，请稍后重试" -> "网络好像断了，请检查手机是否联网"
            "数据解析异常，请稍后重试" -> "数据异常，请刷新重试"
            else -> msg?.toString()
        }
        loadFailed(message)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_goods_assess_top
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        const val ROUTE_PATH = "/xhs/GoodsAssessTopActivity"
    }
}
