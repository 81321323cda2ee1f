/*
 * Turns a list of challenge entries into Epoxy rows: a header, one row per entry, and a trailing
 * load-more row. Data comes in through setDataEntity, setVSList or addVSList, and each change
 * calls requestModelBuild so that buildModels runs again against vsList. Clicks on a row are
 * routed by the clicked view's id to opening an article or video, opening a user page, voting, or
 * asking the view to show the accept dialog. A vote sends a request, and on success the returned
 * entry replaces the matching one in vsList before the models are rebuilt. The methods at the end
 * set the load-more row's state, text and retry click, and each of them triggers a rebuild.
 */
package com.lanridex.android.module.home.vs

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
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
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.LoadingItem
import com.lanridex.android.common.view.list.LoadingItem_
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.VsDetailInfo

/**
 * iView receives the header click and the accept-dialog request, and it is also the source of the
 * page info used for tracking and routing.
 */
class XWJHomeChallengeController(private val iView: XWJHomeVSContract.View) : EpoxyController() {
    /**
     * Null means there is nothing to show, so no header or entry rows are built. The vote callback
     * also reads and writes this list.
     */
    var vsList: MutableList<VsDetailInfo>? = null
    /**
     * Null or HIDE keeps the loading row out of the list.
     */
    protected var state: LoadMoreState? = null

    fun setDataEntity(dataEntity: XWJHomeVSEntity?) {
        // toMutableList makes a new list, so later addAll calls and vote replacements do not
        // change the entity's pageContent. A null entity or a null pageContent sets the list to
        // null.
        vsList = dataEntity?.pageContent?.toMutableList()
        requestModelBuild()
    }

    override fun buildModels() {
        // The header and the entry rows are only added when ListHelper.hasData reports data.
        val hasData = ListHelper.hasData(vsList)
        if (hasData){
            XWJHomeChallengeHeaderItem_()
                .id("challenge_header")
                .clickListener(View.OnClickListener { onClickArticleItem() })
                .addTo(this)

            if (!vsList.isNullOrEmpty()) {
                // The index is passed along so that the click tracking can report the row's
                // position.
                Stream.ofNullable(vsList).forEachIndexed { i, info ->
                    getCommentHotListModel(i, info)
                }
            }

        }
        // The loading row is always built and is only added when the state is set and is not HIDE.
        // Its span override returns spanCount, so it fills a whole grid row.
        LoadingItem_()
            .id(R.id.commentLoading)
            .state(state)
            .tail(tail)
            .spanSizeOverride { _, _, _ -> spanCount }
            .msg(loadingMessage)
            .click(loadMoreClick)
            .addIf(state != null && state != LoadMoreState.HIDE, this)//添加加载条
    }


    fun clearData() {
        // This removes the header and the entry rows. The loading row still depends only on state.
        vsList = null
        requestModelBuild()
    }

    fun addVSList(vsList: List<VsDetailInfo>?) {
        // A null argument returns without a rebuild.
        vsList ?: return
        // When this.vsList is null, nothing is appended, but a rebuild still runs.
        this.vsList?.addAll(vsList)
        requestModelBuild()
    }
    fun setVSList(vsList: List<VsDetailInfo>?) {
        // A non-null argument replaces the list with a mutable copy. A null argument returns
        // before the rebuild and keeps the current list.
        vsList?.let {
            this.vsList = it.toMutableList()
        }?:let {
            return
        }
        requestModelBuild()
    }

    /**点击刊头*/
    private fun onClickArticleItem() {
        iView.showPublisher()
    }


    private fun getCommentHotListModel(index: Int, info: VsDetailInfo?) {
        // Null entries are skipped, but index still counts them, so the reported positions match
        // the positions in the list.
        info?.apply {
            getMyCommentHotListModel(index, this).addTo(this@XWJHomeChallengeController)
        }

    }

    private fun getMyCommentHotListModel(index: Int, vsDetail: VsDetailInfo): EpoxyModel<*> {
        // The id is derived from challengeId, so Epoxy can match the row across rebuilds, for
        // example after a vote replaces the entry.
        return XWJHomeVSItem_()
            .id("waiting"+vsDetail.challengeId)
            .uid(vsDetail.originUid)//观点作者id
            .challengeSubject(vsDetail.challengeSubject)//观点标题
            .status(vsDetail.status)//挑战赛状态
            .winView(vsDetail.winView)//胜利方向
            .originUid(vsDetail.originUid)//发起方作者id
            .originAvatar(vsDetail.originAvatar)//发起方头像
            .originNick(vsDetail.originNick)//发起方昵称
            .originTitle(vsDetail.originTitle)//发起方标题
            .originAid(vsDetail.originAid)//发起方文章id
            .originCoverUrl(vsDetail.originCoverUrl)//发起方作者封面
            .participateUid(vsDetail.participateUid)//接受方作者id
            .participateAvatar(vsDetail.participateAvatar)//接受方头像
            .participateNick(vsDetail.participateNick)//接受方昵称
            .participateTitle(vsDetail.participateTitle)//接受方标题
            .isVoted(vsDetail.isVoted ?: false)//是否投过票
            .votedView(vsDetail.votedView)//投票方向（1代表发起方观点，2代表接受方观点）
            .originVotes(vsDetail.originVotes)//发起方得票数
            .participateVotes(vsDetail.participateVotes)//接受方得票数
            .participateCoverUrl(vsDetail.participateCoverUrl)//接受方作者封面
            .userVotedOrigin(vsDetail.userVotedOrigin)//鼓励提交发起方的【赞成；反对】投票状态
            .userVotedParticapate(vsDetail.userVotedParticapate)//鼓励提交接受方的【赞成；反对】投票状态
            .deadLineTimes(vsDetail.deadLineTimes)//自定义结束时间
            .deadLine(vsDetail.deadLine)//自定义文案
            .users(vsDetail.users)//支持成功队伍的用户列表
            .clickListener { model, parentView, clickedView, position ->
                val context = clickedView.context?:return@clickListener
                // These values are read from the entry bound into this model when the click
                // happens. status is passed on to handleVote.
                val challengeId = vsDetail.challengeId
                val status = vsDetail.status
                // Clicks on view ids not listed here do nothing.
                when (clickedView.id) {
                    //发起方图片
                    R.id.vs_user_send_mask -> {
                        // The tracked position is 1-based, so index 2 reports "3". Only the
                        // origin-side image click sends this event.
                        GioDataHelper.hpClick("发现", "vs-等待挑战", "", (index + 1).toString(), "否", vsDetail.originTitle, vsDetail.originAid)
                        // openArticleOrVideo decides between the video player and article detail
                        // based on the article type.
                        openArticleOrVideo(context,SaDataHelper.viewSaPageInfo(iView),vsDetail.originArticleType,vsDetail.originAid)
                        //跳转发起方
                    }
                    //发起方头像点击
                    R.id.vs_user_send -> {
                        openUserPage(context,vsDetail.originUid)
                    }
                    //接受方头像点击
                    R.id.vs_user_accept -> {
                        openUserPage(context,vsDetail.participateUid)
                    }
                    //接受方图片
                    R.id.vs_user_accept_mask -> {
                        openArticleOrVideo(context,SaDataHelper.viewSaPageInfo(iView),vsDetail.participateArticleType,vsDetail.participateAid)
                        //跳转接受方
                    }
                    //投票文案点击（发起方）
                    R.id.vs_unvote_tv_send -> {
                        // "1" selects the origin side's view, following the pointView values
                        // documented on vsVotes.
                        handleVote(challengeId,status,"1",vsDetail.originAid)
                    }
                    //弹出参与挑战弹框（接受方）
                    R.id.vs_unvote_tv_accept -> {
                        // An entry without originUid makes this click do nothing.
                        val originUid: String = vsDetail.originUid ?: return@clickListener
                        // When the current user is the origin author, a toast is shown instead of
                        // the dialog. An empty originUid goes to the dialog.
                        if (!originUid.isEmpty() && TextUtils.equals(originUid, UserHelper.getInstance().getUserId())) {
                            showMsg(App.getApp(), "无法挑战自己的观点哦")
                        } else {
                            iView.showVsAcceptDialog(vsDetail)
                        }
                    }
                }
            }
    }

    /**
     * 跳转到用户主页
     */
    fun openUserPage(context: Context, uid: String?){
        // A null or empty uid opens nothing.
        if (!uid.isNullOrEmpty()){
            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), uid)
        }
    }

    /**处理投票，
     */
    fun handleVote(
        vsId: String?,
        vsStatus: String?,
        type: String?,
        aid: String?,
    ) {
        // An empty or null id sends no request and records no tracking.
        if (vsId.isNullOrEmpty()) return

        // The request is sent first. Tracking only happens when both the voted side's article
        // type and aid parse as numbers.
        vsVotes(vsId, type)
        try {
            // The article type is looked up by challengeId in the current list. A type of "1"
            // picks the origin side and any other value picks the participate side, so "2" uses
            // participateArticleType.
            val articleType = vsList?.firstOrNull { it.challengeId == vsId }?.let {
                if (type == "1") it.originArticleType else it.participateArticleType
            }
            // Tracking needs both values to parse. For example, a type of "abc" gives null and the
            // event is skipped.
            val intType = articleType?.toIntOrNull()
            val id = aid?.toLongOrNull()
            if (intType != null){
                if (id != null){
                    // A minimal ArticleDetailInfo with only type and id is built for the tracking
                    // call.
                    val detailInfo = ArticleDetailInfo()
                    detailInfo.type = intType
                    detailInfo.id = id
                    GioDataHelper.interactBehavior(detailInfo,"投票")
                }
            }
        }catch (e:Exception){

        }

    }

    /**跳转文章或者视频播放*/
    fun openArticleOrVideo(context: Context,saPageInfo: SaPageInfo?, type: String?, aid: String?){
        try {
            // Nothing opens unless type parses as an Int, aid parses as a Long, and saPageInfo is
            // not null.
            val intType = type?.toIntOrNull()
            val id = aid?.toLongOrNull()
            if (intType != null && id != null){
                if (saPageInfo != null) {
                    // Type 2 opens the video player, and every other integer opens article detail.
                    // For example, type "1" with aid "42" opens article 42.
                    if (intType == 2){
                        RouterHelper.openVideoPlayer(
                            context,
                            saPageInfo,
                            id,
                            null,
                            false,
                            "Others")
                    }else{
                        RouterHelper.openArticleDetail(context, saPageInfo, id, "Others")
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * 投票
     * @param vsId 挑战id
     * @param pointView 选择为 1=选择发起方观点； 2=选择接收方观点
     */
    fun vsVotes(vsId: String?, pointView: String?) {
        // Only null is rejected here. handleVote filters out empty ids before calling this.
        if (vsId == null) {
            return
        }

        ApiHelper.getApis()
            .vsVotes(vsId, pointView)
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log({
                // A response without data changes nothing and shows no toast.
                if (it?.data != null) {
                    if (!TextUtils.isEmpty(it.msg)) {
                        showMsg(App.getApp(), it.msg)
                    }
                    // If the list was cleared while the request was pending, the callback stops
                    // without a rebuild.
                    var getVS = vsList?:return@log
                    // The entry is matched by challengeId and replaced by the returned one. When
                    // no entry matches, only a rebuild happens.
                    val index = getVS.indexOfFirst { vsDetailInfo -> vsDetailInfo.challengeId == vsId }
                    if (index != -1){
                        getVS[index] = it.data!!
                        vsList = getVS
                        Log.d("111111", "找到了 $index")
                    }
                    requestModelBuild()

                }
            }, {
                // On error, the exception message is shown. A null message shows nothing, because
                // showMsg ignores null.
                showMsg(App.getApp(), it.message)
            }))
    }

    /**开启Toast*/
    fun showMsg(context: Context?, msgStr: String?) {
        // Null text is ignored, so no toast is built.
        if (msgStr == null) return
        val builder: PaiToast.Builder = PaiToast.builder()
        builder.buildText(msgStr)
            .setTime(0)
            .show(context)
    }

    /**
     * Stays null until setLoadingMessage is called, and is passed to the loading row as it is.
     */
    private var loadingMessage: LoadingItem.LoadingMessage? = null
    protected var tail: CharSequence? = null
    /**
     * Set only by loadingFailed. It is kept after the state changes.
     */
    private var loadMoreClick: View.OnClickListener? = null

    fun setLoadingMessage(
        loading: Int,
        last: Int,
        failed: Int
    ): XWJHomeChallengeController {
        // Returns this so the call can be chained after constructing the controller.
        loadingMessage = LoadingItem.LoadingMessage(loading, last, failed)
        return this
    }

    fun lastPage() {
        // END marks the last page for the loading row.
        state = LoadMoreState.END
        requestModelBuild()
    }

    fun loadingState(state: LoadMoreState?) {
        // Passing null, or HIDE, removes the loading row on the next build.
        this.state = state
        requestModelBuild()
    }

    fun showLoading() {
        state = LoadMoreState.LOADING
        requestModelBuild()
    }

    fun loadingFailed(loadMoreClick: View.OnClickListener?) {
        // The retry listener is stored before the state changes, so the FAILED row is built with
        // it.
        this.loadMoreClick = loadMoreClick
        state = LoadMoreState.FAILED
        requestModelBuild()
    }
}
