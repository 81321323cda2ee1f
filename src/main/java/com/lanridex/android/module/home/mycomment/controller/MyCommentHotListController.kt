/*
 * Builds one MyCommentHotListItem_ Epoxy model per MyCommentsListBean held in the inherited
 * dataList, filling in a rotating preset word as each item's default comment. Clicks on any item
 * go through onClickItem, which either calls back into the view contract or navigates with
 * RouterHelper. The public mutators edit the beans in dataList, or replace the list, and then call
 * requestModelBuild so generateModels runs again over the changed data. Preset words are loaded
 * once, on first use, and shared by every build.
 */
package com.lanridex.android.module.home.mycomment.controller

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.annimon.stream.function.Consumer
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PresetWordsUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.MyCommentsListBean
import com.lanridex.android.data.response.PresetWordsBean
import com.lanridex.android.module.home.mycomment.contract.MyCommentHotListContract
import com.lanridex.android.module.home.mycomment.item.MyCommentHotListItem_
import com.airbnb.epoxy.EpoxyModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class MyCommentHotListController(private val iView: MyCommentHotListContract.View) : EndlessLoadingController() {


    /**
     * An article's inline comment list grows only while it holds fewer than this many comments;
     * after that, addCommentInfo only raises commentCount.
     */
    private val MAX_ADD_COMMENT_COUNT = 2

    // Skips the first five preset words when more than five are available
    private val presetWords: List<PresetWordsBean?> by lazy {
        var presetWords = PresetWordsUtils.instance.getPresetWords()
        if (presetWords.isNullOrEmpty() || presetWords.size <= 5) {
            presetWords
        } else {
            presetWords.subList(5, presetWords.size)
        }
    }

    /**
     * Every element of dataList is cast to MyCommentsListBean? and paired with its position, which
     * later picks the preset word and forms the model id.
     */
    override fun generateModels(dataList: MutableList<Any?>) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        Stream.ofNullable(dataList).forEachIndexed { index, value ->
            getCommentHotListModel(index, value as MyCommentsListBean?)
        }
    }

    private fun getCommentHotListModel(index: Int, info: MyCommentsListBean?) {
        info?.getMyCommentHotListModel(index)?.addTo(this)
    }

    private fun MyCommentsListBean.getMyCommentHotListModel(index: Int): EpoxyModel<*> {
        // Writes the preset onto the bean itself, so the article detail click later reads the same
        // word; with 3 presets left, index 4 uses preset 4 % 3 = 1.
        defaultComment = presetWords.get(index % presetWords.size)?.name
        // The id joins position and article id, for example index 3 and id 42 give "3_42".
        return MyCommentHotListItem_().id(index.toString() + "_" + id)
                .info(this)
                .type(type)
                .defaultComment(defaultComment ?: "")
                .nick(nick?:"")
                .avatar(avatar?:"")
                .pendant(pendant)
                .publishTime(publishTime?:"")
                .title(title?:"")
                .content(desc?:"")
                .image(pictUrl)
                .comment(comment)
                .commentCount(commentCount.toString())
                .honorPic(honorPic)
                .isHaveJq(jieQu != null)
                .jqPic(jieQu?.pic?.src)
                .jqName(jieQu?.jqName)
                .userCount(jieQu?.userCount)
                .isFollow(jieQu?.isFollow ?: false)
                .listener(this@MyCommentHotListController::onClickItem)
    }


    /**
     * Dispatches on the clicked view's id; clicks from other model types, or without a context or
     * bean, are ignored.
     */
    private fun onClickItem(model: EpoxyModel<out BaseEpoxyHolder?>?, holder: BaseEpoxyHolder?, clickedView: View, position: Int) {
        if (model is MyCommentHotListItem_) {
            val bean = model.info()
            val context = clickedView.context
            if (context == null || bean === null) return
            when (clickedView.id) {
                // The jq_follow view opens the comment fragment for this article, passing its
                // current comment count as text.
                R.id.jq_follow -> iView.showCommentFragment(bean.id, bean, bean.commentCount.toString(), 0L,
                    0L, null, bean.isOwner, bean.banner, null)
                R.id.user_home_container -> {
                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), bean.uid)
                }
                R.id.comment_edit -> {
                    onClickComment(context, bean)
                }
                R.id.tv_join_jq -> {
                    if (bean.jieQu != null) {
                        RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView), bean.jieQu!!.jqId, bean.jieQu!!.jqName)
                    }
                }
                R.id.add_jq -> {
                    if (bean.jieQu != null) {
                        // A followed jieQu opens its block home; an unfollowed one asks the view
                        // to follow it with type 2 and the jqId as a string.
                        if (bean.jieQu!!.isFollow) {
                            RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView), bean.jieQu!!.jqId, bean.jieQu!!.jqName)
                        } else {
                            iView.tagsFollow(2, bean.jieQu!!.jqId.toString())
                        }
                    }
                }
                else -> RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), bean.id, bean.type, false, 0, bean.defaultComment, "Others")
            }
        }
    }

    //点击评论
    private fun onClickComment(context: Context, info: MyCommentsListBean) {
        // showPubComment is handed to the login helper as its callback instead of being called
        // directly.
        RouterHelper.checkAndOpenLoginWithCallback(context, { showPubComment(info) })
    }

    private fun showPubComment(info: MyCommentsListBean?) {
        if (info != null) {
            iView.showCommentPublishFragment(info.id, -1, -1, "", null,
                info.isOwner, info.banner, 0)
        }
    }

    /**
     * Returns the first non-null bean whose id matches, or null; any exception raised while
     * casting or filtering also yields null.
     */
    fun getDetailInfo(articleId: Long): MyCommentsListBean? {
        return try {
            (dataList as List<MyCommentsListBean?>?)?.let {
                Stream.ofNullable(it)
                    .filter { bean: MyCommentsListBean? ->
                        bean != null && bean.id == articleId
                    }
                    .findFirst().orElse(null)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 删除文章
     *
     * @param id 文章id
     */
    fun deleteArticle(id: Long?) {
        // Replaces dataList with a filtered copy that drops null entries and beans whose id equals
        // id, for example [A(1), null, B(2)] with id 2 becomes [A(1)]; a null id drops only the
        // nulls. If an exception is thrown, the list is left unchanged and no rebuild happens.
        try {
            (dataList as List<MyCommentsListBean?>?)?.let {
                this.dataList = Stream.ofNullable(it)
                    .filter { bean: MyCommentsListBean? ->
                        !(bean == null || id != null && bean.id == id)
                    }.collect(Collectors.toList())
                requestModelBuild()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets isFollow on every bean whose jieQu has this jqId, then always rebuilds the models.
     */
    fun jieQuFollowStatus(jqId: Long, isFollow: Boolean) {
        (dataList as List<MyCommentsListBean?>).let {
            Stream.ofNullable(it)
                .filter { bean: MyCommentsListBean? ->
                    bean!!.jieQu != null && bean.jieQu!!.jqId == jqId
                }
                .forEach(Consumer { bean: MyCommentsListBean? -> bean!!.jieQu!!.isFollow = isFollow })
            requestModelBuild()
        }
    }

    /**
     * 增加评论内容
     *
     * @param articleId   文章id
     * @param commentInfo 评论内容
     */
    fun addCommentInfo(articleId: Long, commentInfo: ArticleDetailCommentInfo?) {
        (dataList as List<MyCommentsListBean?>).let {
            // The flag is set inside the lambda when any bean matches the article, so the models
            // are rebuilt only in that case.
            val ab = AtomicBoolean(false)
            Stream.ofNullable(it)
                .filter { bean: MyCommentsListBean? -> bean!!.id == articleId }
                .forEach(Consumer { bean: MyCommentsListBean? ->
                    ab.set(true)
                    // With 2 stored comments, commentCount goes from 10 to 11 and the list is
                    // unchanged; with 1, the comment is appended and the count is raised.
                    if (ListHelper.size(bean!!.comment) >= MAX_ADD_COMMENT_COUNT) {
                        bean.commentCount = bean.commentCount + 1
                    } else {
                        // The existing comments are copied into a new list, and that new list
                        // becomes the bean's comment list before the new comment is appended.
                        var comments = ArrayList<ArticleDetailCommentInfo>()
                        bean.comment?.let {
                            comments.addAll(bean.comment!!)
                        }
                        bean.comment = comments
                        // A null commentInfo still swaps in the copied list but leaves
                        // commentCount unchanged.
                        if (commentInfo != null && comments.add(commentInfo)) {
                            bean.commentCount = bean.commentCount + 1
                        }
                    }
                })
            if (ab.get()) {
                requestModelBuild()
            }
        }
    }

    /**
     * 删除评论
     *
     * @param articleId 文章id
     * @param commentId 评论id
     */
    fun deleteCommentInfo(articleId: Long, commentId: Long) {
        (dataList as List<MyCommentsListBean?>).let {
            val ab = AtomicBoolean(false)
            Stream.ofNullable(it)
                .filter { bean: MyCommentsListBean? -> bean!!.id == articleId }
                .forEach(Consumer { bean: MyCommentsListBean? ->
                    ab.set(true)
                    val commentsData = bean?.comment
                    // An empty comment list ends the handling of this bean without changing its
                    // count; the flag is already set, so the models are still rebuilt.
                    if (ListHelper.isEmpty(commentsData)) {
                        return@Consumer
                    }
                    // Ids are compared as strings, and every comment whose id matches commentId is
                    // removed.
                    bean?.comment = Stream.ofNullable(commentsData)
                        .filter { infoCommentData: ArticleDetailCommentInfo ->
                            !TextUtils.equals(infoCommentData.id.toString(), commentId.toString())
                        }
                        .toList()
                    // commentCount drops by one for each matching bean once the filter has run.
                    bean?.commentCount = bean?.commentCount?.minus(1)!!
                })
            if (ab.get()) {
                requestModelBuild()
            }
        }
    }

}
