/*
 * Presenter for a topic detail screen. It loads topic details, edits topic info, subscribes and
 * unsubscribes, signs up addresses, and loads article, recommended-user and follow lists. Some
 * methods subscribe themselves and push results into the view through view(...), while the article
 * list and moderation methods return observables for the caller to subscribe to. Every request
 * here goes through the shared Apis instance, and most are composed with PaiRxScheduler.netToMain
 * and bindToLifecycle.
 */
package com.lanridex.android.module.topic;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.UserFollowListInfo;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 话题相关逻辑控制
 * </pre>
 */
class ArticleTopicPresenter extends BasePresenter<ArticleTopicContract.View>
        implements ArticleTopicContract.Presenter {

    private Apis apis;

    public ArticleTopicPresenter() {
        this.apis = ApiHelper.getApis();
    }


    @Override
    public void getTopicDetailInfo(long id, boolean showIntro, String source) {

        // The body is unwrapped before the thread switch. showIntro is passed through unchanged,
        // so the view decides how to present the detail.
        apis.getTopicDetailInfo(id, source)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(
                        topic -> {
                            view(view -> view.showTopicDetail(topic, showIntro));
                        }
                ));

    }

    @Override
    public void submmitTopicInfo(long id, String avatar, String nickname, String topicTitle, String topicDescribe, String topicCover, String cpgId, String cpgName) {

        apis.updateTopicInfo(id, avatar, nickname, topicTitle, topicDescribe,  topicCover, cpgId, cpgName)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        response -> {
                            view(view -> view.updateTopicDetailSuccess(response.msg));
                        },
                        e -> {
                            if (e instanceof ApiException) {
                                view(view -> view.showMsg(e.getMessage()));
                            }

                        }));

    }

    @Override
    public Observable<TopicArticleList> getTopicArticleList(long topicId,long id,String sortType, int page, int pageSize) {

        // Both list methods unwrap data but do not subscribe, so the caller must subscribe to
        // start the request and receive the list.
        return apis.getTopicArticleList(topicId,id, sortType,page, pageSize)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<TopicArticleList> getTopicCpgArticleList(long topicId, int page) {
        return apis.getTopicCpgArticleList(topicId, page)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());

    }

    @Override
    public Observable<BaseResponse<Object>> delTopicArticle(long topicId, long articleId) {
        // This method and the moderation calls below return the whole BaseResponse rather than its
        // data field.
        return apis.deleteTopicArticle(topicId, articleId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());

    }

    @Override
    public Observable<BaseResponse<Object>> digestTopicArticle(long topicId, long articleId) {
        return apis.digestTopicArticle(topicId, articleId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());

    }

    @Override
    public Observable<BaseResponse<Object>> unDigestTopicArticle(long topicId,
                                                                 long articleId) {
        return apis.undigestTopicArticle(topicId, articleId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());

    }

    @Override
    public Observable<BaseResponse<Object>> stickTopicArticle(long topicId, long articleId) {

        return apis.stickTopicArticle(topicId, articleId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<BaseResponse<Object>> unStickTopicArticle(long topicId, long articleId) {

        return apis.unstickTopicArticle(topicId, articleId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());

    }

    @Override
    public void subscribeTopic(long id) {
        // Unlike the list requests, this one is not composed with bindToLifecycle. On success the
        // view is told true, and unSubscribeTopic below reports false through the same callback,
        // so the flag says which operation finished.
        apis.subscribeTopic(id, 1)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(
                        topic -> {
                            view(view -> view.subscribeOpreateSuccess(true));
                        }
                ));

    }

    @Override
    public void unSubscribeTopic(long id) {
        apis.unsubscribeTopic(id, 1)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(
                        topic -> {
                            view(view -> view.subscribeOpreateSuccess(false));
                        }
                ));

    }

    @Override
    public void singupAdd(int id, int actId) {

        // The fixed value 9 and two empty strings are sent along with the given ids. The view
        // hears true on success and false on any error.
        apis.addressSignup(id, 9, actId, "", "")
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(
                        address -> {
                            view(view -> view.signupAddressSuccess(true));
                        },
                        s->{
                            view(view -> view.signupAddressSuccess(false));
                        }
                ));

    }


    @Override
    public void loadTopicRecUserList(String topicId, int page) {
        // Failures go to ErrorSubscriber.log with no view callback, so no view method is called
        // when this load fails.
        apis.getTopicRecUserList(topicId, page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(data->data.data)
                .subscribe(ErrorSubscriber.log(
                        userList -> view(view -> view.showTopicRecUserResult(userList))
                ));

    }

    @Override
    public void loadFollowList(long userId, int page) {
        apis.getFollowList(userId, page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(followList -> {
                    // When the requested user is the signed-in user, compared as id strings, the
                    // userFollow list is emptied before it reaches the view. For example, current
                    // id "42" with userId 42 gives an empty userFollow, while any other id leaves
                    // it as returned. Null data or a null userFollow skips the clearing.
                    String currentUserId = UserHelper.getInstance().getUserId();
                    UserFollowListInfo followListInfo = followList.data;
                    if(TextUtils.equals(currentUserId, String.valueOf(userId))
                            && followListInfo != null
                            && followListInfo.userFollow != null){
                        followListInfo.userFollow.clear();
                    }
                    return followListInfo;
                })
                .subscribe(ErrorSubscriber.log(
                        followList -> view(view -> view.showFollowUserList(followList, page)),
                        error -> view(view -> view.showFollowUserList(null, page))
                ));
    }

    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean isFollow, String userId) {

        // Returns the raw API observable with no scheduler or lifecycle transformers, unlike the
        // methods above. Both branches attach getSaProps(), and adding a follow also sends the
        // fixed code "3901".
        if (isFollow) {
            return apis.addFollowUser(userId, "3901", getSaProps());
        } else {
            return apis.removeFollowUser(userId, getSaProps());
        }

    }


}
