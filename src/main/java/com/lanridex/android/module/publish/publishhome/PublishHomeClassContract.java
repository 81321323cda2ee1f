package com.lanridex.android.module.publish.publishhome;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PublishHomeListInfo;

/**
 * Page numbers start at 1. The fragment treats page 1 as a fresh load that replaces the list.
 * Larger pages append, and only they show a retry footer on failure.
 */
public interface PublishHomeClassContract {
    interface View extends IView {

        /**
         * 显示话题/活动列表
         * @param pageData  数据
         * @param page 当前页
         */
        void showPublishHomeList(PageData<PublishHomeListInfo> pageData, int page);

        /**
         * 加载失败
         * @param message 提示消息
         * @param page 当前页
         */
        void loadFailed(String message, int page);
    }

    interface Presenter extends IPresenter {

        /**
         * 加载话题/活动列表
         * @param classId  分类ID
         * @param page  当前页
         */
        void loadPublishHomeList(int classId, int page);
    }
}
