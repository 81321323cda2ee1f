/*
 * Pairs the view and the presenter of the special-topic detail screen: the presenter loads a
 * topic's header by id and its product list one page at a time, and the view shows each result and
 * handles a tapped product with its position.
 */
package com.lanridex.android.module.xhs.special;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TopicBean;
import com.lanridex.android.data.response.TopicSpBean;

public interface SpecialDetailContract {
  interface View extends IView {
    void showTopic(TopicBean topicBean);
    void showTopicSp(PageData<TopicSpBean> dataPageData);
    void shopDetail(TopicSpBean bean,int position);
  }

  interface Presenter extends IPresenter {
    void getTopic(long topicId);
    void getTopicSp(long topicId,int page);
  }
}
