/*
 * Pairs the notice screen's view and presenter contracts. The presenter loads notice pages and
 * marks notices read, and the view receives pages, failures and read results.
 */
package com.lanridex.android.module.home.notice;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.NoticeInfo;
import com.lanridex.android.data.response.PageData;

import java.util.List;

public interface NoticeContract {
    interface View extends IView{
        void loadFailed(String msg, int errorCode);

        void showNoticeData(PageData<NoticeInfo> data, int loadType);

        boolean listEmpty();

        void readNoticeResult(List<String> ids);
    }

    interface Presenter extends IPresenter{
        void loadNoticeList(int loadType);

        void readNotice(int type,List<String>id);
    }
}
