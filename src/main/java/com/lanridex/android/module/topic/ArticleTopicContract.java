package com.lanridex.android.module.topic;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserPageInfo;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 文章主题详情
 * </pre>
 */
interface ArticleTopicContract {

    /**
     * Callbacks the topic presenter delivers results to. Methods that return Observable do not
     * report through these.
     */
    interface View extends IView {

        /**
         * showIntro is passed through unchanged from getTopicDetailInfo.
         */
        void showTopicDetail(ResTopicDetailInfo details, boolean showIntro);

        void showTopicArticles(TopicArticleList articles , int page , boolean hasMore);

        /**
         * Receives the msg field of the server reply to submmitTopicInfo.
         */
        void updateTopicDetailSuccess(String msg);

        /**
         * Called with true on success and false on any failure of singupAdd.
         */
        void signupAddressSuccess(boolean success);

        /**
         * true after subscribeTopic succeeds, false after unSubscribeTopic succeeds.
         */
        void subscribeOpreateSuccess(boolean isSubscribe);

        /**
         * 显示话题推荐用户列表
         *
         * @param userList 推荐用户列表
         */
        void showTopicRecUserResult(PageData<UserPageInfo> userList);

        /**
         * 显示关注用户列表
         *
         * @param userList 关注用户列表
         */
        void showFollowUserList(UserFollowListInfo userList, int curPage);
    }

    /**
     * Methods returning Observable leave subscribing and error handling to the caller. The void
     * methods subscribe themselves and report through View.
     */
    interface Presenter extends IPresenter {

        /**
         * source is forwarded to the request unchanged.
         */
        void getTopicDetailInfo(long id, boolean showIntro, String source);

        void submmitTopicInfo(long id, String avatar, String nickname, String topicTitle,
                              String topicDescribe, String topicCover,
                              String cpgId, String cpgName);

        void subscribeTopic(long id);

        void unSubscribeTopic(long id);

        void singupAdd(int id, int actId);

        /**
         * 获取话题文章列表
         *
         * @param topicId  话题ID
         * @param currentUserId
         * @param sortType
         * @param page     页码
         * @return 列表
         */
        Observable<TopicArticleList> getTopicArticleList(long topicId,long currentUserId,String sortType,  int page, int pageSize);

        /**
         * 获取CPG话题文章列表
         *
         * @param topicId  话题ID
         * @param page     页码
         * @return 列表
         */
        Observable<TopicArticleList> getTopicCpgArticleList(long topicId, int page);

        /**
         * 删除话题文章
         *
         * @param topicId   topicId
         * @param articleId 文章ID
         * @return 是否成功
         */
        Observable<BaseResponse<Object>> delTopicArticle(long topicId, long articleId);

        /**
         * 加精话题文章
         *
         * @param topicId   话题ID
         * @param articleId 文章ID
         * @return 是否成功
         */
        Observable<BaseResponse<Object>> digestTopicArticle(long topicId, long articleId);

        /**
         * 取消加精话题文章
         *
         * @param topicId   话题ID
         * @param articleId 文章ID
         * @return 是否成功
         */
        Observable<BaseResponse<Object>> unDigestTopicArticle(long topicId,
                                                                     long articleId);

        /**
         * 话题文章沉顶
         *
         * @param topicId   话题ID
         * @param articleId 文章ID
         * @return 是否成功
         */
        Observable<BaseResponse<Object>> stickTopicArticle(long topicId, long articleId);

        /**
         * 话题文章取消沉顶
         *
         * @param topicId   话题ID
         * @param articleId 文章ID
         * @return 是否成功
         */
        Observable<BaseResponse<Object>> unStickTopicArticle(long topicId,
                                                                    long articleId);

        /**
         * 获取话题推荐用户
         *
         * @param topicId 话题ID
         */
        void loadTopicRecUserList(String topicId, int page);

        /**
         * 获取关注列表
         *
         */
        void loadFollowList(long userId, int page);

        /**
         * 关注/取消关注用户
         *
         * @param isFollow 是否是关注
         */
        Observable<BaseResponse<Object>> switchFollowStatus(boolean isFollow, String userId);
    }
}
