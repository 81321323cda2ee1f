/*
 * Drives a RecyclerView of challenge cards through Epoxy. Callers push data in with setDataEntity,
 * setVSList, addVSList or clearData, and set the footer with the loading-state methods; each of
 * these ends with requestModelBuild so that buildModels redraws. buildModels emits a header, one
 * card per non-null entry of vsList, and an optional loading footer driven by state,
 * loadingMessage and loadMoreClick. Card clicks are routed by view id to navigation, voting or the
 * view's accept dialog. A vote goes out over the network, and the returned challenge replaces the
 * entry in vsList with the same challengeId before a rebuild.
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
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.VsDetailInfo
import com.lanridex.android.module.home.vs.XWJHomeChallengeHeaderItem_
import com.lanridex.android.module.home.vs.XWJHomeVSEntity
import com.lanridex.android.module.home.vs.XWJHomeVSItem_
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattleContract
import io.reactivex.functions.Consumer

/**
 * Screen actions such as opening the publisher, showing the accept dialog and supplying page info
 * for navigation all go through iView.
 */
public class HomeNewChallengeController(private val iView: XWJNewBattleContract.View) : EpoxyController() {
  //----------------------------数据属性------------------------------
  /** @suppress */
  protected var state: LoadMoreState? = null

  /** @suppress */
  protected var tail: CharSequence? = null

  /**
   * This is the retry listener for the footer, set only by loadingFailed and kept until a later
   * loadingFailed call replaces it.
   */
  private var loadMoreClick: View.OnClickListener? = null

  /**
   * These are the footer texts set by setLoadingMessage, and they are read only when buildModels
   * runs.
   */
  private var loadingMessage: LoadingItem.LoadingMessage? = null


  //挑战列表
  var vsList: MutableList<VsDetailInfo>? = null

  /**
   * Called from [.requestModelBuild] to generate the epoxy models that will
   * be shown in the RecyclerView.
   *
   * You can build models manually and add them to the adapter, or use one of the other helpers from
   * the AnnotationProcessor extension or from AutoModels to simplify
   * model building.
   */
  override fun buildModels() {
    // The header and cards appear only when the list has data, but the footer below is added on
    // its own, so a loading or end footer can still show on an empty list.
    if (ListHelper.hasData(vsList)) {
      XWJHomeChallengeHeaderItem_()
          .id("challenge_header")
          .clickListener(View.OnClickListener {
            // Tapping the header asks the view to open the publisher.
            onClickArticleItem()
          })
          .addTo(this)
      if (vsList!=null && vsList!!.isNotEmpty()) {
        // forEachIndexed passes a zero-based position, which reaches click tracking as index + 1,
        // so the first card reports "1".
        Stream.ofNullable(vsList)
            .forEachIndexed { i, it ->
              getCommentHotListModel(i, it)
            }
      }
    }

    //loading View static
    LoadingItem_()
        .id(R.id.commentLoading)
        .state(state)
        .tail(tail)
        .spanSizeOverride { _, _, _ -> spanCount }
        .msg(loadingMessage)
        .click(loadMoreClick)
        .addIf(state != null && state != LoadMoreState.HIDE, this)
  }

  public fun clearData() {
    // Null rather than an empty list makes buildModels drop the header and cards, while the footer
    // still follows state.
    vsList = null
    requestModelBuild()
  }

  public fun setDataEntity(dataEntity: XWJHomeVSEntity?) {
    // Copying pageContent into a new list means later addVSList calls never change the entity's
    // list; a null entity or null pageContent leaves vsList null.
    vsList = dataEntity?.pageContent?.toMutableList()
    requestModelBuild()
  }

  public fun addVSList(vsListParams: List<VsDetailInfo>?) {
    if (vsListParams == null) return
    // When vsList is null the incoming items are not stored, yet a rebuild is still requested.
    if (vsList != null) {
      vsList!!.addAll(vsListParams)
    }
    requestModelBuild()
  }

  public fun setVSList(vsListParams: List<VsDetailInfo>?) {
    if (vsListParams == null) return
    vsList = vsListParams.toMutableList()
    requestModelBuild()
  }

  private fun onClickArticleItem() {
    iView.showPublisher()
  }

  private fun getCommentHotListModel(index: Int, it: VsDetailInfo?) {
    it?.run {
      // Null entries are skipped so that the card builder always receives a non-null VsDetailInfo.
      getMyCommentHotListModel(index, this).addTo(this@HomeNewChallengeController)
    }
  }

  //挑战 item
  private fun getMyCommentHotListModel(index: Int, vsDetail: VsDetailInfo): EpoxyModel<*> {
    // The id joins a fixed prefix with challengeId, so a challenge keeps its model id across
    // rebuilds, including after vsVotes replaces its entry; isVoted falls back to false when it is
    // absent.
    return XWJHomeVSItem_()
        .id("waiting${vsDetail.challengeId}")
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
        .clickListener { _, _, view, _ ->
          val context = view.context ?: return@clickListener
          val vsId = vsDetail.challengeId
          val vsStatus = vsDetail.status
          // One listener serves every clickable child of the card, the clicked view's id picks the
          // action, and unlisted ids do nothing.
          when (view.id) {
            R.id.vs_user_send_mask -> {
              // The tap on the origin side is tracked with its one-based position before the
              // origin article opens.
              GioDataHelper.hpClick("发现", "vs-等待挑战", "", (index + 1).toString(), "否", vsDetail.originTitle, vsDetail.originAid)
              openArticleOrVideo(context, SaDataHelper.viewSaPageInfo(iView), vsDetail.originArticleType, vsDetail.originAid)
            }
            R.id.vs_user_accept_mask -> {
              openArticleOrVideo(context, SaDataHelper.viewSaPageInfo(iView), vsDetail.participateArticleType, vsDetail.participateAid)
            }
            R.id.vs_user_send -> openUserPage(context, vsDetail.originUid)
            R.id.vs_user_accept -> openUserPage(context, vsDetail.participateUid)
            R.id.vs_unvote_tv_send -> {
              // A vote for the origin side sends type "1" with the origin aid, which handleVote
              // uses to pick the article type for tracking.
              handleVote(vsId, vsStatus, "1", vsDetail.originAid)
            }
            R.id.vs_unvote_tv_accept -> {
              // A missing originUid ends the click silently, and the current user's own challenge
              // gets a toast instead of the accept dialog.
              val uid = vsDetail.originUid ?: return@clickListener
              if (!TextUtils.isEmpty(uid) && TextUtils.equals(uid, UserHelper.getInstance().userId)) {
                showMsg(App.getApp(), "无法挑战自己的观点哦")
                return@clickListener
              }
              iView.showVsAcceptDialog(vsDetail)
            }
            else -> {
            }
          }
        }
  }

  fun openUserPage(context: Context, uid: String?) {
    // A null or empty uid means no navigation happens.
    if (uid.isNullOrEmpty()) return
    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), uid!!)
  }

  fun handleVote(vsId: String?, vsStatus: String?, type: String?, aid: String?) {
    // A null or empty id stops here, before any request is sent.
    if (vsId.isNullOrEmpty()) return
    // The request is asynchronous, so the lookup below reads the entry as it was before the
    // server's reply replaces it.
    vsVotes(vsId, type)
    try {
      // Tracking is recorded only when both the article type and aid parse as numbers.
      val articleType = vsList?.firstOrNull { it.challengeId == vsId }?.let {
        // For example, an aid of "123" equal to participateAid gives participateArticleType, while
        // any other aid, or a null aid, falls back to originArticleType.
        if (aid != null && it.participateAid == aid) it.participateArticleType else it.originArticleType
      }
      val typeInt = articleType?.toIntOrNull()
      val articleId = aid?.toLongOrNull()
      if (typeInt != null && articleId != null) {
        val articleDetailInfo = ArticleDetailInfo()
        articleDetailInfo.type = typeInt
        articleDetailInfo.id = articleId
        GioDataHelper.interactBehavior(articleDetailInfo, "投票")
      }
    } catch (ignore: Exception) {
    }
  }

  fun openArticleOrVideo(context: Context, saPageInfo: SaPageInfo?, type: String?, aid: String?) {
    try {
      val typeInt = type?.toIntOrNull()
      val articleId = aid?.toLongOrNull()
      // Any missing or non-numeric input ends the call without navigating, for example a type of
      // "abc" or a null page info.
      if (typeInt == null || articleId == null || saPageInfo == null) return
      // Type 2 opens the video player, so type "2" with aid "55" opens video 55; every other
      // numeric type opens the article detail page.
      if (typeInt == 2) {
        RouterHelper.openVideoPlayer(context, saPageInfo, articleId, null, false, "Others")
      } else {
        RouterHelper.openArticleDetail(context, saPageInfo, articleId, "Others")
      }
    } catch (ignore: Exception) {
    }
  }

  fun vsVotes(vsId: String?, type: String?) {
    // Only null is rejected here, because handleVote already filters out empty ids.
    if (vsId == null) return

    ApiHelper.getApis()
        .vsVotes(vsId, type)
        .compose<BaseResponse<VsDetailInfo>>(PaiRxScheduler.netToMain<BaseResponse<VsDetailInfo>>())
        .subscribe(ErrorSubscriber.log<BaseResponse<VsDetailInfo>>(Consumer<BaseResponse<VsDetailInfo>> { response ->
          val data = response?.data ?: return@Consumer
          if (!TextUtils.isEmpty(response.msg)) {
            showMsg(App.getApp(), response.msg)
          }

          vsList?.let {
            // The reply replaces the list entry with the same challengeId; indexOfFirst gives -1
            // when none matches, and that becomes null so no entry is overwritten, though the
            // rebuild still runs.
            var indexResult: Int? = it.indexOfFirst {
              it.challengeId == vsId
            }
            if (indexResult == -1) {
              indexResult = null
            }
            indexResult?.run {
              it[this] = data
              vsList = it
              Log.d("111111", "找到了 $this")
            }
            requestModelBuild()
          }
        }, Consumer<Throwable> {
          // A failure shows the throwable's message only when it has one.
          it.message?.let { msg -> showMsg(App.getApp(), msg) }
        }))
  }

  fun showMsg(context: Context?, msgStr: String?) {
    // msgStr must be non-null or the !! throws; the callers here pass only a non-empty response
    // message, a null-checked throwable message or a fixed text.
    PaiToast.builder()
        .buildText(msgStr!!)
        .setTime(0)
        .show(context)
  }

  /**
   * It returns the controller for chaining and does not request a rebuild, so the new texts show
   * from the next build on.
   */
  fun setLoadingMessage(loading: Int, last: Int, failed: Int): HomeNewChallengeController {
    this.loadingMessage = LoadingItem.LoadingMessage(loading, last, failed)
    return this
  }

  fun lastPage() {
    // END keeps the footer visible as the last-page state; only HIDE or a null state removes it.
    this.state = LoadMoreState.END
    requestModelBuild()
  }

  fun loadingState(state: LoadMoreState?) {
    // Passing null or HIDE removes the footer on the next build.
    this.state = state
    requestModelBuild()
  }

  fun showLoading() {
    this.state = LoadMoreState.LOADING
    requestModelBuild()
  }

  fun loadingFailed(loadMoreClick: View.OnClickListener?) {
    this.loadMoreClick = loadMoreClick
    // The listener is stored before the rebuild so that the failed footer gets the retry action at
    // once.
    this.state = LoadMoreState.FAILED
    requestModelBuild()
  }
}
