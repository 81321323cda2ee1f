/*
 * Builds a feed list with an optional header block of activity cards above article rows, on top of
 * an endless-loading controller. setHeaderdata stores a page of activities and asks for a delayed
 * rebuild. generateModels then emits a top header, one card per activity and a bottom header,
 * followed by one article row per non-null element of the list it receives. Article taps open a
 * user page, toggle a like, or log a tracking event and open the article detail. switchLikeStatus
 * mutates the same ArticleDetailInfo objects in place and rebuilds, so rows redraw from the
 * changed data.
 */
package com.lanridex.android.module.home.seewow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ObjectUtils
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageList
import com.lanridex.android.data.response.SeeWowActivityModel
import com.lanridex.android.module.home.recommend.ArticleListController
import com.lanridex.android.module.home.recommend.ArticleListItem_
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * iView supplies the context, the page info passed to RouterHelper, and the mini-program jump used
 * by the header cards.
 */
class SeeWowListController(private val iView: SeeWowContract.View) : EndlessLoadingController() {

    /**
     * Always set together with headerData by setHeaderdata, as headerData's list; generateModels
     * reads only this field.
     */
    private var headerList: List<SeeWowActivityModel>? = null
    private var headerData: PageList<SeeWowActivityModel>? = null


    fun setHeaderdata(pageData: PageList<SeeWowActivityModel>) {
        headerData = pageData
        headerList = headerData?.list
        // The rebuild is requested with a delay of 5 rather than immediately; the new header is
        // drawn only when generateModels next runs.
        requestDelayedModelBuild(5)
    }

    @SuppressLint("CheckResult")
    override fun generateModels(dataList: MutableList<Any?>?) {
        //header
        if (headerList != null && ListHelper.hasData(headerList)) {
            SeeWowHeaderTop_()
                    .id("seewowHeaderTop")
                    .index(1)
                    .clickListener { controller, _, v, _ ->
                        if (v.id == R.id.mTvLookMoreActivity) {
                            // The "see more" view passes an empty activity id instead of a
                            // specific one.
                            iView.jumpToMiniProgramWithActivityId("")
                        }
                    }
                    .addTo(this)

            // Every item assigns timeLabel in one of the two branches, so no label carries over
            // from the previous activity.
            var timeLabel = "不限"
            Stream.ofNullable(headerList).forEachIndexed { index, data ->
                if (data.enrollDateStart.isNotEmpty()) {
                    // The start and end strings are read as "yyyy-MM-dd HH:mm:ss" and shown as
                    // "yyyy-MM-dd", dropping the time of day.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    // parse with a ParsePosition returns null on bad input instead of throwing, so
                    // an unparsable side becomes an empty string and the label reads like "~end"
                    // or "start~".
                    val startDate = simpleDateFormat.parse(data.enrollDateStart, ParsePosition(0))
                    val endDate = simpleDateFormat.parse(data.enrollDateEnd, ParsePosition(0))
                    val startStr = if (startDate == null) "" else simpleDateFormat2.format(startDate)
                    val endStr = if (endDate == null) "" else simpleDateFormat2.format(endDate)
                    timeLabel = "$startStr~$endStr"

                } else {
                    timeLabel = "不限"
                }

                // Empty prices are dropped, each remaining one gets a yen sign, and all are joined
                // with "/": prices "50", "" and "80" give "¥50/¥80", and no prices give an empty
                // string.
                val priceArray = data.priceLevel
                val price = priceArray.filter { it.price.isNotEmpty() }.joinToString("/") {
                    "\u00A5${it.price}"
                }

                // Both the activity id and the position go into the model id, so a repeated
                // activity still gets a distinct id.
                SeeWowHeaderActivityItem_()
                        .id("article_${data.id}_${index}")
                        .index(index + 1)
                        .imageUrl(data.imgs.split(",").firstOrNull())
                        .title(data.title)
                        .address(data.address)
                        .time(timeLabel)
                        .userName(data.userInfo.name)
                        .price(price)
                        .baomingCount(data.enrollNum)
                        .avatarUrl(data.userInfo.avatar)
                        .clickListener(View.OnClickListener {
                            val context = iView.context
                            iView.jumpToMiniProgramWithActivityId(data.id)
                        })
                        .addTo(this)
            }

            SeeWowHeaderBottom_()
                    .id("seewowHeaderBottom")
                    .index(2)
                    .addTo(this)
        }

        //正常列表
        if (dataList != null && dataList.isNotEmpty()) {
            // Each element is cast to ArticleDetailInfo?; null elements produce no row because
            // getListModel returns early.
            Stream.ofNullable(dataList).forEachIndexed { index, info ->
                getListModel(index, info as ArticleDetailInfo?)
            }
        }
    }

    /**
     * 获取recommendList
     */
    private fun getListModel(index: Int, articleDetailInfo: ArticleDetailInfo?) {
        if (articleDetailInfo == null) {
            return
        }
        // Takes the content of the first non-null recommended comment, or null when there is none.
        val recCommentContent = Stream.ofNullable(articleDetailInfo.recComments)
                .filter { ObjectUtils.nonNull(it) }
                .map { it.content }
                .findFirst()
                .orElse(null)
        // isRaffle is true only when articleTypes is non-null and contains 4; a null list gives
        // false.
        val isRaffle = articleDetailInfo.articleTypes?.contains(4) == true
        val cover = articleDetailInfo.video?.cover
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
                .listener { model, holder, v, position ->
                    val context = iView.context
                    // The article is read back from the bound model rather than captured, and the
                    // handler does nothing without both a context and an article.
                    val articleInfo: ArticleDetailInfo? = ArticleListController.getArticleDetailInfo(model)
                    if (context == null || articleInfo == null) {
                        return@listener
                    }

                    when (v.id) {
                        // Avatar, signature and nickname taps all open the author's user page by
                        // uid.
                        R.id.item_article_iv_header,//头像
                        R.id.item_article_user_intro,//个人签名
                        R.id.item_article_nick//昵称
                        -> {
                            RouterHelper.openUserPage(
                                    context,
                                    SaDataHelper.viewSaPageInfo(iView, false),
                                    articleInfo.uid)
                        }
                        // Topic tag taps are caught here with an empty branch, so they do not fall
                        // through to else and open the detail page.
                        R.id.tv_tag_topic
                        /*话题标签*/ -> {

                        }
                        R.id.item_article_num//点赞
                        -> {
                            // The like toggle changes the row in place once the request's callback
                            // runs.
                            switchLikeStatus(articleInfo)
                        }
                        else -> {
                            // The tracking event records position, id and title; a JSONException
                            // is swallowed so navigation below still happens.
                            try {
                                val gioParamsJson = JSONObject()
                                gioParamsJson.put("position_var", position)
                                gioParamsJson.put("noteID_var", articleInfo.id)
                                gioParamsJson.put("noteName_var", articleInfo.title)
                                GioDataHelper.track("evaluation_content_click", gioParamsJson)
                            } catch (ignore: JSONException) {
                            }
                            // Any other tap on the row opens the article detail, passing the
                            // article object along with its id.
                            RouterHelper.openArticleDetail(
                                    context,
                                    SaDataHelper.viewSaPageInfo(iView, false),
                                    articleInfo.id,
                                    articleInfo,
                                    false,
                                    "Others")
                        }
                    }
                }
                .addTo(this)
    }

    /**
     * The like state is read once before the request, and the callback uses that value, so it
     * decides both the API used and the count change.
     */
    fun switchLikeStatus(info: ArticleDetailInfo) {
        val apis: Apis = ApiHelper.getApis()
        //取消赞
        val like = info.isLike
        val apiCall = if (like) {
            apis.delLike(info.id.toString(), 1, null)
        } else {
            apis.addLike(info.id.toString(), 1, null)
        }
        // The call is composed with PaiRxScheduler.netToMain() before subscribing, and the state
        // changes live in the callback given to ErrorSubscriber.log.
        apiCall.compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log {
                    info.isLike = !like
                    // The count moves by -1 after an unlike and +1 after a like, with
                    // FormatUtils.formatCount producing the new likeNum value.
                    val step = if (like) -1 else 1
                    info.likeNum = FormatUtils.formatCount(info.likeNum, step)
                    // A full rebuild is requested so the row is regenerated from the changed
                    // isLike and likeNum.
                    requestModelBuild()
                })
    }

    fun showMsg(context: Context?, msgStr: String?) {
        val builder = PaiToast.builder()
        // msgStr!! throws a NullPointerException when msgStr is null, so callers must pass a
        // message.
        builder.buildText(msgStr!!)
                .setTime(Toast.LENGTH_SHORT)
                .show(context)
    }
}
