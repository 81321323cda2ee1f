/*
 * Loads pages of articles for a special block or topic and runs five actions on a single topic
 * article: delete, digest, undigest, stick and unstick. Each method makes one request on the
 * shared, lazily created Apis, composes bindToLifecycle then netToMain, and reports back only
 * through view { }, so callers get no return value. The two list loads feed the same
 * showSpecialBlockArticleList callback and subscribe with ErrorSubscriber.log. The five actions
 * first show a loading indicator and subscribe with ErrorSubscriber.toast. Every success and
 * failure callback asks the view to hideLoading.
 */
package com.lanridex.android.module.block.specialblock.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.block.specialblock.contract.SpecialBlockArticleListContract

class SpecialBlockArticleListPresenter:
        BasePresenter<SpecialBlockArticleListContract.View>(),
        SpecialBlockArticleListContract.Presenter {
    
    /**
     * Built on first use by ApiHelper.getApis() and then reused by every request this presenter
     * makes.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }
    
    /**
     * No showLoading is called here, yet both callbacks hide the indicator, so one shown elsewhere
     * is cleared however the request ends.
     */
    override fun getSpecialBlockArticleList(jqId: String?, type: Int, sort: Int, pageNo: Int) {
        apis.getSpecialBlockArticleList(jqId, type, sort, pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(
                        { response ->
                            view {
                                // The cast is to a nullable type, so a null response or null data
                                // reaches the view as null, and the generic argument is not
                                // checked at runtime. The requested pageNo is passed along
                                // unchanged.
                                it.showSpecialBlockArticleList(response?.data as PageData<ArticleDetailInfo>?, pageNo)
                                it.hideLoading()
                            }
                        },
                        {
                            view {
                                it.hideLoading()
                            }
                        }
                ))
    }

    /**
     * Fills the same list callback as getSpecialBlockArticleList. lastId goes only to the request,
     * and the view receives just pageNo.
     */
    override fun getTopicArticleList(subjectId: Long, articleId: Long, tab: String, pageNo: Int, lastId: Int) {
        apis.getTopicArticleList(subjectId, articleId, tab, pageNo, lastId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(
                        { response ->
                            view {
                                it.showSpecialBlockArticleList(response?.data as PageData<ArticleDetailInfo>?, pageNo)
                                it.hideLoading()
                            }
                        },
                        {
                            view {
                                it.hideLoading()
                            }
                        }
                ))
    }

    override fun delTopicArticle(subjectId: Long, articleId: Long) {
        // The indicator is shown before the request is built, so both callbacks must hide it
        // again.
        view { it.showLoading("加载中...", true) }
        apis.deleteTopicArticle(subjectId, articleId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.toast(
                        { response ->
                            view {
                                // response.msg is read without a null check, so the response here
                                // is non-null. The message is shown before the success callback,
                                // and the indicator is hidden last.
                                it.showMsg(response.msg)
                                it.showDelTopicArticleSuccess(articleId)
                                it.hideLoading()
                            }
                        },
                        {
                            // On failure only the indicator is hidden, and no success callback is
                            // invoked.
                            view { it.hideLoading() }
                        }
                )
                )
    }

    override fun digestTopicArticle(subjectId: Long, articleId: Long) {
        view { it.showLoading("加载中...", true) }
        apis.digestTopicArticle(subjectId, articleId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.toast(
                        { response ->
                            view {
                                it.showMsg(response.msg)
                                // Unlike the delete and undigest callbacks, this one receives no
                                // articleId.
                                it.showDigestTopicArticleSuccess()
                                it.hideLoading()
                            }
                        },
                        {
                            view { it.hideLoading() }
                        }
                )
                )
    }

    /**
     * Follows the same flow as digestTopicArticle but calls undigestTopicArticle, and its success
     * callback is given articleId.
     */
    override fun unDigestTopicArticle(subjectId: Long, articleId: Long) {
        view { it.showLoading("加载中...", true) }
        apis.undigestTopicArticle(subjectId, articleId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.toast(
                        { response ->
                            view {
                                it.showMsg(response.msg)
                                it.showUnDigestTopicArticleSuccess(articleId)
                                it.hideLoading()
                            }
                        },
                        {
                            view { it.hideLoading() }
                        }
                )
                )
    }

    /**
     * Follows the same flow as digestTopicArticle but calls stickTopicArticle. Neither the stick
     * nor the unstick success callback is passed articleId.
     */
    override fun stickTopicArticle(subjectId: Long, articleId: Long) {
        view { it.showLoading("加载中...", true) }
        apis.stickTopicArticle(subjectId, articleId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.toast(
                        { response ->
                            view {
                                it.showMsg(response.msg)
                                it.showStickTopicArticle()
                                it.hideLoading()
                            }
                        },
                        {
                            view { it.hideLoading() }
                        }
                )
                )
    }

    override fun unStickTopicArticle(subjectId: Long, articleId: Long) {
        view { it.showLoading("加载中...", true) }
        apis.unstickTopicArticle(subjectId, articleId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.toast(
                        { response ->
                            view {
                                it.showMsg(response.msg)
                                it.showUnStickTopicArticle()
                                it.hideLoading()
                            }
                        },
                        {
                            view { it.hideLoading() }
                        }
                )
                )
    }

}
