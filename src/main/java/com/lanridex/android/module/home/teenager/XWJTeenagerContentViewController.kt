/*
 * Turns a list of article data into Epoxy article rows for the teenager content screen and handles
 * clicks on those rows. generateModels passes each entry and its index to getListModel, which
 * builds one ArticleListItem_ and adds it to this controller. Each row's click listener picks an
 * action by the clicked view id: open the author's page, toggle the like, do nothing, or open the
 * article detail. A like toggle calls the like API, changes the shared ArticleDetailInfo in place
 * and requests a model rebuild so the row redraws. iView supplies the context and page info for
 * navigation.
 */
package com.lanridex.android.module.home.teenager

import android.content.Context
import android.widget.Toast
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.base.IView
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.module.home.recommend.ArticleListController
import com.lanridex.android.module.home.recommend.ArticleListItem_

class XWJTeenagerContentViewController constructor(private val iView: XWJTeenagerContentContract.View)
    : EndlessLoadingController() {

    /**
     * A null or empty list adds no rows. Entries that are not ArticleDetailInfo become null
     * through the safe cast and are skipped, but they still use up an index.
     */
    override fun generateModels(dataList: List<Any?>?) {
        if (!dataList.isNullOrEmpty()) {
            Stream.ofNullable(dataList)
                .forEachIndexed { index, info -> getListModel(index, info as? ArticleDetailInfo) }
        }
    }

    private fun getListModel(index: Int, articleDetailInfo: ArticleDetailInfo?) {
        articleDetailInfo ?: return
        // Takes the content of the first non-null recommended comment; a null or empty recComments
        // list gives null.
        val recCommentContent = Stream.ofNullable(articleDetailInfo.recComments)
                .filter { ObjectUtils.nonNull(it) }
                .map { it.content }
                .findFirst()
                .orElse(null)
        // True only when articleTypes contains 4; a null list gives false.
        val isRaffle = articleDetailInfo.articleTypes?.contains(4) ?: false

        // The cover stays null unless the article has a video.
        var cover: String? = null

        if (articleDetailInfo.video != null){
            cover = articleDetailInfo.video?.cover
        }

        // The index keeps ids unique when one article appears twice; for example, article 12 at
        // index 3 gets "article_12_3".
        ArticleListItem_()
            .id("article_${articleDetailInfo.id}_${index}")
            .info(articleDetailInfo)
            .title(articleDetailInfo.title)
            .desc(articleDetailInfo.desc)
            .imageInfo(articleDetailInfo.pictUrl)
            .cover(cover)
            .articleType(articleDetailInfo.type)
            .avatar(articleDetailInfo.avatar)
            .idType(articleDetailInfo.idType)
            .nick(articleDetailInfo.nick)
            .recHadFr(articleDetailInfo.recHadFr)
            .tipList(articleDetailInfo.tipList)
            .topicList(articleDetailInfo.topicList)
            .artTags(articleDetailInfo.artTags)
            .likeNum(articleDetailInfo.likeNum)
            .isLike(articleDetailInfo.isLike)
            .isRaffle(isRaffle)
            .isStar(false)
            .isRec(articleDetailInfo.isRec)
            .isC5tv(articleDetailInfo.isC5Tv)
            .isTop(false)
            .from(0)
            .recCommentContent(recCommentContent)
            .status(articleDetailInfo.status)
            .ownVisible(articleDetailInfo.ownVisible)
            .publishType(articleDetailInfo.publishType)
            .publishStatus(articleDetailInfo.publishStatus)
            .listener { model, holder, view, position ->
                val context = iView.context
                // Reads the article from the clicked model through ArticleListController, not from
                // the value captured when the row was built.
                val info = ArticleListController.getArticleDetailInfo(model)
                // A click does nothing if there is no context or no article.
                if (context != null && info != null) {
                    when (view.id) {
                        R.id.item_article_image,
                        R.id.item_article_user_intro,
                        R.id.item_article_user_name -> {
                            RouterHelper.openUserPage(
                                    context,
                                    SaDataHelper.viewSaPageInfo(iView as IView, false),
                                    info.uid)
                        }
                        // The like counter view toggles the like state.
                        R.id.item_article_num -> {
                            switchLikeStatus(info)
                        }
                        // An empty branch, so a click on a topic tag does not fall through to
                        // opening the article detail.
                        R.id.tv_tag_topic -> {

                        }
                        else -> {
                            // Any other view in the row opens the article detail.
                            RouterHelper.openArticleDetail(
                                    context,
                                    SaDataHelper.viewSaPageInfo(iView as IView, false),
                                    info.id,
                                    info,
                                    false,
                                    "Others")
                        }
                    }
                }
            }
            .addTo(this)
    }

    /**
     * Reads isLike before the request and sends delLike when the article is liked, otherwise
     * addLike. Only the success callback flips isLike and moves likeNum by one. For example, a
     * liked article gets isLike false and a count of -1. requestModelBuild then redraws the row.
     */
    fun switchLikeStatus(info: ArticleDetailInfo) {
        val isLike = info.isLike
        val observable = if (isLike) {
            ApiHelper.getApis().delLike(
                info.id.toString(), 1, null)
        } else {
            ApiHelper.getApis().addLike(
                info.id.toString(), 1, null)
        }

        observable.compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log<Any?> { response ->
                info.isLike = !isLike
                info.likeNum = FormatUtils.formatCount(info.likeNum,
                    if (isLike) -1 else 1)
                requestModelBuild()
            })
    }

    /**
     * 统一处理弹窗动作
     */
    fun showMsg(context: Context?, msgStr: String?) {
        val builder = PaiToast.builder()
        // msgStr must not be null; the !! throws otherwise.
        builder.buildText(msgStr!!)
            .setTime(Toast.LENGTH_SHORT)
            .show(context)
    }
}
