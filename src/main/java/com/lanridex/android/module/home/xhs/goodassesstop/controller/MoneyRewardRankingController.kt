/*
 * Shows a ranking list where each RankListBean in the controller's data list becomes one Epoxy
 * row, and handles taps on those rows. generateModels picks a large picture or video row for the
 * first three positions and a compact row for every later position. Each row's click listener goes
 * to onClickItem, which can toggle a like, open a share dialog, open the helper sheet or open the
 * detail page. A successful like updates the article in place, stores its id in likeId and
 * rebuilds the models; the build listener set up in init then clears likeId and builds again.
 * playingVideoId is set through onResume and setPlayingVideoId and is read when video rows are
 * built.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.controller

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View

import cn.jzvd.Jzvd

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.PlatformInfoUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.RankListBean
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.XhsWeektopDetailInfo
import com.lanridex.android.module.home.xhs.goodassesstop.contract.MoneyRewardRankingContract
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment
import com.lanridex.android.module.home.xhs.goodassesstop.item.MoneyRewardRankingPicItem_
import com.lanridex.android.module.home.xhs.goodassesstop.item.MoneyRewardRankingSmallItem_
import com.lanridex.android.module.home.xhs.goodassesstop.item.MoneyRewardRankingVideoItem_

/**
 * rankStatus is passed unchanged to every row at each build, so changing it only shows after the
 * next requestModelBuild.
 */
class MoneyRewardRankingController(private var iView: MoneyRewardRankingContract.View, private val view: View) : EndlessLoadingController() {
    var rankStatus = 1
    var alwaysAllowPlay = false

    init {
        // Runs after every model build. When likeId is set, the build that just finished drew the
        // like animation for that article. Clearing likeId and building again stops the animation
        // from playing on later builds. The rebuild waits 500 ms if a build is still running,
        // otherwise it is posted with no delay.
        addModelBuildListener { hasDataSet ->
            if (likeId != -1L) {
                likeId = -1L
                view.postDelayed({ requestModelBuild() }, if (isBuildingModels) 500 else 0.toLong())
            }
        }
    }


    /**
     * position indexes dataList directly. An entry that is not a RankListBean gives a null
     * listBean and info, so every branch below does nothing for it.
     */
    private fun onClickItem(model: EpoxyModel<out BaseEpoxyHolder>, holder: BaseEpoxyHolder, view: View, position: Int) {
        val listBean = if (dataList[position] is RankListBean) dataList[position] as RankListBean else null
        val info = listBean?.article
        when (view.id) {

            // The bottom praise button toggles the like both ways and never opens the detail page
            // afterwards.
            R.id.mLlPraiseBottom -> {
                //点赞
                isBottomLike = true
                info?.let { switchLikeStatus(iView, false, it, this) }
            }

            R.id.mTvZhuLi -> {
                //找cp求带带
                listBean?.apply {
                    // When the row belongs to the current user (isOneSelf == 1), the button shares
                    // instead of asking for help, and the method returns before any like logic
                    // runs.
                    if (this.isOneSelf == 1) {
                        //自己，去分享
                        val shareDataInfo = ShareDataInfo().setShareFrom(14)
                        DialogFragmentHelper.showShareBottomDialog(iView.getMyFragmentManager(),
                                shareDataInfo, info?.topShareContent,
                                this@MoneyRewardRankingController.iView.screenName,
                                this@MoneyRewardRankingController.iView.saReferrer, null, null, null)
                        return
                    }
                    if (info == null) {
                        return
                    }
                    // With no cp entries, a first tap likes the article and opens its detail page
                    // after the request succeeds. A tap on an article that is already liked shows
                    // a toast and opens the detail page straight away.
                    if ((cplist?.size ?: 0) <= 0) {
                        //没有cp：已点赞则去详情，否则点赞
                        if (info.isLike) {
                            PaiToast.builder().buildText("您已点赞成功，请前往评论助力吧").show(holder.context)
                            //跳转详情页
                            goToArticleDetail(info, holder.context)
                            return
                        }
                        isBottomLike = false
                        switchLikeStatus(iView, true, info, this@MoneyRewardRankingController)
                        return
                    }
                    // When cp entries exist, the article is only ever liked here, never unliked,
                    // before the helper flow starts.
                    if (!info.isLike) {
                        isBottomLike = false
                        switchLikeStatus(iView, false, info, this@MoneyRewardRankingController)
                    }
                    //找cp求带带
                    if (ListHelper.hasData(cplist)) {
                        val cp = cplist?.get(0)
                        val platformId = cp?.platformId
                        val platformInfo = PlatformInfoUtils.getInstance().getPlatformInfo(platformId)
                        // Nothing is shown when the first cp has an empty platformId, even if more
                        // cp entries follow.
                        if (!TextUtils.isEmpty(platformId)) {
                            val platId = platformId?.toInt()
                            if (cplist?.size == 1) {
                                // With exactly one cp, a per-user, per-platform flag is read from
                                // the "third_jump" preferences. For example, platform 3 and user
                                // 42 give the key "isOpened_3_42". When the flag is true, a
                                // confirm dialog comes first and the helper sheet opens only on
                                // the positive button. Otherwise the sheet opens directly.
                                val mRxSharedPreferences = RxSharedPreferences.create(iView.context.getSharedPreferences("third_jump", Context.MODE_PRIVATE))
                                val key = "isOpened_$platId" + "_" + UserHelper.getInstance().userId
                                val jumpPf = mRxSharedPreferences.getBoolean(key, false)
                                if (jumpPf.get()) {
                                    DialogFragmentHelper.showConfirmDialog(iView.getMyFragmentManager(), null,
                                            "'西五街'想要打开'" + platformInfo?.platformName + "'", true,
                                            R.string.text_open, R.string.cancel,
                                            DialogInterface.OnClickListener { dialog, which ->
                                                dialog.dismiss()
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    TopRewardZhuLiFragment.newInstance(listBean?.cplist)
                                                            .show(this@MoneyRewardRankingController.iView.getMyFragmentManager(), "TopRewardZhuLiFragment")
                                                }
                                            }, null)
                                    mRxSharedPreferences.getBoolean(key).set(true)
                                } else {
                                    TopRewardZhuLiFragment.newInstance(listBean?.cplist)
                                            .show(iView.getMyFragmentManager(), "TopRewardZhuLiFragment")
                                }
                            } else {
                                // With two or more cp entries, the helper sheet always opens with
                                // no confirmation.
                                TopRewardZhuLiFragment.newInstance(listBean?.cplist)
                                        .show(iView.getMyFragmentManager(), "TopRewardZhuLiFragment")
                            }
                        }
                    }

                }
            }
            else -> {
                // A tap on any other view in the row opens the article's detail page.
                info?.run {
                    goToArticleDetail(this, holder.context)
                }
            }
        }
    }

    /**
     * Records whether the latest like came from the bottom praise button (true) or from the help
     * button (false). Every row receives this value at the next build.
     */
    private var isBottomLike = false

    /**
     * 跳转详情页
     */
    private fun goToArticleDetail(info: XhsWeektopDetailInfo, context: Context) {

        // Type 2 articles open in the video player and every other type opens the article detail
        // page. The same type check decides the row kind in getGoodsAssessTopModel.
        if (info.type == 2) {
            RouterHelper.openVideoPlayer(context, SaDataHelper.viewSaPageInfo(iView), info.id, null, false, "Others")
        } else {
            //跳转详情页
            RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), info.id, null, false, null)
        }
    }

    /**
     * Returns without adding any models when the list is null or empty. Otherwise each element is
     * cast to RankListBean and its list position is used as its index.
     */
    override fun generateModels(dataList: MutableList<Any?>?) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        Stream.ofNullable(dataList)
                .forEachIndexed { index, any ->
                    val listBean = any as RankListBean
                    getGoodsAssessTopModel(index, listBean)
                }
    }

    /**
     * Holds the id of the article whose like request last succeeded, or -1 when there is none.
     * Rows whose article id matches get isLikeAnim = true.
     */
    private var likeId = -1L

    private fun getGoodsAssessTopModel(index: Int, info: RankListBean?) {
        if (info == null)
            return
        val article = info.article
        // Positions 0, 1 and 2 get a large row and position 3 onward gets a small row. For
        // example, a type 2 article at position 1 becomes a video row. The same article at
        // position 4 becomes a small row with isVideo = true.
        when (article?.type) {
            2 -> {
                if (index > 2) getGoodsAssessTopSmallItem(index, info).addTo(this)
                else getGoodsAssessTopVideoItem(index, info).addTo(this)
            }
            else -> {
                if (index > 2) getGoodsAssessTopSmallItem(index, info).addTo(this)
                else getMoneyRewardRankingPicItem(index, info).addTo(this)
            }
        }
    }

    /**
     * The model id is the list position. The displayed rank falls back to position + 1 when
     * rankNum is null, so position 0 shows 1.
     */
    private fun getMoneyRewardRankingPicItem(index: Int, listBean: RankListBean): EpoxyModel<*> {
        val article = listBean.article
        return MoneyRewardRankingPicItem_()
                .id(index)
                .isOwner(listBean.isOneSelf == 1)
                .index(listBean.rankNum ?: index + 1)
                .emv(listBean.emv ?: "0")
                .rankReward(listBean.rankReward ?: "")
                .likeNum(article?.likeNum ?: "0")
                .isPrize(listBean.isPrize ?: "0")
                .isBottomLike(isBottomLike)
                .userHonor(article?.userHonor)
                .rankStatus(rankStatus)
                .isLike(article?.isLike == true)
                .isLikeAnim(article != null && likeId == article.id)
                .nickName(article?.nick ?: "")
                .avatar(article?.avatar ?: "")
                .desc(article?.desc ?: "")
                .title(article?.title ?: "")
                .idtype(article?.idType ?: 0)
                .info(article)
                .imageInfo(article?.pictUrl)
                .listener { model, holder, clickedView, position -> onClickItem(model, holder, clickedView, position) }

    }

    private fun getGoodsAssessTopVideoItem(index: Int, listBean: RankListBean): EpoxyModel<*> {
        val article = listBean.article
        val videoInfo = article?.video
        // A non-empty video cover is preferred and wrapped as a JPEG ImageInfo using the video's
        // width and height. Otherwise the article's own picture is used.
        val pictUrl = if (videoInfo != null && !TextUtils.isEmpty(videoInfo.cover)) {
            ImageInfo(videoInfo.cover, videoInfo.w, videoInfo.h, MimeType.JPEG.toString())
        } else {
            article?.pictUrl
        }
        return MoneyRewardRankingVideoItem_()
                .id(index)
                .index(listBean.rankNum ?: index + 1)
                .emv(listBean.emv ?: "0")
                .rankReward(listBean.rankReward ?: "")
                .likeNum(article?.likeNum ?: "0")
                .isPrize(listBean.isPrize ?: "0")
                .isOwner(listBean.isOneSelf == 1)
                .isBottomLike(isBottomLike)
                .userHonor(article?.userHonor)
                .rankStatus(rankStatus)
                .isLike(article?.isLike == true)
                .isLikeAnim(article != null && likeId == article.id)
                .isPlaying(article != null && playingVideoId == article.id)
                .nickName(article?.nick ?: "")
                .avatar(article?.avatar ?: "")
                .desc(article?.desc ?: "")
                .title(article?.title ?: "")
                .idtype(article?.idType ?: 0)
                .imageInfo(pictUrl)
                .videoInfo(videoInfo)
                .info(article)
                .listener { model, holder, clickedView, position -> onClickItem(model, holder, clickedView, position) }
    }

    private fun getGoodsAssessTopSmallItem(index: Int, listBean: RankListBean): EpoxyModel<*> {
        val article = listBean.article
        val videoInfo = article?.video
        // The small row takes a plain URL string instead of an ImageInfo. It uses the video cover
        // when not blank, then the picture's src, then an empty string.
        val pictUrl = if (!videoInfo?.cover.isNullOrBlank()) {
            videoInfo?.cover
        } else {
            article?.pictUrl?.src
        }
        return MoneyRewardRankingSmallItem_()
                .id(index)
                .index(listBean.rankNum ?: index + 1)
                .emv(listBean.emv ?: "0")
                .rankReward(listBean.rankReward ?: "")
                .likeNum(article?.likeNum ?: "0")
                .isPrize(listBean.isPrize ?: "0")
                .isOwner(listBean.isOneSelf == 1)
                .userHonor(article?.userHonor)
                .rankStatus(rankStatus)
                .isBottomLike(isBottomLike)
                .isLike(article?.isLike == true)
                .isLikeAnim(article != null && likeId == article.id)
                .nickName(article?.nick ?: "")
                .avatar(article?.avatar ?: "")
                .desc(article?.desc ?: "")
                .title(article?.title ?: "")
                .idtype(article?.idType ?: 0)
                .pictUrl(pictUrl ?: "")
                .isVideo(article?.type == 2)
                .info(article)
                .listener { model, holder, clickedView, position -> onClickItem(model, holder, clickedView, position) }
    }

    /**
     * Starts at -1 and is reset to 0 by onResume. Neither value matches the id check in
     * setPlayingVideoId, which only runs for ids above 0.
     */
    private var playingVideoId = -1L
    fun onPause() {
        // Releases every Jzvd player. This does not change playingVideoId or any article's isPlay
        // flag.
        Jzvd.releaseAllVideos()
    }

    fun onResume() {
        // Passing 0 rebuilds the models and skips the isPlay marking, because that branch only
        // runs for ids above 0.
        setPlayingVideoId(0)
    }

    fun setPlayingVideoId(id: Long) {
        this.playingVideoId = id
        requestModelBuild()
        // Only the first article whose id matches is marked isPlay = true. The marking happens
        // after the rebuild has already been requested.
        if (id > 0) {
            Stream.ofNullable(dataList)
                    .map { it as RankListBean }
                    .filter { it.article?.id == this.playingVideoId }
                    .findFirst()
                    .ifPresent { it.article?.isPlay = true }
        }
    }

    /**
     * isLike is the state before the toggle, so the stored state is flipped. For example, isLike =
     * true leaves the article unliked and passes -1 to FormatUtils.formatCount. The models are
     * rebuilt even when no article id matches.
     */
    fun refreshLikeState(isLike: Boolean, id: String) {
        Stream.ofNullable(dataList)
                .map { it as RankListBean }
                .filter {
                    val article = it.article
                    article != null && article.id == id.toLong()
                }
                .findFirst()
                .ifPresent {
                    it.article?.isLike = isLike.not()
                    it.article?.likeNum = FormatUtils.formatCount(it.article?.likeNum, if (isLike.not()) 1 else -1)
                }
        requestModelBuild()
    }

    private fun switchLikeStatus(iView: MoneyRewardRankingContract.View, isOpenGoToArticleDetail: Boolean,
                                 info: XhsWeektopDetailInfo, controller: EpoxyController) {
        // The like request is only sent after the login check lets the block run.
        RouterHelper.checkLoginOrExecute(iView.context) {
            val isLike = info.isLike
            ApiHelper.getApis().let {
                // Sends delLike when the article is currently liked and addLike otherwise, both
                // with type 1 and the view's saProps. The result is delivered on the main thread.
                if (isLike) {
                    it.delLike(info.id.toString(), 1, iView.saProps)

                } else {
                    it.addLike(info.id.toString(), 1, iView.saProps)

                }
            }.compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.toast {
                // These lines run only on success. Setting likeId before the rebuild lets the
                // rebuilt row for this article play the like animation.
                likeId = info.id
                info.isLike = !isLike

                // The count moves the same way as the new state. A new like passes +1 to
                // formatCount and an unlike passes -1.
                info.likeNum = FormatUtils.formatCount(info.likeNum, if (!isLike) 1 else -1)

                // likeResult receives the state before the toggle, which matches what
                // refreshLikeState expects.
                iView.likeResult(isLike, info.id.toString(), true)
                controller.requestModelBuild()

                if (isOpenGoToArticleDetail) {
                    // After a like from the help button with no cp entries, the detail page opens
                    // 300 ms after the rebuild is requested.
                    view.postDelayed({
                        goToArticleDetail(info, iView.context)
                    }, 300)
                }
            })

        }
    }
}
