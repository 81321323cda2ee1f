/*
 * Builds one list row per ArticleDetailInfo entry and adds each row to this controller, attaching
 * a click listener that likes or unlikes the article, opens the author's page, or records a
 * tracking event and opens the article detail. Liking goes through switchLikeStatus. It sends the
 * add-like or remove-like request, and only on success does it change the shared ArticleDetailInfo
 * object in place. It then calls requestModelBuild, so generateModels runs again and redraws the
 * rows from the changed data.
 */
package com.lanridex.android.module.newui.cepinglist

import android.content.Context
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.module.home.recommend.ArticleListController
import com.lanridex.android.module.home.recommend.ArticleListItem_
import org.json.JSONException
import org.json.JSONObject

/**
 * 描述：测评列表控制器
 */
class XWJCepingListController(private val iView: XWJCepingListContract.View) : EndlessLoadingController() {

    override fun generateModels(dataList: MutableList<Any?>?) {
        // A null or empty page adds no models.
        if (dataList.isNullOrEmpty()) return
        // Entries that are not ArticleDetailInfo become null and are skipped in getListModel, but
        // they still use up an index, so later rows keep their list position in their ids.
        Stream.ofNullable(dataList).forEachIndexed { index, data ->
            getListModel(index, data as? ArticleDetailInfo)
        }
    }

    private fun getListModel(index: Int, articleDetailInfo: ArticleDetailInfo?) {
        articleDetailInfo ?: return
        // Takes the content of the first non-null recommended comment, or null when recComments is
        // null or has no non-null entries.
        val recCommentStr =
            Stream.ofNullable(articleDetailInfo.recComments).filter { ObjectUtils.nonNull(it) }
                .map { it.content }.findFirst().orElse(null)
        // The raffle flag is set only when articleTypes is non-null and contains the value 4.
        val isRaffle =
            if (articleDetailInfo.articleTypes != null) articleDetailInfo.articleTypes.contains(4) else false
        // The model id joins the article id and the row index, for example id 12 at index 3 gives
        // "article_12_3", so the same article appearing twice still gets distinct ids.
        ArticleListItem_()
            .id("article_" + articleDetailInfo.id + "_" + index)
            .info(articleDetailInfo)
            .title(articleDetailInfo.title)
            .desc(articleDetailInfo.desc)
            .imageInfo(articleDetailInfo.pictUrl)
            .cover(articleDetailInfo.video?.cover)
            .articleType(articleDetailInfo.type)
            .avatar(articleDetailInfo.avatar)
            .idType(articleDetailInfo.idType)
            .nick(articleDetailInfo.nick)
            .recHadFr(articleDetailInfo.recHadFr)
            .tipList(articleDetailInfo.tipList)
            .topicList(articleDetailInfo.topicList)
            .likeNum(articleDetailInfo.likeNum)
            .isLike(articleDetailInfo.isLike)
            .isRaffle(isRaffle)
            .isStar(false)
            .isRec(articleDetailInfo.isRec)
            .isC5tv(articleDetailInfo.isC5Tv)
            .isTop(false)
            .from(0)
            .recCommentContent(recCommentStr)
            .status(articleDetailInfo.status)
            .ownVisible(articleDetailInfo.ownVisible)
            .publishType(articleDetailInfo.publishType)
            .publishStatus(articleDetailInfo.publishStatus)
            .listener { item, _, view, position ->
                val context = iView.context
                // The info is read back from the clicked item rather than the captured
                // articleDetailInfo, so it matches the row that was actually clicked.
                val detailInfo = ArticleListController.getArticleDetailInfo(item)
                // Without a context or item info, none of the click actions can run, so the click
                // is dropped.
                if (context == null || detailInfo == null) return@listener
                when (view.id) {
                    //点赞按钮
                    R.id.item_article_num -> {
                        // The same object the row was built from is changed, so the rebuilt row
                        // shows the new like state.
                        switchLikeStatus(detailInfo)
                    }
                    //话题标签
                    R.id.tv_tag_topic -> {

                    }
                    //跳转用户页
                    R.id.item_article_user, R.id.item_article_user_img, R.id.item_article_user_intro -> {
                        RouterHelper.openUserPage(
                            context,
                            SaDataHelper.viewSaPageInfo(iView, false),
                            detailInfo.uid
                        )
                    }
                    else -> {
                        // 上报测评内容点击埋点
                        try {
                            // A JSONException while building the properties skips only the
                            // tracking call, and the detail page still opens.
                            val eventProperties = JSONObject()
                            eventProperties.put("position_var", position)
                            eventProperties.put("noteID_var", detailInfo.id)
                            eventProperties.put("noteName_var", detailInfo.title)
                            GioDataHelper.track("evaluation_content_click", eventProperties)
                        } catch (e: JSONException) {
                            //ignore JSONException
                        }
                        // Every click that is not on the like button, the topic tag or the user
                        // views ends up here, including clicks on the row body.
                        RouterHelper.openArticleDetail(
                            context,
                            SaDataHelper.viewSaPageInfo(iView, false),
                            detailInfo.id,
                            detailInfo,
                            false,
                            "Others"
                        )
                    }
                }
            }
            .addTo(this)
    }

    /**
     * A null msgStr throws at the !! before any toast is built.
     */
    fun showMsg(context: Context?, msgStr: String?) {
        PaiToast.builder()
            .buildText(msgStr!!)
            .setTime(0)
            .show(context)
    }


    /**
     * Example: if isLike is true, delLike is sent, and on success isLike becomes false and likeNum
     * is passed to formatCount with -1.
     */
    fun switchLikeStatus(info: ArticleDetailInfo) {
        val isLike = info.isLike
        val observable = if (isLike) {
            ApiHelper.getApis().delLike(info.id.toString(), 1, null)
        } else {
            ApiHelper.getApis().addLike(info.id.toString(), 1, null)
        }
        // The state change and rebuild happen only in the success callback, so the row is not
        // changed before the server replies.
        observable.compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log {
                info.isLike = !isLike
                info.likeNum = FormatUtils.formatCount(info.likeNum, if (isLike) -1 else 1)
                requestModelBuild()
            })

    }
}
