/*
 * Builds the VS battle feed as Epoxy models: a "hot" section and a "waiting" section, each with a
 * header image and then one card per non-null entry, followed by a load-more footer. The two lists
 * and the paging fields are the only state read by buildModels. Every public setter changes them
 * and then calls requestModelBuild, so the whole feed is rebuilt from scratch each time. Card
 * clicks are dispatched by view id to open content or a user page, or to send a vote or a like
 * request. Vote responses replace the matching list entry and like responses change the clicked
 * entry in place, and both then rebuild.
 */
package com.lanridex.android.module.home.vsnew

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.IView
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.LoadingItem
import com.lanridex.android.common.view.list.LoadingItem_
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.VsDetailInfo
import com.lanridex.android.module.home.vs.PaoPaoTipManager
import com.lanridex.android.module.home.vs.XWJHomeVSEntity
import com.lanridex.android.module.home.vs.XWJHomeVSHeaderItem_
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattleContract

class HomeVSNewController(private val iView: XWJNewBattleContract.View) : EpoxyController() {

    /**
     * The footer is added only when this is non-null and not HIDE, so no footer appears until one
     * of the paging methods below sets a state.
     */
    protected var state: LoadMoreState? = null
    protected var tail: CharSequence? = null
    /**
     * Set only through setLoadingMessage and passed to the footer on each build.
     */
    private var loadingMessage: LoadingItem.LoadingMessage? = null
    /**
     * Stored by loadingFailed and never cleared, so the footer keeps this listener after the state
     * moves on.
     */
    private var loadMoreClick: View.OnClickListener? = null


    /**
     * Backs the waiting section (section 1). addVSList only appends when this is already non-null.
     */
    var vsList: MutableList<VsDetailInfo>? = null

    /**
     * Backs the hot section (section 0), whose first card is the one given the tip bubble.
     */
    var hotList: MutableList<VsDetailInfo>? = null

    /**
     * Both lists are replaced with copies, so later appends do not touch the entity's own lists. A
     * null entity or a missing field leaves the matching list null.
     */
    fun setDataEntity(dataEntity: XWJHomeVSEntity?) {

        hotList = dataEntity?.challenging?.toMutableList()

        vsList = dataEntity?.pageContent?.toMutableList()

        requestModelBuild()


    }


    /**
     * Ordering puts the hot header and cards first, then the waiting header and cards, then the
     * footer.
     */
    override fun buildModels() {

        if (ListHelper.hasData(hotList)){
            XWJHomeVSHeaderItem_().id("hotheader").resId(R.mipmap.vs_hot_header).addTo(this)
            // The row is the index in hotList, so a null entry is skipped by getVSListModel but
            // still uses up its index.
            Stream.ofNullable(hotList).forEachIndexed { int, vsDetail -> getVSListModel(true, 0, int, vsDetail) }
        }

        if (ListHelper.hasData(vsList)){
            XWJHomeVSHeaderItem_().id("contentheader").resId(R.mipmap.vs_waiting_header).addTo(this)
            // The waiting cards use section 1, which keeps their ids and analytics labels apart
            // from the hot cards.
            Stream.ofNullable(vsList).forEachIndexed { int, vsDetail -> getVSListModel(false, 1, int, vsDetail) }
        }

        // The footer's span size override returns spanCount, so it fills a whole row in a grid.
        LoadingItem_()
                .id(R.id.commentLoading)
                // 加载状态
                .state(state)
                // 尾巴
                .tail(tail)
                // 占满整行
                .spanSizeOverride { _, _, _ -> spanCount }
                // 加载消息
                .msg(loadingMessage)
                // 加载更多点击
                .click(loadMoreClick)
                // 添加到模型队列
                .addIf(state != null && state != LoadMoreState.HIDE, this)
    }

    /**
     * Only the card lists are dropped. The paging state, message and retry listener stay as they
     * were.
     */
    fun clearData() {
        hotList = null
        vsList = null
        requestModelBuild()
    }

    /**
     * If the current list is null, as after clearData, nothing is appended but the rebuild still
     * runs. setVSList has to come first in that case.
     */
    fun addVSList(vsList: List<VsDetailInfo>?) {
        vsList ?: return
        this.vsList?.addAll(vsList.toMutableList())
        requestModelBuild()
    }


    /**
     * A null argument is ignored, so passing null cannot clear the hot section. Use clearData for
     * that.
     */
    fun setHotData(hotList: List<VsDetailInfo>?) {
        hotList ?: return
        this.hotList = hotList.toMutableList()
        requestModelBuild()

    }

    /**
     * Like setHotData, this replaces the list with a copy and does nothing on null.
     */
    fun setVSList(vsList: List<VsDetailInfo>?) {
        vsList ?: return
        this.vsList = vsList.toMutableList()
        requestModelBuild()
    }


    /**
     * A null entry adds no model.
     */
    private fun getVSListModel(isHot: Boolean, section: Int, row: Int, info: VsDetailInfo?) {
        info?.let {
            setupListModel(isHot, section, row, it).addTo(this)
        }
    }


    private fun setupListModel(isHot: Boolean, section: Int, row: Int, vsDetail: VsDetailInfo): EpoxyModel<*> {
        Log.d("111111111", "section " + section + ", row " + row + " vsDetail.challengeId  " + vsDetail.challengeId)

        // Ids are built from "vs", the section and challengeId, so challenge 42 becomes "vs042"
        // when hot and "vs142" when waiting. Two entries with the same challengeId in one section
        // would get the same id.
        var model = HomeVSNewItem_()
                .id("vs" + "$section" + vsDetail.challengeId)
                .uid(vsDetail.originUid)
                .challengeSubject(vsDetail.challengeSubject)
                .status(vsDetail.status)
                .winView(vsDetail.winView)
                .originUid(vsDetail.originUid)
                .originAvatar(vsDetail.originAvatar)
                .originNick(vsDetail.originNick)
                .originTitle(vsDetail.originTitle)
                .originAid(vsDetail.originAid)
                .originCoverUrl(vsDetail.originCoverUrl)
                .originArticleType(vsDetail.originArticleType ?: "0")
                .originIsLike(vsDetail.originIsLike)
                .originArticleLikeNum(vsDetail.originArticleLikeNum)
                .originArticleComment(vsDetail.originArticleComment)

                .participateArticleType(vsDetail.participateArticleType ?: "0")
                .participateUid(vsDetail.participateUid)
                .participateAvatar(vsDetail.participateAvatar)
                .participateNick(vsDetail.participateNick)
                .participateTitle(vsDetail.participateTitle)
                .isVoted(vsDetail.isVoted ?: false)
                .votedView(vsDetail.votedView)
                .originVotes(vsDetail.originVotes)
                .participateIsLike(vsDetail.participateIsLike)
                .participateVotes(vsDetail.participateVotes)
                .participateCoverUrl(vsDetail.participateCoverUrl)
                .participateArticleLikeNum(vsDetail.participateArticleLikeNum)
                .participateArticleComment(vsDetail.participateArticleComment)

                .userVotedOrigin(vsDetail.userVotedOrigin)
                .userVotedParticapate(vsDetail.userVotedParticapate)

                .deadLineTimes(vsDetail.deadLineTimes)
                .deadLine(vsDetail.deadLine)
                .users(vsDetail.users)
                .hasTipPaoPao(section == 0 && row == 0)
                .clickListener { model, parentView, clickedView, position ->
                    val context = clickedView.context ?: return@clickListener
                    // These values are read when the card is built. A click acts on them as they
                    // were at the last build.
                    val vsId = vsDetail.challengeId
                    val vsStatus = vsDetail.status
                    when (clickedView.id) {

                        R.id.vs_user_send_mask -> {
                            // Analytics gets the section label and a 1-based position, so row 0 is
                            // reported as "1".
                            GioDataHelper.hpClick(
                                    "发现",
                                    "vs-投一票",
                                    if (section == 0) "今日热战" else "等你站队",
                                    "${row + 1}",
                                    "否",
                                    vsDetail.originTitle,
                                    vsDetail.originAid)
                            // The raw article type is passed here, not the "0" default given to
                            // the model. A null type therefore opens nothing.
                            openArticleOrVideo(context, SaDataHelper.viewSaPageInfo(iView), vsDetail.originArticleType, vsDetail.originAid)

                        }
                        R.id.vs_user_accept_mask -> {
                            GioDataHelper.hpClick(
                                    "发现",
                                    "vs-投一票",
                                    if (section == 0) "今日热战" else "等你站队",
                                    "${row + 1}",
                                    "否",
                                    vsDetail.participateTitle,
                                    vsDetail.participateAid)
                            openArticleOrVideo(context, SaDataHelper.viewSaPageInfo(iView), vsDetail.participateArticleType, vsDetail.participateAid)

                        }
                        //发起人
                        R.id.vs_user_send -> {
                            openUserPage(context, vsDetail.originUid)
                        }
                        //应战人
                        R.id.vs_user_accept -> {
                            openUserPage(context, vsDetail.participateUid)
                        }

                        //发起人未投票
                        R.id.vs_unvote_tv_send -> {
                            // "1" marks a vote for the originator and "2" a vote for the
                            // participant.
                            handleVote(isHot,vsId,vsStatus,"1",vsDetail.originAid)
                        }

                        // 参与人未投票
                        R.id.vs_unvote_tv_accept -> {
                            if (!vsStatus.isNullOrEmpty() && vsStatus == "1") {
                                val hashMap = hashMapOf<String, Any>()
                                hashMap["type"] = "acceptVs"

                            } else {
                                // Any status other than "1", including null or empty, goes to the
                                // participant vote.
                                handleVote(isHot,vsId,vsStatus,"2",vsDetail.participateAid)
                            }

                        }

                        //发起人点赞
                        R.id.vs_vote_send_zan_num -> {
                            // The left card (origin) toggles the originator's article like, and
                            // the right card toggles the participant's.
                            switchLikeStatus(iView, vsDetail, true)
                        }
                        // 应战人点赞
                        R.id.vs_vote_accept_zan_num -> {
                            switchLikeStatus(iView, vsDetail, false)
                        }

                    }
                }
        return model
    }

    /**
     * Null or empty uids are ignored, so a card with no user does nothing on tap.
     */
    fun openUserPage(context: Context, uid: String?) {
        if (uid?.isNotEmpty() == true) {
            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), uid)
        }
    }

    /**
     * The request is sent only for a non-empty id, but the click is recorded with PaoPaoTipManager
     * in every case.
     */
    private fun handleVote(isHot: Boolean, vsId: String?, vsStatus: String?,  type: String, aid: String?) {
//        type 1发起人 2参与人
        if (vsId != null && vsId.isNotEmpty()) {
            vsVotes(isHot, vsId, type)
        }
        PaoPaoTipManager.recordVoteClickState(App.getApp())
    }

    /**
     * Type 2 opens the video player, and any other integer type opens the article detail. For
     * example, type "2" with aid "1001" plays video 1001, and type "5" opens article 1001. An
     * unparsable type or aid, or null page info, opens nothing. Any exception from routing is
     * swallowed.
     */
    private fun openArticleOrVideo(context: Context, saPageInfo: SaPageInfo?, type: String?, aid: String?) {
        try {
            val intType = type?.toIntOrNull()
            val longAid = aid?.toLongOrNull()
            if (intType != null && longAid != null && saPageInfo != null) {
                when (intType) {
                    2 -> {
                        RouterHelper.openVideoPlayer(context, saPageInfo, longAid, null, false, "Others")
                    }
                    else -> {
                        RouterHelper.openArticleDetail(context, saPageInfo, longAid, "Others")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On a successful response with data, the server's msg is shown if non-empty. The entry with
     * the voted challengeId in the source list is then swapped for response.data and the feed is
     * rebuilt.
     */
    private fun vsVotes(isHot: Boolean, vsId: String?, pointView: String?) {
        ApiHelper.getApis()
                .vsVotes(vsId, pointView)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    if (response != null && response.data != null) {
                        if (!TextUtils.isEmpty(response.msg)) {
                            showMsg(App.getApp(), response.msg)
                        }


                        // The result is applied to the list the vote came from. If that list is
                        // null, the message is still shown but no item is updated.
                        val list = hotList ?: mutableListOf()
                        val contentList = vsList ?: mutableListOf()

                        Log.d("111111","投票了id " + vsId)
                        if (isHot){
                            // Only the first matching entry is replaced. If no entry matches,
                            // nothing changes, but the rebuild below still runs.
                            val index = list.indexOfFirst { it.challengeId == vsId }.takeIf { it != -1 }

                            index?.let {
                                list[it] = response.data
                                hotList = list
                                Log.d("111111","找到了 " + index)
                            }

                        } else {
                            val index = contentList.indexOfFirst { it.challengeId == vsId }.takeIf { it != -1 }
                            index?.let {
                                contentList[it] = response.data
                                vsList = contentList
                                Log.d("111111","找到了 " + index)
                            }

                        }

                        requestModelBuild()

                    }
                }, {
                    // Failures are shown only when the throwable has a message, and with a null
                    // context.
                    it.message?.let { it1 -> showMsg(null, it1) }
                }))

    }

    /**
     * The action runs only after RouterHelper's login check. The current like flag chooses between
     * delLike and addLike. On success the same VsDetailInfo held in the list is changed in place,
     * so the rebuild shows the new flag and count.
     */
    private fun switchLikeStatus(iView: IView, vsDetail: VsDetailInfo, isLeft: Boolean) {
        RouterHelper.checkLoginOrExecute(iView.context) {
            ApiHelper.getApis()
                    .run {
                        val likeValue = if (isLeft) vsDetail.originIsLike else vsDetail.participateIsLike
                        // the like flag is stored locally as "1"/"0"
                        val parseBoolean = likeValue == "1" || java.lang.Boolean.parseBoolean(likeValue)
                        val originAid = if (isLeft) vsDetail.originAid else vsDetail.participateAid
                        (if (parseBoolean) {
                            delLike(originAid, 1, iView.getSaProps())
                        } else {
                            addLike(originAid, 1, iView.getSaProps())
                        })
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast({ response ->
                                    if (isLeft) {
                                        // The flag is flipped, and the count is adjusted by -1 on
                                        // unlike and +1 on like through FormatUtils.formatCount.
                                        vsDetail.originIsLike = if (parseBoolean) "0" else "1"
                                        vsDetail.originArticleLikeNum = FormatUtils.formatCount(vsDetail.originArticleLikeNum, if (parseBoolean) -1 else 1)
                                    } else {
                                        vsDetail.participateIsLike = if (parseBoolean) "0" else "1"
                                        vsDetail.participateArticleLikeNum = FormatUtils.formatCount(vsDetail.participateArticleLikeNum, if (parseBoolean) -1 else 1)
                                    }
                                    requestModelBuild()
                                }))
                    }
        }

    }

    /**
     * msgStr is force-unwrapped. The callers in this class pass only messages they have already
     * checked.
     */
    fun showMsg(context: Context?, msgStr: String?) {
        val builder = PaiToast.builder()
        builder.buildText(msgStr!!)
                .setTime(0)
                .show(context)
    }



    /**
     * 设置加载消息
     *
     * @param loading 加载中消息
     * @param last    最后一页
     * @param failed  加载失败
     */
    fun setLoadingMessage(loading: Int, last: Int, failed: Int): HomeVSNewController {
        // No rebuild happens here. The message is used at the next build, and returning this
        // allows chained setup.
        loadingMessage = LoadingItem.LoadingMessage(loading, last, failed)
        return this
    }

    /**
     * 最后一页
     */
    fun lastPage() {
        // END keeps the footer visible, because only null or HIDE hides it.
        state = LoadMoreState.END
        requestModelBuild()
    }

    /**
     * 加载状态
     *
     * @param state 加载状态
     */
    fun loadingState(state: LoadMoreState?) {
        // Passing null or HIDE removes the footer on the rebuild.
        this.state = state
        requestModelBuild()
    }

    /**
     * 显示加载中
     */
    fun showLoading() {
        // LOADING shows the footer in its loading state.
        state = LoadMoreState.LOADING
        requestModelBuild()
    }

    /**
     * 显示加载失败
     *
     * @param loadMoreClick 点击重新加载
     */
    fun loadingFailed(loadMoreClick: View.OnClickListener?) {
        // The listener is stored before the state changes, so the FAILED footer built next already
        // carries the retry click.
        this.loadMoreClick = loadMoreClick
        state = LoadMoreState.FAILED
        requestModelBuild()
    }
}
