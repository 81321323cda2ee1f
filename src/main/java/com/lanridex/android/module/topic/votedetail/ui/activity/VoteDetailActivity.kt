/*
 * Shows a vote's detail screen: a collapsing header holding either one banner image or a
 * horizontal carousel of article cards that can play video inline, and below it one vote list or
 * two ranking tabs chosen by activity status. bindView wires views and listeners and asks the
 * presenter for the vote detail and task result, which return through showVoteDetailInfo and
 * showTaskResultList. Video playback follows the selected card, the app bar state and the
 * lifecycle: page changes, a collapsed app bar and onPause release all videos, while expanding or
 * resuming restarts the selected card's video. Whether a publish is in progress comes from a local
 * flag, updated from PublishService's progress stream and onActivityResult, together with
 * PublishService's own check.
 */
package com.lanridex.android.module.topic.votedetail.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdMgr
import cn.jzvd.JzvdStd

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.SlidingTextScaleTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.base.BaseMvpActivity
import com.lanridex.android.common.constant.RequestCodes
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ScalableCardHelper
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.AppBarStateChangeListener
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.CenterLayoutManager
import com.lanridex.android.common.view.CstAppbarLayout
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.ActivityVoteInfo
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.TopicInfo
import com.lanridex.android.data.response.VoteDetailBean
import com.lanridex.android.module.publish.job.PublishProgress
import com.lanridex.android.module.publish.job.PublishService
import com.lanridex.android.module.topic.votedetail.adapter.VoteDetailArticleAdapter
import com.lanridex.android.module.topic.votedetail.contract.VoteDetailContract
import com.lanridex.android.module.topic.votedetail.presenter.VoteDetailPresenter
import com.lanridex.android.module.topic.votedetail.ui.fragment.VoteListFragment
import com.lanridex.android.module.x5jpublisher.util.OperationUtils

import java.util.concurrent.TimeUnit

/**
 * 投票详情页
 */
@Route(path = VoteDetailActivity.ROUTE_PATH)
class VoteDetailActivity : BaseKtMvpActivity<VoteDetailContract.View, VoteDetailPresenter>(), VoteDetailContract.View {


    override fun getContentViewLayout() = R.layout.activity_vote_detail

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        const val ROUTE_PATH = "/topic/VoteDetailActivity"
    }

    /**
     * Filled from the "KEY_ID" intent extra before bindView runs, then passed to the presenter and
     * to every VoteListFragment, with "" used when it is null.
     */
    @JvmField
    var voteId: String? = ""

    /**
     * Starts from the "KEY_STATUS" extra and is replaced by the server's value in
     * showVoteDetailInfo. A value of 1 shows a single list, 2 shows two ranking tabs, and any
     * other value leaves both sections as the layout defines them.
     */
    @JvmField
    var activityStatus: Int? = -1

    @JvmField
    var topicDetailString: String? = null
    private lateinit var mVoteDetailArticleAdapter: VoteDetailArticleAdapter
    private lateinit var mCardHelper: ScalableCardHelper
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays null until showVoteDetailInfo runs. Until then the rule dialog does not open, share
     * ids are null and getTopicName and getTopicId return "".
     */
    private var mVoteDetailBean: VoteDetailBean? = null

    private var onResume: Boolean = false //首次 onResume 时不恢复视频播放
    private var mFragments: List<Fragment>? = null

    /**
     * Set only by showTaskResultList. It supplies the share text and the rank share page, and both
     * get null if sharing happens before it arrives.
     */
    private var activityVoteInfo: ActivityVoteInfo? = null
    /**
     * Built in showVoteDetailInfo. While it is null, clickPubMethod opens the publisher with an
     * empty topic list.
     */
    private var topicInfo: TopicInfo? = null
    /**
     * Holds the last state reported by the app bar. onResume uses it so that a collapsed header
     * does not restart video.
     */
    private var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED
    private var isPublishing = false//是否正在上传

    override fun bindView(savedInstanceState: Bundle?) {
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        findViewById<FrameLayout>(R.id.mFlToolbar).setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0)
        val viewVoteDetail = findViewById<View>(R.id.viewVoteDetail)
        val layoutParams = findViewById<View>(R.id.viewVoteDetail).layoutParams

        // The toolbar height is only known after layout, so the posted block copies it into the
        // same params object that is assigned to viewVoteDetail just below.
        findViewById<FrameLayout>(R.id.mFlToolbar).post { layoutParams.height = findViewById<FrameLayout>(R.id.mFlToolbar).height }

        viewVoteDetail.layoutParams = layoutParams

        // This must run before any app bar callback, because those callbacks reach the adapter and
        // layoutManager through setArticleVideoData, and both are lateinit.
        initGallery()
        initListener()

        //设置用户头像
        val resUserInfo = UserHelper.getInstance().getUserInfo()
        if (resUserInfo != null) {
            findViewById<AvatarVipView>(R.id.mIvHead)
                    .setAvatarUrl(resUserInfo.avatar)
                    .setVipType(resUserInfo.honorPic)
        }

        // Listens to publish progress for the activity's lifetime on the main thread, drops
        // consecutive equal values, and hands each update to updatePublishProgress.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log { this.updatePublishProgress(it) })
        val resUserInfo2 = UserHelper.getInstance().getUserInfo()
        if (resUserInfo2 != null) {
            findViewById<AvatarVipView>(R.id.mIvHead)
                    .setAvatarUrl(resUserInfo2.avatar)
                    .setVipType(resUserInfo2.honorPic)
        }

        // Applies the status from the intent at once, before the detail arrives.
        // showVoteDetailInfo applies it again with the server value.
        setTabLayoutVis()
        presenter.getVoteDetailInfo(voteId)
        presenter.taskResultList(voteId)
    }

    /**
     * Status 1 shows only the flVoteList container. Status 2 shows the tab strip and the pager.
     * Any other value, including null, changes nothing.
     */
    private fun setTabLayoutVis() {
        when (activityStatus) {
            1 -> {
                findViewById<FrameLayout>(R.id.flVoteDetailTab).gone()
                findViewById<FrameLayout>(R.id.flVoteList).visible()
                findViewById<ViewPager>(R.id.mViewPager).gone()
            }
            2 -> {
                findViewById<FrameLayout>(R.id.flVoteList).gone()
                findViewById<FrameLayout>(R.id.flVoteDetailTab).visible()
                findViewById<ViewPager>(R.id.mViewPager).visible()
            }
        }
    }

    /**
     * Called only from showVoteDetailInfo. Status 1 adds one list fragment of kind 0 into
     * flVoteList. Status 2 pages between fragments of kind 0 and kind 1, titled by the config's
     * hot and block ranking titles.
     */
    private fun initTabLayout() {
        when (activityStatus) {
            1 -> {
                val fragment: Fragment = VoteListFragment.newInstance(voteId ?: "", 0, activityStatus ?: 0)
                val beginTransaction = supportFragmentManager.beginTransaction()
                // commitAllowingStateLoss keeps the commit from throwing if the detail arrives
                // after the activity's state has been saved.
                beginTransaction.add(R.id.flVoteList, fragment).commitAllowingStateLoss()
            }
            2 -> {
                // Either title is null when config is missing, and it is passed to the tab layout
                // as it is.
                val mTitles = arrayOf(mVoteDetailBean?.config?.hotRankingTitle, mVoteDetailBean?.config?.blockRankingTitle)
                mFragments = ArrayList()
                (mFragments as ArrayList<Fragment>).add(VoteListFragment.newInstance(voteId ?: "", 0, activityStatus ?: 0))
                (mFragments as ArrayList<Fragment>).add(VoteListFragment.newInstance(voteId ?: "", 1, activityStatus ?: 0))
                val adapter = MyPagerAdapter(supportFragmentManager, mFragments as ArrayList<Fragment>)
                findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
                findViewById<SlidingTextScaleTabLayout>(R.id.mTabLayout).setSnapOnTabClick(true)
                // The limit equals the fragment count, 2, so both lists stay alive while the user
                // switches tabs.
                findViewById<ViewPager>(R.id.mViewPager).offscreenPageLimit = (mFragments as ArrayList<Fragment>).size
                findViewById<SlidingTextScaleTabLayout>(R.id.mTabLayout).setViewPager(findViewById(R.id.mViewPager), mTitles)
            }
        }
    }

    /**
     * Serves a fixed fragment list by index, so getItem fails for any position outside that list.
     */
    private class MyPagerAdapter(fm: FragmentManager, private val mFragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }


    }

    fun getTopicName(): String {
        return mVoteDetailBean?.subjectTitle ?: ""
    }

    fun getTopicId(): String {
        return mVoteDetailBean?.subjectId ?: ""
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            finish()
        }
        //发表
        findViewById<LinearLayout>(R.id.topic_publish_btn_shadow).setOnClickListener {
            clickPubMethod()
        }
        //规则
        RxView.clicks(findViewById<TextView>(R.id.mTvRule))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    if (mVoteDetailBean != null) {
                        DialogFragmentHelper.showVoteRuleDialogFragment(supportFragmentManager, mVoteDetailBean?.ruleDesc) {

                        }
                    }
                })

        //分享
        RxView.clicks(findViewById<ImageView>(R.id.mIvShare))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    clickShareBtn()
                })


        // An expanded header restarts the video of the selected card, a collapsed one releases all
        // videos, and intermediate states leave playback alone.
        findViewById<CstAppbarLayout>(R.id.mAppBarLayout).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                appBarState = state
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        setArticleVideoData(mPosition)
                    }
                    AppBarStateChangeListener.State.COLLAPSED -> Jzvd.releaseAllVideos()
                    else -> {
                    }
                }
            }

        })
        // i is the app bar's vertical offset, 0 when fully expanded. The fade distance is the
        // banner height, replaced by the article block height when that block is visible.
        findViewById<CstAppbarLayout>(R.id.mAppBarLayout)?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            //banner的view高度
            var mHeight = if (findViewById<X5jImageView>(R.id.mBlockBanner).visibility == View.VISIBLE) {
                findViewById<X5jImageView>(R.id.mBlockBanner).height
            } else {
                0
            }
            //文章的view高度
            if (findViewById<ConstraintLayout>(R.id.mClArticleInfo).visibility == View.VISIBLE) {
                mHeight = findViewById<ConstraintLayout>(R.id.mClArticleInfo).height
            }

            // Fully expanded gives a transparent bar with white text and icons.
            if (Math.abs(i) <= 0) {//全透明
                findViewById<View>(R.id.viewVoteDetail).alpha = 0f
                findViewById<TextView>(R.id.mTvTopicName).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.mTvRule).setTextColor(resources.getColor(R.color.white))
                findViewById<ImageView>(R.id.mIvBack).setImageResource(R.mipmap.icon_white_back)
                findViewById<ImageView>(R.id.mIvShare).setImageResource(R.mipmap.icon_share_white)
            } else if (1 <= Math.abs(i) && Math.abs(i) <= mHeight) {//透明度渐变
                // The alpha is |i| divided by mHeight, kept to 2 decimals. With mHeight 400, an
                // offset of -100 gives 0.25 and -300 gives 0.75. When neither block is visible,
                // mHeight is 0 and any nonzero offset takes the opaque branch.
                val f = OperationUtils.div(Math.abs(i).toDouble(), mHeight.toDouble(), 2)
                findViewById<View>(R.id.viewVoteDetail).alpha = f.toFloat()
                findViewById<TextView>(R.id.mTvTopicName).setTextColor(resources.getColor(R.color.brand_tv))
                findViewById<TextView>(R.id.mTvRule).setTextColor(resources.getColor(R.color.brand_tv))
                findViewById<ImageView>(R.id.mIvBack).setImageResource(R.mipmap.common_back)
                findViewById<ImageView>(R.id.mIvShare).setImageResource(R.mipmap.ic_article_setting_title)
                if (findViewById<X5jImageView>(R.id.mBlockBanner).visibility == View.VISIBLE) {
                    // In banner mode only, the topic name row appears once the header has scrolled
                    // more than half its height. In article mode this listener leaves the row
                    // alone.
                    if (f > 0.5) {
                        findViewById<LinearLayout>(R.id.llTopicName).visible()
                    } else {
                        findViewById<LinearLayout>(R.id.llTopicName).gone()
                    }
                }
            } else {//全不透明
                findViewById<View>(R.id.viewVoteDetail).alpha = 1f
                findViewById<TextView>(R.id.mTvTopicName).setTextColor(resources.getColor(R.color.brand_tv))
                findViewById<TextView>(R.id.mTvRule).setTextColor(resources.getColor(R.color.brand_tv))
                findViewById<ImageView>(R.id.mIvBack).setImageResource(R.mipmap.common_back)
                findViewById<ImageView>(R.id.mIvShare).setImageResource(R.mipmap.ic_article_setting_title)
            }
        })

    }

    private var shareArticleCallBack: ShareUtils.ShareArticleCallBack? = null

    /**
     * The callback is created on first use and then reused. The pictorial share option is hidden
     * when status is 1.
     */
    private fun clickShareBtn() {
        if (shareArticleCallBack == null) {
            shareArticleCallBack = MyShareArticleCallBack()
        }

        //分享
        val shareDataInfo = ShareDataInfo()
                .setShareId(mVoteDetailBean?.subjectId)
                .setShareFrom(17)
                .setShowPictorial(activityStatus != 1)
                .setShareFromType(1)
                .setIntegral(0)
                .setDetail(true)
                .setShareType(14)
                .setShareDuration(getDurationFromCreated())

        // Share text comes from activityVoteInfo, so it is null if the task result has not arrived
        // yet.
        DialogFragmentHelper.showTopShareBottomDialog(
                supportFragmentManager, shareDataInfo, activityVoteInfo?.shareContent,
                screenName, saReferrer, shareArticleCallBack, null, null) {

        }
    }

    /**
     * Only shareImage acts, by opening the rank share page. Delete and edit requests are ignored
     * here.
     */
    inner class MyShareArticleCallBack : ShareUtils.ShareArticleCallBack {

        override fun shareImage(shareDataInfo: ShareDataInfo) {
            openRank()
        }

        override fun articleDelete(articleId: Long) {

        }

        override fun articleEdit(shareId: String?, entryPosition: String?) {}
    }

    fun openRank() {
        RouterHelper.openRankShareActivity(context, activityVoteInfo, SaDataHelper.viewSaPageInfo(this))
    }

    override fun createPresenter(): VoteDetailPresenter {
        return VoteDetailPresenter()
    }

    /**
     * Adapter position of the selected card. It stays NO_POSITION (-1) until the first page
     * selection, and setArticleVideoData ignores that value.
     */
    private var mPosition = RecyclerView.NO_POSITION

    private fun initGallery() {
        mVoteDetailArticleAdapter = VoteDetailArticleAdapter()

        // Horizontal, non-reversed layout for the header card carousel.
        layoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.mRvHeadBanner).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.mRvHeadBanner).adapter = mVoteDetailArticleAdapter


        mCardHelper = ScalableCardHelper()
        //非中间item的透明度
        mCardHelper.setCardAlpha(1f)

        // A selection stores the position, stops any video and starts the new card's video if it
        // has one. Centring a card reloads the blurred background from that card's picture.
        mCardHelper.setOnPageChangeListener(object : ScalableCardHelper.OnPageChangeListener {
            //滚动时回调
            override fun onPageSelected(position: Int) {
                mPosition = position
                Jzvd.releaseAllVideos()
                setArticleVideoData(position)
            }

            //页面中间调用
            override fun onCenterPageSelected(position: Int) {
                val item = mVoteDetailArticleAdapter.getItem(position)
                ImageLoader.loadImage(findViewById<X5jImageView>(R.id.mIvBgBanner), item?.pictUrl?.`realmGet$src`(), ImageLoader.MEDIUM_QUALITY)
            }
        })

        mCardHelper.attachToRecyclerView(findViewById(R.id.mRvHeadBanner))

        findViewById<RecyclerView>(R.id.mRvHeadBanner).addOnChildAttachStateChangeListener(MyOnChildAttachStateChangeListener())

        // Records a card click under a page label that depends on status 2, then opens the article
        // detail.
        mVoteDetailArticleAdapter.mVoteDetailItemClick = {
            SaDataHelper.onClickTopicDetail(mVoteDetailBean?.subjectTitle, mVoteDetailBean?.subjectId,
                    if (activityStatus == 2) "榜单结果页" else "投票详情页", "", "",
                    "card", it.title, "")
            RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(this), it.id, it, false, "Others")
        }
    }

    /**
     * When a card scrolls off while holding the currently playing URL, all videos are released.
     * The exception is fullscreen playback, which survives the card being recycled.
     */
    private class MyOnChildAttachStateChangeListener : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {

        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val jzvdStd = view.findViewById<Jzvd>(R.id.mJzVideo)
            if (jzvdStd?.jzDataSource != null && jzvdStd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                val vt = JzvdMgr.getCurrentJzvd()
                if (vt != null && vt.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                    Jzvd.releaseAllVideos()
                }
            }
        }
    }




    /**
     * Ignores positions out of range and items whose type is not 2. It also ignores cards not
     * currently laid out, because findViewByPosition returns null for them. It does not restart a
     * video that is already playing, so repeated calls from the app bar and onResume are harmless.
     */
    private fun setArticleVideoData(position: Int) {
        if (position < 0 || position >= mVoteDetailArticleAdapter.itemCount) {
            return
        }
        val item = mVoteDetailArticleAdapter.getItem(position)
        if (item?.type != 2) {
            return
        }
        val viewByPosition = layoutManager.findViewByPosition(position)

        if (viewByPosition != null) {
            val jzvdStd = viewByPosition.findViewById<JzvdStd>(R.id.mJzVideo)

            if (jzvdStd != null && jzvdStd.currentState != Jzvd.CURRENT_STATE_PLAYING) {
                jzvdStd.startVideo()
            }
        }
    }


    /**
     * Every resume after the first restarts the selected card's video unless the header is
     * collapsed.
     */
    override fun onResume() {
        super.onResume()
        if (onResume) {
            if (appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                setArticleVideoData(mPosition)
            }
        }
        onResume = true
    }

    override fun onPause() {
        super.onPause()
        // Releases playback whenever the screen leaves the foreground. onResume restores it.
        Jzvd.releaseAllVideos()
    }

    override fun showVoteDetailInfo(voteDetailBean: VoteDetailBean?) {
        mVoteDetailBean = voteDetailBean
        voteDetailBean?.let {
            findViewById<TextView>(R.id.mTvTopicName).text = it.subjectTitle

            // endTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as yyyy/M/d HH:mm.
            // Status 1 shows a deadline, status 2 shows an ended message, and other values leave
            // the text unchanged.
            val date = DateTimeUtils.stringToLong(it.endTime, "yyyy-MM-dd HH:mm:ss")
            when (it.activityStatus) {
                1 -> {
                    findViewById<TextView>(R.id.tvOrdinaryStyleDate).text = "截止日期：${DateTimeUtils.getRuleTime("yyyy/M/d HH:mm", date)}"
                    findViewById<TextView>(R.id.tvVoteDetailTime).text = "截止日期：${DateTimeUtils.getRuleTime("yyyy/M/d HH:mm", date)}"
                }
                2 -> {
                    findViewById<TextView>(R.id.tvOrdinaryStyleDate).text = "投票已于：${DateTimeUtils.getRuleTime("yyyy/M/d HH:mm", date)}结束"
                    findViewById<TextView>(R.id.tvVoteDetailTime).text = "投票已于：${DateTimeUtils.getRuleTime("yyyy/M/d HH:mm", date)}结束"
                }
            }
            //如果是图片
            if ("1" == it.config?.headBackgroundType) {
                findViewById<LinearLayout>(R.id.llTopicName).gone()
                findViewById<X5jImageView>(R.id.mBlockBanner).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llVoteDetailTime).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mClArticleInfo).visibility = View.GONE
                //banner
                setBannerView(it.config?.headBackgroundImg)
            } else {
                findViewById<X5jImageView>(R.id.mBlockBanner).visibility = View.GONE

                findViewById<ConstraintLayout>(R.id.mClArticleInfo).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.mRvHeadBanner).visibility = View.INVISIBLE
                setArticleBannerView(it.config?.headArticleInfo)
            }

        }
        // The server's status overrides the intent's status. A null bean sets it to null, and then
        // neither section changes.
        activityStatus = mVoteDetailBean?.activityStatus

        setTabLayoutVis()
        initTabLayout()

        // The topic used by clickPubMethod. It is built even from a null bean, in which case its
        // fields are null.
        topicInfo = TopicInfo(mVoteDetailBean?.subjectId, mVoteDetailBean?.subjectTitle, 1, false)
        topicInfo?.boardType = mVoteDetailBean?.type
        topicInfo?.boardStartTime = mVoteDetailBean?.startTime
        topicInfo?.boardEndTime = mVoteDetailBean?.endTime
        topicInfo?.topicType = mVoteDetailBean?.type

        SaDataHelper.exposureTopicDetail(mVoteDetailBean?.subjectTitle, mVoteDetailBean?.subjectId,
                if (activityStatus == 2) "榜单结果页" else "投票详情页")

    }

    override fun showTaskResultList(activityVoteInfo: ActivityVoteInfo) {
        this.activityVoteInfo = activityVoteInfo
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    /**
     * Hands the list to the adapter even when it is null or empty, then stops. Otherwise it loads
     * the background from the first article's picture.
     */
    private fun setArticleBannerView(headArticleInfo: List<ArticleDetailInfo>?) {
        mVoteDetailArticleAdapter.setList(headArticleInfo)
        if (headArticleInfo.isNullOrEmpty()) {
            return
        }
        ImageLoader.loadImage(findViewById<X5jImageView>(R.id.mIvBgBanner), headArticleInfo?.get(0)?.pictUrl?.`realmGet$src`(), ImageLoader.MEDIUM_QUALITY)

        // The work is posted so it runs after the RecyclerView has laid out the new items, because
        // findViewByPosition(0) needs a laid-out child.
        findViewById<RecyclerView>(R.id.mRvHeadBanner).post {

            // The target is the data size times 500, minus 1: 4 articles give position 1999. The
            // offset of minus half an item width is 0 if the first child was not measured. The
            // follow-up smooth scroll snaps to the helper's current page, and the 200 ms delay
            // keeps the jump hidden before the list is shown.
            val scrollToPosition: Int = mVoteDetailArticleAdapter.data.size * 500 - 1
            var itemWidth = 0
            val findViewByPosition = layoutManager.findViewByPosition(0)
            if (findViewByPosition != null) {
                itemWidth = findViewByPosition.measuredWidth
            }

            layoutManager.scrollToPositionWithOffset(scrollToPosition, -itemWidth / 2)

            findViewById<RecyclerView>(R.id.mRvHeadBanner).post {
                findViewById<RecyclerView>(R.id.mRvHeadBanner).smoothScrollToPosition(mCardHelper.currentPage)
                findViewById<RecyclerView>(R.id.mRvHeadBanner).postDelayed({
                    findViewById<RecyclerView>(R.id.mRvHeadBanner).visibility = View.VISIBLE
                }, 200)
            }
        }
    }

    /**
     * A null image or empty src leaves the banner's size untouched. Otherwise the width is the
     * screen width and the height follows the aspect ratio in integer math: a 1080 px screen with
     * a 750x300 image gives 1080*300/750 = 432. A zero dimension falls back to half the width,
     * 540.
     */
    private fun setBannerView(bannerImage: ImageInfo?) {
        if (bannerImage == null || TextUtils.isEmpty(bannerImage.`realmGet$src`())) {
            return
        }
        ImageLoader.loadImage(findViewById<X5jImageView>(R.id.mBlockBanner), bannerImage.`realmGet$src`(), ImageLoader.MEDIUM_QUALITY)

        val screenWidth = ScreenUtils.getScreenWidth(App.getApp())
        val layoutParams = findViewById<X5jImageView>(R.id.mBlockBanner).layoutParams
        if (bannerImage.`realmGet$w`() != 0 && bannerImage.`realmGet$h`() != 0) {
            layoutParams.width = screenWidth
            layoutParams.height = layoutParams.width * bannerImage.`realmGet$h`() / bannerImage.`realmGet$w`()
        } else {
            layoutParams.width = screenWidth
            layoutParams.height = screenWidth / 2
        }
        findViewById<X5jImageView>(R.id.mBlockBanner).layoutParams = layoutParams
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A null update is ignored. Otherwise PublishProgress decides the new publishing flag from the
     * current flag and isStop.
     */
    private fun updatePublishProgress(progressInfo: PublishProgress?) {
        BaseMvpActivity.logger.log(Logger.Level.D, "updatePublishProgress: {0}", progressInfo)
        if (progressInfo != null) {
            isPublishing = progressInfo.updatePublishProgress(this, isPublishing, isStop, null)
        }
    }

    /**
     * Only a successful publish result marks the screen as publishing. The progress stream later
     * changes the flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE == requestCode) {
            isPublishing = true
            showMsg(R.string.publishing)
        }
    }

    /**
     * Publishing is refused while either the local flag or PublishService reports a publish in
     * progress. When the topic has subjectType 2 and a parent with a non-empty title, that parent
     * is added after it with its subjectType set to 1 in place.
     */
    fun clickPubMethod() {
        if (!isPublishing && !PublishService.isPublishing()) {
            val topics = ArrayList<TopicInfo>()
            topicInfo?.let {
                topics.add(it)
                if (it.subjectType == 2 && null != it.parentSubject && !TextUtils.isEmpty(it.parentSubject.title)) {
                    val pTopic = it.parentSubject
                    pTopic.subjectType = 1
                    topics.add(pTopic)
                }
            }
            PublishHelper.openTopicPublishWithRecommend(this, SaDataHelper.nextSaPageInfo(this), topics, null, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE, "", null)
        } else {
            showMsg(R.string.now_uploading_note)
        }
    }
}
