package com.lanridex.android.module.home.notice;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

import java.util.List;

/**
 * Loads the system notices page by page (/user/notice/information) and marks notices read
 * (/user/notice/read, the ids joined by commas).
 */
class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    /**
     * loadType is the page number; the view gets it back with the page or with the failure. A
     * failure of the first page while nothing is listed goes to onMainApiError, which offers a
     * full-page retry; any other failure to loadFailed.
     */
    @Override
    public void loadNoticeList(int loadType) {
        apis.getNoticeList(loadType)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showNoticeData(response.data, loadType)),
                        e -> view(view -> {
                            if (loadType <= 1 && view.listEmpty()) {
                                view.onMainApiError("", e);
                                return;
                            }
                            String msg = e instanceof ApiException ? e.getMessage() : "网络异常，请稍后重试";
                            view.loadFailed(msg, loadType);
                        })));
    }

    /**
     * type 1 marks the listed unread notices read as they are shown, type 2 the one the user
     * tapped. An empty id list sends nothing.
     */
    @Override
    public void readNotice(int type, List<String> id) {
        if (ListHelper.isEmpty(id)) {
            return;
        }
        apis.userNoticeRead(type, TextUtils.join(",", id))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.readNoticeResult(id))));
    }
}
