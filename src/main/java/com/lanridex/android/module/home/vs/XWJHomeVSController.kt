/*
 * Builds the VS home list as an Epoxy controller: an optional hot section and an optional waiting
 * section, each made of a header image model followed by one item model per entry, then a
 * load-more footer. Callers push data through setDataEntity, setHotData, setVSList and addVSList,
 * and footer state through lastPage, showLoading, loadingState and loadingFailed. Each of these
 * calls requestModelBuild, so buildModels reruns from the current fields. Item clicks lead to
 * voting, user pages or article and video pages. A successful vote replaces the matching entry in
 * its section's list with the returned data, then rebuilds.
 */
package com.lanridex.android.module.home.vs

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.LoadingItem
import com.lanridex.android.common.view.list.LoadingItem_
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.VsDetailInfo

class XWJHomeVSController(
        private val iView: XWJHomeVSContract.View,
) : EpoxyController() {
    /**
     * Entries of the hot section. Null or empty hides the section together with its header.
     */
    var hotList: MutableList<VsDetailInfo>? = null
    /**
     * Entries of the waiting section. addVSList appends to this list in place, and vote results
     * replace entries in it, so it is kept as a mutable copy.
     */
    var vsList: MutableList<VsDetailInfo>? = null

    /**
     * Replaces both sections at once. A null entity or null field clears that section, and the
     * copies let later appends and vote updates change the lists without touching the entity.
     */
    fun setDataEntity(dataEntity: XWJHomeVSEntity?) {
        hotList = dataEntity?.challenging?.toMutableList()
        vsList = dataEntity?.pageContent?.toMutableList()
        requestModelBuild()
    }

    /**
     * Models are added in this order: hot header and items, waiting header and items, then the
     * footer. Section 0 is the hot list and section 1 the waiting list; item models use the
     * section for analytics labels and for the tip bubble.
     */
    override fun buildModels() {
        if (ListHelper.hasData(hotList)) {
            XWJHomeVSHeaderItem_()
                    .id("hotheader")
                    .resId(R.mipmap.vs_hot_header)
                    .addTo(this)

            Stream.ofNullable(hotList).forEachIndexed { index, t ->
                getVSListModel(true, 0, index, t)
            }
        }

        if (ListHelper.hasData(vsList)) {


            XWJHomeVSHeaderItem_()
                    .id("contentheader")
                    .resId(R.mipmap.vs_waiting_header)
                    .addTo(this)

            Stream.ofNullable(vsList).forEachIndexed { index, t ->
                getVSListModel(false, 1, index, t)
            }
        }
        // The footer is added only when state is set and is not HIDE. Its span size is the
        // controller's whole spanCount, so in a grid it fills a full row.
        LoadingItem_()
                .id(R.id.commentLoading)
                .state(state)
                .tail(tail)
                .spanSizeOverride { totalSpanCount, position, itemCount -> spanCount }
                .msg(loadingMessage)
                .click(loadMoreClick)
                .addIf((state != null && state != LoadMoreState.HIDE), this)
    }

    /**
     * Hides both sections but keeps the footer state, so a footer that is shown stays visible.
     */
    fun clearData() {
        hotList = null
        vsList = null
        requestModelBuild()
    }

    /**
     * A null argument does nothing. If no waiting list exists yet, nothing is appended, yet the
     * models are still rebuilt.
     */
    fun addVSList(vsList: List<VsDetailInfo>?) {
        if (vsList == null) return
        this.vsList?.apply {
            addAll(vsList)
        };
        requestModelBuild();
    }

    /**
     * A null argument keeps the current hot list; only clearData empties it.
     */
    fun setHotData(hotList: List<VsDetailInfo>?) {
        if (hotList == null) return
        this.hotList = hotList.toMutableList()
        requestModelBuild();
    }

    fun setVSList(vsList: List<VsDetailInfo>?) {
        if (vsList == null) return
        this.vsList = vsList.toMutableList()
        requestModelBuild()
    }

    /**
     * Null entries add no model, but they still use up a row index, since row comes from the
     * position in the source list.
     */
    private fun getVSListModel(isHot: Boolean, section: Int, row: Int, info: VsDetailInfo?) {
        if (info == null) return
        setupListModel(isHot, section, row, info)
                .addTo(this)
    }

    /**
     * The model id "vs" + challengeId keeps each item's identity across rebuilds, so a vote update
     * redraws that row in place. A null isVoted is shown as not voted. Only section 0, row 0 (the
     * first hot entry) gets the tip bubble.
     */
    private fun setupListModel(isHot: Boolean, section: Int, row: Int, vsDetail: VsDetailInfo): EpoxyModel<*> {
        Log.d("111111111", "section $section, row $row vsDetail.challengeId  ${vsDetail.challengeId}")
        return XWJHomeVSItem_()
                .id("vs" + vsDetail.challengeId)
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
                .participateUid(vsDetail.participateUid)
                .participateAvatar(vsDetail.participateAvatar)
                .participateNick(vsDetail.participateNick)
                .participateTitle(vsDetail.participateTitle)
                .isVoted(vsDetail.isVoted ?: false)
                .votedView(vsDetail.votedView)
                .originVotes(vsDetail.originVotes)
                .participateVotes(vsDetail.participateVotes)
                .participateCoverUrl(vsDetail.participateCoverUrl)
                .userVotedOrigin(vsDetail.userVotedOrigin)
                .userVotedParticapate(vsDetail.userVotedParticapate)
                .deadLineTimes(vsDetail.deadLineTimes)
                .deadLine(vsDetail.deadLine)
                .users(vsDetail.users)
                .hasTipPaoPao(section == 0 && row == 0)
                .clickListener { model, holder, view, position ->
                    var context = view.context
                    // Clicks on a view that has no context are ignored.
                    if (context == null) return@clickListener
                    val vsId = vsDetail.challengeId
                    val vsStatus = vsDetail.status
                    var type = ""
                    // The clicked child view's id decides the action.
                    when (view.id) {
                        // The send-side button votes for the origin side as point "1", using the
                        // origin article id.
                        R.id.vs_unvote_tv_send -> {
                            type = "1"
                            handleVote(isHot, vsId, vsStatus, type, vsDetail.originAid)
                        }
                        R.id.vs_unvote_tv_accept -> {
                            if (!vsStatus.isNullOrEmpty() && vsStatus == "1") {
                                val map: HashMap<String, Any> = hashMapOf("type" to "acceptVs")
                            } else {
                                // With any status other than "1", including null or empty, the
                                // accept-side button votes for the participant side as point "2".
                                type = "2"
                                handleVote(isHot, vsId, vsStatus, type, vsDetail.participateAid)
                            }
                        }
                        R.id.vs_user_send -> {
                            openUserPage(context, vsDetail.originUid)
                        }
                        R.id.vs_user_accept -> {
                            openUserPage(context, vsDetail.participateUid)
                        }
                        // Logs the click with the section label and a 1-based position, so row 0
                        // is sent as "1", then opens the origin side's content.
                        R.id.vs_user_send_mask -> {
                            GioDataHelper.hpClick("发现", "vs-来站队",
                                    if (section == 0) "今日热战" else "等你站队",
                                    (row + 1).toString(),
                                    "否",
                                    vsDetail.originTitle,
                                    vsDetail.originAid
                            )

                            openArticleOrVideo(context, SaDataHelper.viewSaPageInfo(iView), vsDetail.originArticleType, vsDetail.originAid)
                        }
                        // Same as the origin mask, but it logs and opens the participant side's
                        // title, id and article type.
                        R.id.vs_user_accept_mask -> {

                            GioDataHelper.hpClick("发现", "vs-来站队",
                                    if (section == 0) "今日热战" else "等你站队",
                                    (row + 1).toString(),
                                    "否",
                                    vsDetail.participateTitle,
                                    vsDetail.participateAid
                            )
                            openArticleOrVideo(context, SaDataHelper.viewSaPageInfo(iView), vsDetail.participateArticleType, vsDetail.participateAid)
                        }
                    }

                }
    }

    /**
     * Null or empty uids open nothing.
     */
    fun openUserPage(context: Context, uid: String?) {
        if (!uid.isNullOrEmpty()) {
            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), uid)
        }
    }

    //选Ta
    private fun handleVote(isHot: Boolean, vsId: String?, vsStatus: String?, type: String, aid: String?) {
        // The request is sent only for a non-empty challenge id. The tap is recorded for the
        // bubble tip even when no request goes out.
        if (!vsId.isNullOrEmpty()) {
            vsVotes(isHot, vsId, type)
        }
        //记录投票点击状态，供泡泡提示使用
        PaoPaoTipManager.recordVoteClickState(App.getApp())
    }

    /**
     * Both strings must parse as numbers, and page info must be present, or the method returns
     * without navigating. For example, type "2" with aid "123" opens the video player for id 123,
     * while type "1" opens the article detail. Any exception thrown while routing is caught and
     * ignored.
     */
    private fun openArticleOrVideo(context: Context, saPageInfo: SaPageInfo?, type: String?, aid: String?) {
        try {

            val articleType = type?.toIntOrNull()
            val articleId = aid?.toLongOrNull()
            if (articleType == null || articleId == null || saPageInfo == null) return
            // 类型 2 为视频
            if (articleType == 2) {
                RouterHelper.openVideoPlayer(context, saPageInfo, articleId, null, false, "Others")
            } else {
                RouterHelper.openArticleDetail(context, saPageInfo, articleId, "Others")
            }
        } catch (e: Exception) {
        }
    }
    //投指定观点的票
    private fun vsVotes(isHot: Boolean, vsId: String?, pointView: String?) {
        // Sends the vote for one point of view. On success the server's updated VsDetailInfo
        // replaces the local entry, so counts and vote state come from the response rather than
        // being computed here.
        ApiHelper.getApis()
                .vsVotes(vsId, pointView)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log(
                                { response ->

                                    if (response?.data != null) {
                                        // The server message, if any, is shown as a toast before
                                        // the list is updated.
                                        if (!TextUtils.isEmpty(response.msg)) {
                                            showMsg(App.getApp(), response.msg)
                                        }
                                        // Both lists must exist for the update to go ahead, even
                                        // though only one of them is changed; otherwise the method
                                        // returns without rebuilding.
                                        val hotList = hotList ?: return@log
                                        val vsList = vsList ?: return@log
                                        //更新这条票的数据

                                        Log.d("111111", "投票了id $vsId")

                                        if (isHot) {
                                            // Finds the first entry with the voted challenge id.
                                            // With no match, the list is left unchanged.
                                            val find = hotList.withIndex().find { it.value.challengeId == vsId }?.index
                                            if (find != null) {
                                                hotList[find] = response.data
                                                this.hotList = hotList
                                                Log.d("111111", "找到了 $find")
                                            }
                                        } else {

                                            val find = vsList.withIndex().find { it.value.challengeId == vsId }?.index
                                            if (find != null) {
                                                vsList[find] = response.data
                                                this.vsList = vsList
                                                Log.d("111111", "找到了 $find")
                                            }
                                        }

                                        // Rebuilds whether or not a match was found; Epoxy diffing
                                        // redraws only models whose data changed.
                                        requestModelBuild()

                                    }


                                },
                                { throwable ->
                                    throwable.message?.let {
                                        // Only errors that carry a message produce a toast.
                                        showMsg(null, it)
                                    }
                                }
                        )
                )
    }

    /**
     * msgStr is force-unwrapped, so callers must pass non-null text; both callers here check for
     * this first.
     */
    fun showMsg(context: Context?, msgStr: String?) {
        PaiToast.builder()
                .buildText(msgStr!!)
                .setTime(Toast.LENGTH_SHORT)
                .show(context)
    }


    /**
     * Loading, last-page and failed texts for the footer, set through setLoadingMessage.
     */
    private var loadingMessage: LoadingItem.LoadingMessage? = null

    /**
     * Retry listener for the footer. It is set only by loadingFailed and kept after the state
     * changes.
     */
    private var loadMoreClick: View.OnClickListener? = null

    /**
     * Footer state. Null or HIDE leaves the footer out of the list.
     */
    protected var state: LoadMoreState? = null


    protected var tail: CharSequence? = null

    /**
     * Returns the controller so the call can be chained while the controller is set up.
     */
    fun setLoadingMessage(loading: Int, last: Int, failed: Int): XWJHomeVSController {
        this.loadingMessage = LoadingItem.LoadingMessage(loading, last, failed)
        return this
    }

    fun lastPage() {
        this.state = LoadMoreState.END
        requestModelBuild()
    }

    fun loadingState(state: LoadMoreState?) {
        this.state = state
        requestModelBuild()
    }

    fun showLoading() {
        this.state = LoadMoreState.LOADING
        requestModelBuild()
    }

    /**
     * Stores the retry listener before the rebuild, so the failed footer is bound with it.
     */
    fun loadingFailed(loadMoreClick: View.OnClickListener?) {
        this.loadMoreClick = loadMoreClick
        this.state = LoadMoreState.FAILED
        requestModelBuild()
    }

}
