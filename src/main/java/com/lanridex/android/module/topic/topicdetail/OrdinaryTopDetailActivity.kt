/*
 * Shows a topic detail page built from a JSON string that the companion injector copies from the
 * intent into topicDetailString. bindView parses it into topicDetailInfo and then runs
 * setListener, setUiStyle, setBannerView, setTopDetailInfo and initTabLayout in that order.
 * setTopDetailInfo fills isAdminTopic, isShowTopicAdmin, topicInfo and blockInfo, which
 * initTabLayout, the share dialog and the publish entry read later, so it must run before them.
 * Two seconds after the tabs are built, the first tab's articles are copied into
 * shareArticleDetailInfoList for the image share card. isPublishing is set by the publish result
 * and the progress stream, and it gates new posts.
 */
package com.lanridex.android.module.topic.topicdetail

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.funnywolf.hollowkit.utils.getDp
import com.funnywolf.hollowkit.utils.getSp
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.base.BaseMvpActivity
import com.lanridex.android.common.constant.RequestCodes
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.utils.spanutil.LinkMovementMethodTouchListener
import com.lanridex.android.common.utils.spanutil.TextSpanBuilder
import com.lanridex.android.common.utils.spanutil.span.BlockAvatarUrlImageSpan
import com.lanridex.android.common.utils.spanutil.span.CenterVerticalSpan
import com.lanridex.android.common.utils.spanutil.span.NoUnderlineClickSpan
import com.lanridex.android.common.view.TagLayout
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.ResBlockInfo
import com.lanridex.android.data.response.ResTopicDetailInfo
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.ShareImageInfo
import com.lanridex.android.data.response.TopicInfo
import com.lanridex.android.module.block.specialblock.ui.fragment.SpecialBlockArticleListFragment
import com.lanridex.android.module.publish.job.PublishProgress
import com.lanridex.android.module.publish.job.PublishService
import com.lanridex.android.module.push.PushIntentService
import com.lanridex.android.module.x5jpublisher.util.OperationUtils
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.android.synthetic.main.activity_ordinary_top_detail.*

import org.json.JSONException
import org.json.JSONObject

/**
 * One onClick handles every header button. The presenter is used only for subscribe and
 * unsubscribe, and it reports back through subscribeOpreateSuccess.
 */
class OrdinaryTopDetailActivity : BaseKtMvpActivity<OrdinaryTopDetailContract.View, OrdinaryTopDetailPresenter>(), OrdinaryTopDetailContract.View, View.OnClickListener {
    /**
     * Only used inside setUiStyle to add the vote-style fragment.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var topicStyleTwoFragment: TopicStyleTwoFragment? = null
    private var topicStyleThreeFragment: TopicStyleThreeFragment? = null
    @JvmField
    var topicDetailString: String? = null
    private var blockInfo: ResBlockInfo? = null

    /**
     * Read from the "article_id" extra and forwarded to every article list fragment; it stays 0
     * when absent.
     */
    @JvmField
    var aid: Long = 0
    /**
     * Defaults to -1. For tracking, setTopDetailInfo labels 0 and 2, and every other value is sent
     * as "-".
     */
    @JvmField
    var tagType: Int = -1
    /**
     * The button label doubles as the subscription state, because onClick compares it with "订阅话题"
     * to choose subscribe or unsubscribe. The strings here, in onClick and in setTopDetailInfo
     * must stay identical.
     */
    override fun subscribeOpreateSuccess(isSubscribe: Boolean) {
        mTvSubscribe.text = if (isSubscribe) "已订阅" else "订阅话题"
    }

    override fun createPresenter() = OrdinaryTopDetailPresenter()

    /**
     * Filled only on the two-tab path of initTabLayout; it stays null for the single-list layout.
     */
    private var mFragments: MutableList<Fragment>? = null
    private var topicDetailInfo: ResTopicDetailInfo? = null
    private var topicInfo: TopicInfo? = null
    /**
     * True when adminUid is non-empty and not "0". initTabLayout reads it, so setTopDetailInfo has
     * to set it first.
     */
    private var isAdminTopic: Boolean = false //是否是管理员话题
    /**
     * Copied from allowUpdate; passed to each article list fragment and to the share dialog.
     */
    private var isShowTopicAdmin: Boolean = false
    /**
     * Null until 2 seconds after the tabs are built, and it is never filled on the single-list
     * path. Whether it has data decides if the share dialog offers the image option.
     */
    private var shareArticleDetailInfoList: MutableList<ArticleDetailInfo?>? = null
    /**
     * Set true by a successful publish result and then replaced by whatever
     * PublishProgress.updatePublishProgress returns; while true, clickPubMethod refuses to open
     * the editor.
     */
    private var isPublishing: Boolean = false
    /**
     * Created lazily on the first share tap and reused afterwards.
     */
    private var shareArticleCallBack: ShareUtils.ShareArticleCallBack? = null
    /**
     * Topic id as a Long, or 0 when the detail has no id; used for subscribe and unsubscribe.
     */
    private var subjectId = 0L
    /**
     * Passed unchanged to the publish helper in clickPubMethod.
     */
    var jsJson: String? = null

    companion object {
        val resfeshArticleList = Output.create<String>()
        /**
         * Same key the injector reads into topicDetailString.
         */
        const val TOPIC_DETAIL_INFO = "topic_detial_info"
        const val ROUTE_PATH = "/topic/topicdetail/OrdinaryTopDetailActivity"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOrdinaryTopicJqName -> {
                // Local snapshot so every check below reads one value of the mutable property.
                val topicDetailInfo = topicDetailInfo
                if (!topicDetailInfo?.subjectJqName.isNullOrEmpty()) {
                    topicDetailInfo?.let {
                        // A non-empty name alone is not enough; the block page opens only when
                        // subjectJqId is also present.
                        if (it.subjectJqId != null) {
                            RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(this), it.subjectJqId.toLong(), it.title)
                        }
                    }
                }
            }
            R.id.mOrdinaryTopImg -> {
                // The advertisement image opens whatever page its advInfo extras describe.
                PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), topicDetailInfo?.advInfo?.extras)
            }
            R.id.mIvBack -> finish()
            R.id.mTvSubscribe -> {
                // The visible label is the only subscription state kept here, so it picks the
                // request.
                if ("订阅话题" == mTvSubscribe.text.toString()) {
                    presenter.subscribeTopic(subjectId)
                } else {
                    presenter.unSubscribeTopic(subjectId)
                }
            }
            R.id.mIvShare -> {
                clickShareBtn()
            }
            R.id.publishBtn -> {
                clickPubMethod()
            }
        }
    }

    /**
     * Of its callbacks, only shareImage acts; the delete and edit callbacks are empty.
     */
    inner class MyShareArticleCallBack : ShareUtils.ShareArticleCallBack {
        override fun articleDelete(articleId: Long) {
        }

        override fun articleEdit(shareId: String, entryPosition: String) {
        }

        override fun shareImage(shareDataInfo: ShareDataInfo) {
            // The image card needs the topic detail; without it, only a message is shown.
            if (topicDetailInfo != null) {
                // Builds the image share card from the topic's default share content plus the
                // filtered first-tab articles gathered by initTabLayout.
                DialogFragmentHelper.showShareImageDialog(supportFragmentManager, SaDataHelper.nextSaPageInfo(this@OrdinaryTopDetailActivity), 2,
                        ShareImageInfo()
                                .setTitle(topicDetailInfo?.shareContent?.defaultInfo?.title)
                                .setDesc(topicDetailInfo?.shareContent?.defaultInfo?.content)
                                .setShareId(shareDataInfo.shareId)
                                .setShareUrl(topicDetailInfo?.shareContent?.defaultInfo?.url)
                                .setImageInfo(topicDetailInfo?.shareContent?.defaultInfo?.pictImage)
                                .setTopicInfo(topicDetailInfo)
                                .setTopicArticleDetailInfoList(shareArticleDetailInfoList)
                                .setShareType(9)
                                .setPosKey("gather"),
                        topicDetailInfo?.shareContent,
                        shareDataInfo)
            } else {
                showMsg(R.string.share_image_info)
            }
        }
    }

    /**
     * Refuses to share before topicDetailInfo exists. Otherwise it reuses one callback and opens
     * the bottom share sheet for this topic.
     */
    private fun clickShareBtn() {
        if (topicDetailInfo == null) {
            showMsg(R.string.share_open_error)
            return
        }
        if (shareArticleCallBack == null) {
            shareArticleCallBack = MyShareArticleCallBack()
        }
        // The share-image option appears only once shareArticleDetailInfoList has data, which
        // means at least 2 seconds after the tabs were built and only on the two-tab layout.
        DialogFragmentHelper.showShareBottomDialog(supportFragmentManager,
                ShareDataInfo()
                        .setShareId(topicDetailInfo?.id)
                        .setShareFrom(4)
                        .setIntegral(0)
                        .setPosKey("topic")
                        .setShareType(4)
                        .setShowShareImg(ListHelper.hasData(shareArticleDetailInfoList))
                        .setTopic(true)
                        .setTopicAdmin(isShowTopicAdmin)
                        .setTopicDetailInfo(topicDetailInfo)
                        .setShareDuration(durationFromCreated)
                        .setShowChat(true)
                        .setChatInfo(topicDetailInfo),
                topicDetailInfo?.shareContent,
                screenName,
                saReferrer,
                shareArticleCallBack,
                null, null)
    }

    /**
     * Finishes immediately when no topic JSON arrived. Otherwise the order matters:
     * setTopDetailInfo sets isAdminTopic before initTabLayout chooses between one list and two
     * tabs.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        if (topicDetailString.isNullOrEmpty()) {
            finish()
            return
        } else {
            // Gson throws on malformed JSON, so a bad extra fails here, before any view is set up.
            topicDetailInfo = Gson().fromJson(topicDetailString, ResTopicDetailInfo::class.java)
            SaDataHelper.exposureTopicDetail(topicDetailInfo?.title, topicDetailInfo?.id, "话题详情页")
        }
        subjectId = topicDetailInfo?.id?.toLong() ?: 0
        setListener()
        setUiStyle()
        setBannerView(topicDetailInfo?.bannerInfo)
        setTopDetailInfo()
        initTabLayout()
        // Pushes the toolbar content below the status bar.
        mFlToolbar.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0)
        val viewTopDetail = findViewById<View>(R.id.viewTopDetail)
        val layoutParams = findViewById<View>(R.id.viewTopDetail).layoutParams
        // The height is copied only after layout, when the toolbar (status-bar padding included)
        // has been measured. The same LayoutParams object is assigned below and again after the
        // later write, so the view lays out with the new height.
        mFlToolbar.post {
            layoutParams?.height = mFlToolbar.height
            viewTopDetail.layoutParams = layoutParams
        }
        viewTopDetail.layoutParams = layoutParams
        // Publish progress is bound to the activity lifecycle and delivered on the main thread;
        // distinctUntilChanged drops a progress value equal to the previous one.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log { progress ->
                    updatePublishProgress(progress)
                })
        // Registered here rather than in setListener, but with the same shared onClick.
        tvOrdinaryTopicJqName.setOnClickListener(this)
    }

    /**
     * Wires the header clicks, then a header fade driven by the app bar offset, then the
     * publish-success stream.
     */
    private fun setListener() {
        mIvBack.setOnClickListener(this)
        mTvSubscribe.setOnClickListener(this)
        mIvShare.setOnClickListener(this)
        publishBtn.setOnClickListener(this)
        mOrdinaryTopImg.setOnClickListener(this)
        // The fade distance is the banner height when the banner shows, or otherwise the title
        // block height plus 22dp. For example, with a 400px banner, an offset of -100 gives alpha
        // 0.25 and hides the small name, while -300 gives 0.75 and shows it. Beyond 400, alpha is
        // 1 and the name's visibility is left as it was. If the distance is 0, the range 1..0 is
        // empty, so any scroll goes straight to alpha 1.
        mAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val mMaxScroll = if (mBlockBanner.visibility == View.VISIBLE) {
                mBlockBanner.height
            } else {
                llTopDetailTitle.height + getDp(22)
            }
            val mCurrentAlpha = abs(verticalOffset)
            when {
                mCurrentAlpha <= 0 -> {
                    viewTopDetail.alpha = 0f
                    llTopicName.gone()
                }
                mCurrentAlpha in 1..mMaxScroll -> {
                    val alpha = OperationUtils.div(mCurrentAlpha.toDouble(), mMaxScroll.toDouble(), 2)
                    viewTopDetail.alpha = alpha.toFloat()
                    if (alpha > 0.5) {
                        llTopicName.visible()
                    } else {
                        llTopicName.gone()
                    }
                }
                else -> viewTopDetail.alpha = 1f
            }
        })
        // Each published post's response and its paired value are handed to
        // PublishProgress.afterPublishSuccess on the main thread while this activity lives.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log { data ->
                    PublishProgress.afterPublishSuccess(this, data?.first as BaseResponse, data.second, null)
                })
    }

    /**
     * Only topics with activityVoteInfo get an extra fragment: type "1" or "2" adds the style-two
     * fragment, and "3" adds the style-three fragment. Any other type commits an empty
     * transaction, and commitAllowingStateLoss avoids the state-loss exception if state is already
     * saved.
     */
    private fun setUiStyle() {
        if (topicDetailInfo == null) return
        if (topicDetailInfo?.activityVoteInfo != null) {
            fragmentTransaction = supportFragmentManager.beginTransaction()
            when (topicDetailInfo?.activityVoteInfo?.type) {
                "1", "2" -> {
                    topicStyleTwoFragment = topicDetailInfo?.let { TopicStyleTwoFragment.getInstance(it) }
                    topicStyleTwoFragment?.let {
                        fragmentTransaction?.add(R.id.mFragmentLayout, it)
                    }
                }
                "3" -> {
                    topicStyleThreeFragment = topicDetailInfo?.let { TopicStyleThreeFragment.getInstance(it) }
                    topicStyleThreeFragment?.let {
                        fragmentTransaction?.add(R.id.mFragmentLayout, it)
                    }
                }
            }
            fragmentTransaction?.commitAllowingStateLoss()
        }
    }

    private fun setTopDetailInfo() {
        // A count such as "1.2万" loses its suffix, so the bold number is "1.2" followed by " 万篇笔记
        // ". A plain "35" gives "35 篇笔记  ".
        val isTenThousand = topicDetailInfo?.number?.endsWith("万") == true
        val count = if (isTenThousand) {
            topicDetailInfo?.number?.let { it.substring(0, it.length - 1) }
        } else {
            topicDetailInfo?.number
        }
        // The text becomes null, clearing the view, when either number or commentNum is null.
        val notesSpan = count?.let { article ->
            val commentDesc = if (topicDetailInfo?.commentNum?.endsWith("万") == true) {
                topicDetailInfo?.commentNum?.let { it.substring(0, it.length - 1) }
            } else {
                (topicDetailInfo?.commentNum)
            }
            commentDesc?.let {
                TextSpanBuilder.create(article)
                        .bold()
                        .append(if (isTenThousand) " 万篇笔记 " else " 篇笔记  ").build()
            }
        }
        tvOrdinaryTopicBrowse.text = notesSpan
        tvTopicDetailName.text = topicDetailInfo?.title
        mTvSubscribe.text = if (topicDetailInfo?.followed == true) "已订阅" else "订阅话题"

        // This topic is what clickPubMethod sends to the publish screen as the preselected topic.
        topicInfo = TopicInfo(topicDetailInfo?.id,
                topicDetailInfo?.title, 1, topicDetailInfo?.isClock == true)
        topicInfo?.subjectType = topicDetailInfo?.subjectType
        topicInfo?.parentSubject = topicDetailInfo?.parentSubject
        topicInfo?.logo = (topicDetailInfo?.logo)
        topicInfo?.articleNums = topicDetailInfo?.number.toString()
        topicInfo?.rule = topicDetailInfo?.rule
        topicInfo?.boardType = (topicDetailInfo?.activityVoteInfo?.type)
        topicInfo?.boardStartTime = (topicDetailInfo?.activityVoteInfo?.startTime)
        topicInfo?.boardEndTime = (topicDetailInfo?.activityVoteInfo?.endTime)
        blockInfo = topicDetailInfo?.block
        // Lets the list fragments and the share dialog show the topic admin options.
        isShowTopicAdmin = (topicDetailInfo?.allowUpdate == true)
        // The current user's avatar is set only when a user is logged in.
        var userInfo = UserHelper.getInstance().userInfo
        if (userInfo != null) {
            mIvHead.setAvatarUrl(userInfo.avatar).setVipType(userInfo.honorPic)
        }
        mTvBlockName.text = topicDetailInfo?.title
        val layoutParam = findViewById<View>(R.id.viewLine).layoutParams as LinearLayout.LayoutParams
        // The initiator line is built only when the admin user has both an avatar and a nick;
        // otherwise, only the plain description is shown.
        if (topicDetailInfo?.adminUser != null && !topicDetailInfo?.adminUser?.avatar.isNullOrEmpty() && !topicDetailInfo?.adminUser?.nick.isNullOrEmpty()) {
            tvOrdinaryTopicContent.minHeight = getDp(30)
            // A colon follows the nick unless desc is an empty string.
            var linkText = if (topicDetailInfo?.desc?.isEmpty() == true) {
                topicDetailInfo?.adminUser?.nick
            } else {
                topicDetailInfo?.adminUser?.nick + ":  "
            }
            // Builds "发起人" with the admin's avatar span, then the nick. Both parts open the
            // admin's user page when tapped.
            val builder = linkText?.let { nick ->
                TextSpanBuilder.create("")
                        .append("发起人")
                        .span(BlockAvatarUrlImageSpan(context, topicDetailInfo?.adminUser?.avatar, tvOrdinaryTopicContent, 22f))
                        .span(object : NoUnderlineClickSpan() {
                            override fun onClick(widget: View) {
                                RouterHelper.openUserPage(this@OrdinaryTopDetailActivity, SaDataHelper.nextSaPageInfo(this@OrdinaryTopDetailActivity), topicDetailInfo?.adminUser?.uid)
                            }

                        })
                        .append("  ")
                        .append(nick)
                        .span(object : NoUnderlineClickSpan() {
                            override fun onClick(widget: View) {
                                RouterHelper.openUserPage(this@OrdinaryTopDetailActivity, SaDataHelper.nextSaPageInfo(this@OrdinaryTopDetailActivity), topicDetailInfo?.adminUser?.uid)
                            }
                        })
            }
            // The style chosen depends on whether a description follows: bold 14sp in color_262626
            // with a description, or 13sp in color_666666 without one.
            if (!topicDetailInfo?.desc.isNullOrEmpty()) {
                builder?.bold()
                        ?.sizeInPx(getSp(14))
                        ?.span(CenterVerticalSpan())
                        ?.foregroundColor(resources.getColor(R.color.color_262626))
            } else {
                builder?.sizeInPx(getSp(13))?.span(CenterVerticalSpan())?.foregroundColor(resources.getColor(R.color.color_666666))
            }
            builder?.append(topicDetailInfo?.desc ?: "")
                    ?.sizeInPx(getSp(12))
                    ?.foregroundColor(resources.getColor(R.color.color_666666))
            // Without this touch listener, taps on the click spans would not reach them.
            tvOrdinaryTopicContent.setOnTouchListener(LinkMovementMethodTouchListener())
            tvOrdinaryTopicContent.text = builder?.build()
        } else {
            // Without an admin line, the content view is hidden when there is no description.
            if (topicDetailInfo?.desc.isNullOrEmpty()) tvOrdinaryTopicContent.visibility = View.GONE
            tvOrdinaryTopicContent.text = topicDetailInfo?.desc
        }
        isAdminTopic = (!TextUtils.isEmpty(topicDetailInfo?.adminUid) && !TextUtils.equals("0", topicDetailInfo?.adminUid))
        if (!isAdminTopic) {
            // For non-admin topics, type "0" hides the subscribe button.
            mTvSubscribe.visibility = if (TextUtils.equals("0", topicDetailInfo?.type)) View.GONE else View.VISIBLE
        }
        // Adds one tag per related topic. Each tag's clicks are throttled to the first per second,
        // are tied to that tag view's lifecycle, and open that topic with its list index.
        if (topicDetailInfo?.recSubjects != null && topicDetailInfo?.recSubjects?.isNotEmpty() == true) {
            val about_layout: HorizontalScrollView = findViewById(R.id.about_topic_layout)
            about_layout.visible()
            Stream.ofNullable(topicDetailInfo?.recSubjects).forEachIndexed { index, value ->
                val textView = findViewById<TagLayout>(R.id.tagLayout).addTagItem(value.title, R.layout.tag_topic_about)
                RxView.clicks(textView)
                        .compose(RxLifecycleAndroid.bindView(textView))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ErrorSubscriber.log {
                            RouterHelper.openTopicDetail(textView.context, SaDataHelper.viewSaPageInfo(this), value.id, value.title, index, 391, 0, null, -1)
                        })
            }

        } else {
            // With no related topics, the divider's top margin becomes 24dp when there is no
            // description and 18dp when there is one.
            layoutParam.topMargin = if (topicDetailInfo?.desc.isNullOrEmpty()) {
                getDp(24)
            } else {
                getDp(18)
            }
            findViewById<View>(R.id.viewLine).layoutParams = layoutParam
            findViewById<HorizontalScrollView>(R.id.about_topic_layout).gone()
        }
        if (topicDetailInfo?.advInfo != null) {
            mOrdinaryTopImg?.visible()
            ImageLoader.loadImage(mOrdinaryTopImg, topicDetailInfo?.advInfo?.banner, ImageLoader.MEDIUM_QUALITY)
            // Runs after layout so the measured width is known. For example, a 1000px-wide view
            // with a 750x300 banner gets a height of 1000*300/750 = 400. A missing or 0 banner
            // width leaves the height unchanged.
            mOrdinaryTopImg?.post {
                val layoutParams = mOrdinaryTopImg.layoutParams as LinearLayout.LayoutParams
                // The height can only be derived from the banner's ratio when its width is known
                val bannerWidth = topicDetailInfo?.advInfo?.banner?.w ?: 0
                if (bannerWidth != 0) {
                    layoutParams.height = mOrdinaryTopImg.width * (topicDetailInfo?.advInfo?.banner?.h
                            ?: 0) / bannerWidth
                }
                mOrdinaryTopImg.layoutParams = layoutParams
            }
        }

        // Sends a page event with the topic name, the tag label and the note count. A
        // JSONException is swallowed, so tracking never interrupts the page.
        try {
            var tagType2 = "-"
            when (tagType) {
                0 -> tagType2 = "热门话题"
                2 -> tagType2 = "征稿活动"
            }



            val jsonObject = JSONObject()
            jsonObject.put("topicName_var", topicDetailInfo!!.title)
            jsonObject.put("topicType_var", tagType2)
            if (!TextUtils.isEmpty(topicDetailInfo!!.number)) {
                var num = topicDetailInfo!!.number
                // A "万" count is scaled, so "1.5万" gives 1.5*10000 = 15000. A prefix that is not
                // numeric yields null, which the next check turns into "0".
                if ((num?.let { topicDetailInfo!!.number?.endsWith("万") } == true)) {
                    val count: Double? = num!!.take(num!!.length - 1).toDoubleOrNull()
                    num = count?.times(10000)?.toInt()?.toString()
                }
                if (TextUtils.isEmpty(num)) {
                    num = "0"
                }
                jsonObject.put("notesQuantity_var", num?.toInt())
            }
            GioDataHelper.track("subTopicPageClick", jsonObject)
        } catch (e: JSONException) {
        }
    }

    /**
     * The banner always spans the screen width. Its height follows the image ratio, for example
     * 1080 * 375 / 750 = 540, or half the width when either dimension is 0. With no image source,
     * the height is the status bar plus 36dp.
     */
    private fun setBannerView(bannerImage: ImageInfo?) {
        val layoutParams: ViewGroup.LayoutParams = mBlockBanner.layoutParams
        val displayWidth = ScreenUtils.getScreenWidth(App.getApp()) // 屏幕宽度
        if (bannerImage != null && !TextUtils.isEmpty(bannerImage.src)) {
            ImageLoader.loadImage(mBlockBanner, bannerImage.src, ImageLoader.MEDIUM_QUALITY)
            if (bannerImage.w == 0 || bannerImage.h == 0) {
                layoutParams.width = displayWidth
                layoutParams.height = displayWidth / 2
            } else {
                layoutParams.width = displayWidth
                layoutParams.height = layoutParams.width * bannerImage.h / bannerImage.w
            }
            // Requests the banner bitmap through Glide; the target's callback is empty.
            Glide.with(App.getApp()).asBitmap().load(bannerImage.src)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}
                    })
        } else {
            layoutParams.width = displayWidth
            layoutParams.height = ScreenUtils.getStatusHeight(App.getApp()) + getDp(36)
        }
        mBlockBanner.layoutParams = layoutParams
    }

    /**
     * Logs each progress update, then keeps whatever publishing state PublishProgress returns,
     * passing the current flag and whether the activity is stopped.
     */
    private fun updatePublishProgress(progressInfo: PublishProgress?) {
        BaseMvpActivity.logger.log(Logger.Level.D, "updatePublishProgress: {0}", progressInfo)
        progressInfo?.let {
            isPublishing = it.updatePublishProgress(this, isPublishing, isStop, null)
        }
    }

    /**
     * Serves a fixed list of fragment instances, so getItem always returns the same object for a
     * position.
     */
    private class MyPagerAdapter(fm: FragmentManager, private val mFragments: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    /**
     * Only an OK result from the publish request marks publishing as started; any other result or
     * request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
            isPublishing = true
            showMsg(R.string.publishing)
        }
    }

    @Override
    override fun getContentViewLayout(): Int {
        return R.layout.activity_ordinary_top_detail
    }

    @Override
    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    /**
     * Blocks a new post while this page or PublishService is publishing. The topic list holds this
     * topic, plus its parent when subjectType is 2 and the parent has a title. The parent's
     * subjectType is overwritten with 1 on the shared object before it is sent.
     */
    fun clickPubMethod() {
        if (isPublishing || PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note)
            return
        }
        val topics = ArrayList<TopicInfo>()
        topicInfo?.let {
            topics.add(it)
            if (it.subjectType == 2 && it.parentSubject != null && !TextUtils.isEmpty(it.parentSubject.title)) {
                it.parentSubject.subjectType = 1    //父分类用1代替
                topics.add(it.parentSubject)
            }
        }
        PublishHelper.openTopicPublishWithRecommend(this, SaDataHelper.nextSaPageInfo(this), topics, blockInfo, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE, jsJson, null)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * For a non-admin topic of type "0", a single list with mode 1 goes into flTopicDetailContent.
     * Otherwise, two tabs are built: recommend (mode 2) and newest (mode 1), in the same order as
     * mTitles.
     */
    private fun initTabLayout() {
        if (!isAdminTopic && TextUtils.equals("0", topicDetailInfo?.type)) {
            val mFragment = SpecialBlockArticleListFragment.newInstance(topicDetailInfo?.id, 1, 1, aid, isShowTopicAdmin)
            topicDetailInfo?.let { mFragment.setFrom(6, it) }
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.flTopicDetailContent, mFragment)
            fragmentTransaction.commitAllowingStateLoss()
            flOrdinaryTopic.visible()
            return
        }
        val mTitles = arrayOf(getString(R.string.text_recommend), getString(R.string.newest))
        mFragments = ArrayList()
        val mFragment = SpecialBlockArticleListFragment.newInstance(topicDetailInfo?.id, 2, 1, aid, isShowTopicAdmin)
        topicDetailInfo?.let { mFragment.setFrom(6, it) }
        val mLatestFragment = SpecialBlockArticleListFragment.newInstance(topicDetailInfo?.id, 1, 1, aid, isShowTopicAdmin)
        topicDetailInfo?.let { mLatestFragment.setFrom(6, it) }
        mFragments?.add(mFragment)
        mFragments?.add(mLatestFragment)
        mFragments?.let {
            val mPagerAdapter = MyPagerAdapter(supportFragmentManager, it)
            mViewPager.adapter = mPagerAdapter
            mTabLayout.setSnapOnTabClick(true)
            mTabLayout.setViewPager(mViewPager, mTitles)
            mViewPager.visible()
            // After 2 seconds, takes the first tab's list, drops null entries and isUcTop entries,
            // and then fetches the share images. Articles loaded later are not picked up.
            container.postDelayed({
                val tempFragment = mPagerAdapter.getItem(0)
                if (tempFragment is SpecialBlockArticleListFragment) {
                    shareArticleDetailInfoList = tempFragment.list
                    shareArticleDetailInfoList?.let {
                        shareArticleDetailInfoList = Stream.ofNullable(shareArticleDetailInfoList)
                                .filter { articleDetailInfo -> articleDetailInfo != null && !articleDetailInfo.isUcTop }
                                .collect(Collectors.toList())
                        initShareImg()
                    }
                }
            }, 2000)
        }

    }

    /**
     * Handles at most three articles. Each target width is half of the screen minus 15dp; for
     * example, (1080 - 45) / 2 = 517 at 3x density.
     */
    private fun initShareImg() {
        // 只要前3个
        if (ListHelper.hasData(shareArticleDetailInfoList)) {
            val size = ListHelper.size(shareArticleDetailInfoList)
            val targetWidth = (DisplayUtil.screenWidthPx(this) - DisplayUtil.dip2px(context, 15f)) / 2
            if (size >= 1) {
                setImage(shareArticleDetailInfoList?.get(0), targetWidth)
            }
            if (size >= 2) {
                setImage(shareArticleDetailInfoList?.get(1), targetWidth)
            }
            if (size >= 3) {
                setImage(shareArticleDetailInfoList?.get(2), targetWidth)
            }
        }
    }

    /**
     * Skips a missing article, a 0 width or an article without a picture. Otherwise, it asks
     * ImageUrlProcess for a URL sized to targetWidth and loads it through Glide with an empty
     * callback.
     */
    private fun setImage(detailInfo: ArticleDetailInfo?, targetWidth: Int) {
        if (detailInfo == null || targetWidth == 0) {
            return
        }
        val pictUrl = detailInfo.pictUrl
        if (pictUrl == null) {
            return
        }
        val url = ImageUrlProcess.transformUrl(pictUrl.src, targetWidth, pictUrl.w, 80)
        Glide.with(App.getApp()).asBitmap().load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    }
                })
    }
}
