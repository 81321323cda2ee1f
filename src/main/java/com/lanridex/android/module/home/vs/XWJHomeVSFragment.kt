/*
 * Shows two paged challenge lists in one fragment, switched by two buttons: the VS list (tab 0)
 * and the waiting list (tab 1). Each list has its own controller and RxEndlessLoadingHelpers; the
 * helper's page requests go through loadVSPage or loadWaitingPage to the presenter. The presenter
 * answers through showHomeVSChallengeList or showHomeVSWaitingList, which fill the controller and
 * either reset the helper to the next page number or hand off to a failure path. Two streams,
 * publish progress and the shared vote-status output, edit loaded items in place. bindView must
 * build both controllers before these streams deliver anything.
 */
package com.lanridex.android.module.home.vs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseActivity
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.VsDetailInfo
import com.lanridex.android.module.home.HomeActivity
import com.lanridex.android.module.publish.job.PublishProgress
import com.lanridex.android.module.publish.job.PublishService
import kotlinx.android.synthetic.main.fragment_home_vs.*

class XWJHomeVSFragment : BaseKtMvpFragment<XWJHomeVSContract.View, XWJHomeVSPresenter>(), XWJHomeVSContract.View {

    // 0 means the VS list is visible and 1 the waiting list; it also decides which presenter
    // results are applied and which list updateVoteStatus edits.
    private var tabIndex = 0
    // Passed as is to PublishProgress.updatePublishProgress as its third argument.
    private var isStop = false
    // Set from page.lastPage() after each successful VS load, and left true when the response has
    // no page info.
    private var isVSLastPage = false
    private var isWaitingLastPage = false
    // Assigned only in setupVSView and setupWaitingView, and only when a context exists; reading
    // either controller before that throws UninitializedPropertyAccessException.
    private lateinit var vsController: XWJHomeVSController
    private lateinit var waitingController: XWJHomeChallengeController
    // Created paused, reset to the next page number after each successful load, and paused again
    // on a failed load or a pull to refresh.
    private var vsHelpers: RxEndlessLoadingHelpers? = null
    private var waitingHelpers: RxEndlessLoadingHelpers? = null
    private var iView: XWJHomeVSContract.View? = null

    companion object {

        @JvmStatic
        fun newInstance( saPageInfo: SaPageInfo, index: Int, channelName: String): XWJHomeVSFragment {
            val fragment = XWJHomeVSFragment()
            val args = Bundle()
            args.putInt("index", index)
            args.putString("KEY_TITLE", channelName)
            fragment.setArguments(args, saPageInfo)
            return fragment
        }

        /**
         * Shared by every instance: whatever is pushed here reaches each fragment subscribed in
         * initOutput, and that fragment then replaces its matching item.
         */
        @JvmField
        val mRefreshVoteStatusOutput: Output<VsDetailInfo> = Output.create<VsDetailInfo>()

    }

    // Pull to refresh is enabled only while verticalOffset is 0 or more, which means the app bar
    // is fully expanded; a refresh reloads VS page 1 no matter which tab is showing.
    override fun bindView(root: View?) {

        mAppBarLayout?.addOnOffsetChangedListener { _, verticalOffset ->
            mRefreshLayout.isEnabled = verticalOffset >= 0
        }
        mRefreshLayout?.run {
            setEnableHeaderTranslationContent(false)
            setHeaderInsetStart(27.5f)
            setReboundInterpolator(DecelerateInterpolator(0.6f))
            setOnRefreshListener {
                lazyLoadData()
            }
        }

        // Runs before initOutput so that the lateinit controllers exist before any stream value is
        // handled.
        initView()
        initOutput()
    }

    // Replaces the loaded item whose challengeId matches info. On tab 0 it searches the hot list
    // and the VS list separately, so an item held in both lists is replaced in both, while on tab
    // 1 it searches only the waiting list. When nothing matches, or a list is null, that list is
    // left unchanged.
    private fun updateVoteStatus(info: VsDetailInfo?) {

        logger.log(Logger.Level.D, "updatePublishProgress: {0}", info)
        if (info?.challengeId == null) {
            return
        }

        val id = info.challengeId

        if (tabIndex===0) {

            hotList@ run {
                val list = vsController.hotList
                if (list!=null) {
                    val index = list.indexOfFirst {
                        it.challengeId == id
                    }
                    log@ run {
                        // indexOfFirst returns -1 when nothing matches; this maps -1 to null so
                        // that only a real index reaches the replacement.
                        val it = if (index != -1) index else null

                        if (it!=null) {
                            list[it] = info
                            vsController.setHotData(list)
                            Log.d("111111","找到了 "+it)
                        }
                    }
                }
            }
            list@ run {
                val list = vsController.vsList
                if (list!=null) {
                    val index = list.indexOfFirst {
                        it.challengeId == id
                    }
                    log@ run {
                        val it = if (index != -1) index else null

                        if (it!=null) {
                            list[it] = info
                            vsController.setVSList(list)
                            Log.d("111111","找到了 "+it)
                        }
                    }
                }
            }
        }else {
            val list = waitingController.vsList
            if (list!=null) {
                val index = list.indexOfFirst {
                    it.challengeId == id
                }
                log@ run {
                    val it = if (index != -1) index else null
                    if (it!=null) {
                        list[it] = info
                        waitingController.setVSList(list)
                        Log.d("111111","找到了 "+it)
                    }
                }
            }
        }
    }

    // Hands the progress to PublishProgress.updatePublishProgress and acts only on callback code
    // -2 with a non-empty challenge_id, by dropping that challenge from the waiting list.
    private fun updatePublishProgress(progressInfo: PublishProgress?) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progressInfo)
        if (progressInfo == null) {
            return
        }
        progressInfo.progress
        progressInfo.msg

        if (activity != null&&activity is HomeActivity) {
            val home = activity as HomeActivity
            home.isStop
        }
        progressInfo.updatePublishProgress(activity as BaseActivity, true, isStop) { code ->
            if (code == -2 && progressInfo.challenge_id.isNotEmpty()) {
                var index = -1
                // With no list loaded yet the index stays -1, and the waiting tab reloads from
                // page 1 instead of removing the entry in place.
                val list = waitingController.vsList
                if (list!=null) {
                    index = list.indexOfFirst {
                        it.challengeId == progressInfo.challenge_id
                    }
                }
                // For example, challenge_id "x" found at index 2 is removed and the shortened list
                // is set again; if it isn't found, page 1 is requested, and showHomeVSWaitingList
                // ignores that result while tab 0 is showing.
                if (index == -1) {
                    //找不到针对的 重新刷新
                    loadWaitingPage(1)
                } else {
                    //找到后删除
                    list?.removeAt(index)
                    waitingController.setVSList(list)
                }
            }
        }
    }

    // Loads only the VS list; the waiting list is first requested when its tab is opened.
    override fun lazyLoadData() {
        loadVSPage(1)
    }

    // Both subscriptions end with the fragment's lifecycle and run on the main thread, and
    // ErrorSubscriber.log logs any error instead of rethrowing it; null values are skipped.
    private fun initOutput() {
        PublishService.progressOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log {
                    logger.log(Logger.Level.I, " progressOutput valuechange")
                    if (it != null) {
                        updatePublishProgress(it)
                    }
                })
        mRefreshVoteStatusOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { vsDetailInfo ->
                    logger.log(Logger.Level.I, " progressOutput valuechange")
                    if (vsDetailInfo != null) {
                        updateVoteStatus(vsDetailInfo)
                    }
                })
    }

    // The footer spinner appears only for page 2 onward, since page 1 uses the refresh header;
    // with no presenter, no request is sent.
    private fun loadVSPage(pageNo: Int) {
        if (pageNo > 1) {
            vsController.showLoading()
        }
        presenter?.run {
            getHomeVSChallengeList(pageNo)
        }
    }

    private fun loadWaitingPage(pageNo: Int) {
        if (pageNo > 1) {
            waitingController.showLoading()
        }
        presenter?.run {
            getHomeVSWaitingList(pageNo)
        }
    }

    // Both button listeners are set only when a context exists, and a tap on the tab already
    // showing does nothing.
    private fun initView() {
        if (context != null) {
            vsButton!!.setOnClickListener {
                if (tabIndex == 0) {
                    return@setOnClickListener
                }
                tabView.setBackgroundResource(R.mipmap.vs_tab0)
                tabIndex = 0
                vsTableView!!.visibility = View.VISIBLE
                waitingTableView!!.visibility = View.GONE
                emptyLayout!!.visibility = View.GONE

                vsButton.setTextColor(resources.getColor(R.color.color_262626))
                waitingButton.setTextColor(resources.getColor(R.color.colorWhite))

                // Pausing the helper first stops endless scrolling from asking for more pages
                // while page 1 reloads; the listener is attached again on every switch.
                vsTableView!!.setOnRefreshListener {
                    if (vsHelpers != null) {
                        vsHelpers!!.pause()
                    }
                    loadVSPage(1)
                }

                GioDataHelper.hpClick("发现", "VS", "频道", "", "否", vsButton.getText().toString(), "");
            }

            waitingButton!!.setOnClickListener {
                if (tabIndex == 1) {
                    return@setOnClickListener
                }
                tabIndex = 1
                tabView.setBackgroundResource(R.mipmap.vs_tab1)
                waitingTableView!!.visibility = View.VISIBLE
                vsTableView!!.visibility = View.GONE
                emptyLayout!!.visibility = View.GONE

                vsButton.setTextColor(resources.getColor(R.color.colorWhite))
                waitingButton.setTextColor(resources.getColor(R.color.color_262626))

                waitingTableView!!.setOnRefreshListener {
                    if (waitingHelpers != null) {
                        waitingHelpers!!.pause()
                    }
                    loadWaitingPage(1)
                }
                // Only the first switch to this tab fetches data; later switches show the list
                // already loaded.
                if (waitingController.vsList == null)
                    loadWaitingPage(1)

                GioDataHelper.hpClick("发现", "VS", "频道", "", "否", waitingButton.getText().toString(), "");
            }
        }

        setupVSView()
        setupWaitingView()
    }

    // Sets up a vertical list, connects the controller, and creates the helper paused, so that no
    // page is requested before the first successful load calls reset(nextPage). From then on, each
    // page number the helper emits goes to loadVSPage, and isEnd either shows the end footer or
    // hides the loading footer.
    private fun setupVSView() {

        val context = context
        if (context != null) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            vsTableView!!.layoutManager = layoutManager

            vsController = XWJHomeVSController(this)
            vsController!!.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
            vsTableView!!.setController(vsController!!)

            vsHelpers = RxEndlessLoadingHelpers
                    .create(vsTableView!!)
                    .apply {
                        pause()
                    }

            vsHelpers?.run {
                requestPage()
                        .subscribe(ErrorSubscriber.log { loadVSPage(it) })
                isEnd()
                        .subscribe(ErrorSubscriber.log { lastPage ->
                            if (lastPage) {
                                vsController.lastPage()
                            } else {
                                vsController.loadingState(LoadMoreState.HIDE)
                            }
                        })
            }
        }
    }

    // Does the same setup as setupVSView for the waiting list and its helper, but with
    // loadWaitingPage and waitingController.
    private fun setupWaitingView() {
        val context = context
        if (context != null) {
            val layoutManager2 = LinearLayoutManager(context)
            layoutManager2.orientation = LinearLayoutManager.VERTICAL
            waitingTableView!!.layoutManager = layoutManager2

            waitingController = XWJHomeChallengeController(this)
            waitingController!!.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
            waitingTableView!!.setController(waitingController!!)

            waitingHelpers = RxEndlessLoadingHelpers
                    .create(waitingTableView!!)
                    .apply {
                        pause()
                    }

            waitingHelpers?.run {
                requestPage()
                        .subscribe(ErrorSubscriber.log { loadWaitingPage(it) })
                isEnd()
                        .subscribe(ErrorSubscriber.log { lastPage ->
                            if (lastPage) {
                                waitingController.lastPage()
                            } else {
                                waitingController.loadingState(LoadMoreState.HIDE)
                            }
                        })
            }
        }
    }

    // Builds a new presenter on every call, and the context argument is not used.
    override fun createPresenter(context: Context): XWJHomeVSPresenter? {
        return XWJHomeVSPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_vs
    }

    private fun initCache() {}

    // Drops the result while tab 1 is showing. Page 1 clears the list before the data check, so an
    // empty first page leaves an empty list behind the error view. For example, page 1 with
    // nextPageNo 2 sets the entity, scrolls to the top and resets the helper to 2, so the next
    // scroll requests page 2. When the response has no page info, nextPage stays 0.
    override fun showHomeVSChallengeList(entity: XWJHomeVSEntity?, pageNo: Int, isCache: Boolean) {
        if (tabIndex == 1) {
            return
        }
        if (pageNo == 1) {
            vsController.clearData()
        }
        hideErrorView()
        vsTableView?.setRefreshing(false)

        if (entity != null && ListHelper.hasData(entity.pageContent)) {
            isVSLastPage = true
            var nextPage: Int = 0
            val page = entity.page
            if (page != null) {
                nextPage = page.nextPageNo
                isVSLastPage = page.lastPage()
            }

            emptyLayout!!.visibility = View.GONE
            vsTableView!!.visibility = View.VISIBLE

            if (pageNo == 1) {
                vsController.setDataEntity(entity)
                // Posted so that the scroll runs after the list has laid out the new data.
                vsTableView?.post {
                    vsTableView?.scrollToPosition(0)
                }
            } else {
                vsController.addVSList(entity.pageContent)
            }

            vsHelpers?.reset(nextPage)
        } else {
            // 加载失败 或 页面数据到底
            val reason = getString(R.string.not_found)
            loadFailed(reason, pageNo)
        }
    }

    // Works like showHomeVSChallengeList for the waiting list, but drops the result while tab 0 is
    // showing and sends failures to loadFailed2.
    override fun showHomeVSWaitingList(entity: XWJHomeVSEntity?, pageNo: Int, isCache: Boolean) {
        if (tabIndex == 0) {
            return
        }
        if (pageNo == 1) {
            waitingController.clearData()
        }
        hideErrorView()
        waitingTableView?.setRefreshing(false)

        if (entity != null && ListHelper.hasData(entity.pageContent)) {
            isWaitingLastPage = true
            var nextPage: Int = 0
            val page = entity.page
            if (page != null) {
                nextPage = page.nextPageNo
                isWaitingLastPage = page.lastPage()
            }
            emptyLayout!!.visibility = View.GONE
            waitingTableView!!.visibility = View.VISIBLE

            if (pageNo == 1) {
                waitingController.setDataEntity(entity)
                waitingTableView?.post {
                    waitingTableView?.scrollToPosition(0)
                }
            } else {
                waitingController.addVSList(entity.pageContent)
            }

            waitingHelpers?.reset(nextPage)
        } else {
            // 加载失败 或 页面数据到底
            val reason = getString(R.string.not_found)
            loadFailed2(reason, pageNo)
        }
    }

    // A logged-out user is sent to login and no dialog opens; the dialog's callback opens the
    // publisher only when isFree is true.
    override fun showVsAcceptDialog(vsDetailInfo: VsDetailInfo) {
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin()
            return
        }

        val saPageInfo = SaDataHelper.viewSaPageInfo(this)
        DialogFragmentHelper.showPublisherVsAcceptDialog(fragmentManager, saPageInfo, null, vsDetailInfo) { isFree, challengesDetailInfo ->
            if (!isFree) {
                return@showPublisherVsAcceptDialog
            }
            PublishHelper.openPublishWithVsData(activity as Activity?, challengesDetailInfo, "publish_entryType12");
        }
        GioDataHelper.comeFight("VS频道");
    }

    // Opens the publisher in challenge mode and records a click event.
    override fun showPublisher() {
        PublishHelper.openPublishFromChallenge(activity)
        GioDataHelper.clickEvent("发布挑战", "发现");
    }

    // For a later page it pauses the helper and turns the footer into a retry that asks for the
    // same page; for example, a failure on page 3 retries loadVSPage(3). For page 1 it replaces
    // the list with the empty layout.
    private fun loadFailed(reason: String, pageNo: Int) {
        vsTableView.setRefreshing(false)

        if (pageNo > 1) {
            vsHelpers?.pause()
            vsHelpers?.loadingFinish(false)
            vsController.loadingFailed {
                loadVSPage(pageNo)
            }
        } else {
            vsTableView!!.visibility = View.GONE
            emptyLayout!!.visibility = View.VISIBLE

            mLlEmptyViewRoot!!.gravity = Gravity.NO_GRAVITY

            // The empty view's gravity is cleared and its top margin set to 60dp, so the view sits
            // at that offset from the top.
            val params = mLlEmptyViewRoot!!.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 60.dp
            mLlEmptyViewRoot.layoutParams = params
            showErrorView(reason, R.mipmap.error_not_found)
        }
    }

    // Works like loadFailed, but for the waiting list, its helper and loadWaitingPage.
    private fun loadFailed2(reason: String, pageNo: Int) {
        waitingTableView.setRefreshing(false)

        if (pageNo > 1) {
            waitingHelpers?.pause()
            waitingHelpers?.loadingFinish(false)
            waitingController.loadingFailed {
                loadWaitingPage(pageNo)
            }
        } else {
            waitingTableView!!.visibility = View.GONE
            emptyLayout!!.visibility = View.VISIBLE

            mLlEmptyViewRoot.gravity = Gravity.NO_GRAVITY

            val params = mLlEmptyViewRoot.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 60.dp
            mLlEmptyViewRoot.layoutParams = params
            showErrorView(reason, R.mipmap.error_not_found)
        }
    }

    // Dismisses the loading indicator and ends the refresh header, whose pull otherwise spins on
    // after a failed load, and shows msg as a message; when msg is null only the dismissal happens.
    override fun showErrorView(msg: CharSequence?, resId: Int) {
        dismissLoading()
        mRefreshLayout?.finishRefresh()
        if (msg != null) {
            showMsg(msg)
        }
    }


}
