/*
 * Defines the two sides of the topic picker: the Presenter calls the screen makes to load category
 * pages, history, searches and new topics, and the View callbacks that bring each result back.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PublisherSubject;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public interface SelectTopicContract {
    interface View extends IView {
        void updateTopicInfo(PublisherSubject publisherSubject);
        void showTopicHistory(List<TopicInfo> topicInfos);
        void onDelHistory(boolean success, String msg);
        void onCreateTopicResult(TopicInfo topicInfo);
        void showSearchTopicList(List<TopicInfo> topicInfos, String searchText);
    }

    interface Presenter extends IPresenter {
        /**
         * The activity passes an empty id for the default listing, and 1 for the first page.
         */
        void getTopicInfos(String topicCateId, int pageNo);
        void getTopicHistory();
        void delteHistory();
        void createTopic(String topicName);
        void searchTopic(String topicName);
    }
}
