/*
 * Turns a list of article records into list-item models and handles taps on them. generateModels
 * walks the list and builds one item for each non-null record. Each item's tap listener opens the
 * author page, toggles the like state, or opens the article detail. A successful like toggle
 * changes the record in place and requests a new model build, so the list redraws from the changed
 * data rather than from a server reload.
 */
package com.lanridex.android.module.home.vs.helpchoose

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

class XWJHomeHelpChooseViewController(private val iView: XWJHomeHelpChooseContract.View) : EndlessLoadingController() {

    override fun generateModels(dataList: MutableList<Any?>?) {

        dataList?.run {
            // A null or empty list builds no models.
            if (isNotEmpty()) {
                Stream.ofNullable(this)
                        .forEachIndexed { index, any ->
                            getListModel(index, any as ArticleDetailInfo?)
                        }
            }
        }

    }


    private fun getListModel(index: Int, articleDetailInfo: ArticleDetailInfo?) {
        if (articleDetailInfo == null) return

        // Takes the content of the first non-null recommended comment, or null when there is none
        // or the comment list itself is null.
        val recCommentContent = Stream.ofNullable(articleDetailInfo.recComments)
                .filter { it != null && ObjectUtils.nonNull(it) }
                .map { it.content }
                .findFirst()
                .orElse(null)

        // The article counts as a raffle when its type list contains 4; a null type list gives
        // false.
        val isRaffle = articleDetailInfo.articleTypes?.contains(4) == true

        val videoImageUrl = articleDetailInfo.video?.cover

        // The id joins the article id and the position. For example, article 12 at index 3 gives
        // article_12_3, so the same article appearing twice still gets two distinct ids.
        ArticleListItem_()
                .id("article_" + articleDetailInfo.id + "_" + index)
                .info(articleDetailInfo)
                .title(articleDetailInfo.title)
                .desc(articleDetailInfo.desc)
                .imageInfo(articleDetailInfo.pictUrl)
                .cover(videoImageUrl)
                .articleType(articleDetailInfo.type)
                .avatar(articleDetailInfo.avatar)
                .idType(articleDetailInfo.idType)
                .nick(articleDetailInfo.nick)
                .recHadFr(articleDetailInfo.recHadFr)
                .tipList(articleDetailInfo.tipList)
                .topicList(articleDetailInfo.topicList)
                .artTags(articleDetailInfo.artTags)
                .likeNum(articleDetailInfo.likeNum)
                .isLike(articleDetailInfo.isLike) //点赞
                .isRaffle(isRaffle) //抽奖
                .isStar(false)
                .isRec(articleDetailInfo.isRec) // 推荐
                .isC5tv(articleDetailInfo.isC5Tv)
                .isTop(false)
                .from(0)
                .recCommentContent(recCommentContent)
                .status(articleDetailInfo.status)
                .ownVisible(articleDetailInfo.ownVisible)
                .publishType(articleDetailInfo.publishType)
                .publishStatus(articleDetailInfo.publishStatus)
                .listener { model, _, view, _ ->
                    val context = iView.context
                    val info = ArticleListController.getArticleDetailInfo(model)
                    // Taps are ignored when the view has no context or the model yields no article
                    // record.
                    if (context == null || info == null) return@listener
                    when (view.id) {
                        R.id.item_article_user_icon,
                        R.id.item_article_user_name,
                        R.id.item_article_user_intro -> RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView, false), info.uid)
                        R.id.item_article_num -> switchLikeStatus(info)
                        // Topic-tag taps do nothing, which keeps them out of the else branch that
                        // opens the detail page.
                        R.id.tv_tag_topic -> {
                        }
                        else -> {
                            // The reported position is one-based: index 0 is sent as "1".
                            GioDataHelper.hpClick("发现", "vs-帮TA选", "瀑布流笔记", (index + 1).toString(), "否",
                                    info.title, info.id.toString())
                            RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView, false), info.id, info, false, "Others")

                        }
                    }
                }
                .addTo(this)
    }


    /**
     * 切换点赞状态
     */
    fun switchLikeStatus(info: ArticleDetailInfo) {
        // The like state is read before the request, and the request is chosen from it. A liked
        // article sends delLike and an unliked one sends addLike, both with type 1 and no
        // analytics properties.
        val isLike = info.isLike
        val apis = ApiHelper.getApis()
        (if (isLike) apis.delLike(info.id.toString(), 1, null) else apis.addLike(info.id.toString(), 1, null))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({
                    // On success the flag flips and the count goes through formatCount with +1
                    // when liking or -1 when unliking. requestModelBuild then rebuilds the items
                    // from the changed record.
                    info.isLike = !isLike
                    info.likeNum = FormatUtils.formatCount(info.likeNum, if (!isLike) 1 else -1)
                    requestModelBuild()
                }, {
                    // An error without a message returns early, so no toast is shown.
                    showMsg(null, it?.message ?: return@log)
                }))
    }

    fun showMsg(context: Context?, msgStr: String?) {
        // switchLikeStatus passes a null context here. msgStr must be non-null, because the !!
        // throws otherwise.
        PaiToast.builder().buildText(msgStr!!).setTime(0).show(context)
    }



}
