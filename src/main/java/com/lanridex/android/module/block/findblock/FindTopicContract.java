/*
 * Defines the contract between the topic screen and its presenter. The view shows topic pages,
 * follow and unfollow results, and handles category changes. The presenter loads all or subscribed
 * topics by page and keyword, and follows or unfollows a topic.
 */
package com.lanridex.android.module.block.findblock;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.FindTopicInfo;
import com.lanridex.android.data.response.PageData;

import java.util.List;

public interface FindTopicContract {

    interface View extends IView {

        void subscribeTopic(long topic_id);

        void unSubscribeTopic(long topic_id);

        void showTopicList(List<FindTopicInfo> list, PageData.Page page);

        void showMyTopicList(List<FindTopicInfo> list, PageData.Page page);

        void showFollowResult(long tId);

        void cancelFollowResult(long tId);

        /**
         * Called by the category bar with the id of the chosen entry, 0 or -1 there.
         */
        void goLoadCategoryData(long id);
    }

    interface Presenter extends IPresenter {

        void loadTopicData(int pageNo, String keyword);

        void loadMyTopicData(int pageNo, String keyword);

        void tagsFollow(int id, long tid);

        /**
         * Takes the same arguments as tagsFollow, so the view can undo a follow by repeating the
         * type and id.
         */
        void tagsCancelFollow(int id, long tid);
    }

}
