/*
 * Pairs the detail screen's view and presenter interfaces. The presenter takes a task id to load
 * the detail, apply for the task, page through the reading list and fetch the waiting list, and it
 * also fetches the user's integral info. The view receives these results through its show and set
 * methods, gets apply failures as a message, and can be told to close itself.
 */
package com.lanridex.android.module.zerotask;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserIntegralInfo;
import com.lanridex.android.data.response.ZeroTaskDetailInfo;
import com.lanridex.android.data.response.ZeroTaskResultInfo;
import com.lanridex.android.data.response.ZeroTaskUserInfo;

import java.util.List;

public interface ZeroTaskDetailContract {

    interface View extends IView {

        void setUserIntegral(UserIntegralInfo data);
        void showZeroTaskDetail(ZeroTaskDetailInfo data);

        void showReadingList(PageData<ZeroTaskUserInfo> data, int page);

        void showWaitingList(List<ZeroTaskUserInfo> data);

        void showZeroApplyResult(ZeroTaskResultInfo zeroTaskResult);

        void showZeroApplyErrorResult(String msg);

        void closeActivity();
    }

    interface Presenter extends IPresenter {

        void loadZeroTaskDetail(String taskId);

        void zeroApply(String taskId);

        void getReadingList(String id, int page);

        void getWaitingList(String id);

        void getUserIntegralInfo();

    }
}
