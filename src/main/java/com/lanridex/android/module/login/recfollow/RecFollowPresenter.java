/*
 * Presenter for the follow-suggestion screen, with three independent requests through the shared
 * Apis instance: the recommended list, a batch follow and the current user's info. Each request
 * moves its result from the network thread to the main thread via netToMain, is cut off with the
 * lifecycle, and reports success or failure to the view.
 */
package com.lanridex.android.module.login.recfollow;

import androidx.core.util.Pair;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecFollowPresenter extends BasePresenter<RecFollowContract.View> implements RecFollowContract.Presenter {
    private Apis apis = ApiHelper.getApis();

    RecFollowPresenter() {
    }

    @Override
    public void loadRecUserList() {
        // Maps the response to a Pair of the user list and the uid set the view will show as
        // selected.
        apis.registerRecUserList()
                .map(resBaseResponse -> {
                    // all recommended users start out selected
                    Set<String> selectedSet = new HashSet<>();
                    PageData<UserPageInfo> data = resBaseResponse.data;
                    // With no data or no page content the list stays null and the set stays empty;
                    // the view still receives the pair.
                    List<UserPageInfo> followList = null;
                    if (data != null && data.pageContent != null) {
                        followList = data.pageContent;
                        Stream.ofNullable(followList)
                                .forEach(userPageInfo -> {
                                    selectedSet.add(userPageInfo.uid);
                                });
                    }
                    return new Pair<List<UserPageInfo>, Set<String>>(followList, selectedSet);
                })
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(data -> {
                            view(v -> v.showRecFollowList(data.first, data.second));
                        }, throwable -> {
                            // A failed load shows the error view with the exception message, and
                            // its retry button calls loadRecUserList again.
                            view(v -> v.showErrorView(throwable.getMessage(), R.mipmap.error_not_found));
                        }
                ));
    }

    @Override
    public void addFollowBatch(String idList) {
        // idList is the comma-joined uid string built by the activity; the other two arguments are
        // the same on every call.
        apis.addFollowBatch(idList, "3903", 1)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resBaseResponse -> {
                            // On success the server's message goes to the view, which then calls
                            // loadUserInfo.
                            view(v -> v.followBatchResult(resBaseResponse.msg));
                        }, throwable -> {
                            view(v -> v.showMsg(throwable.getMessage()));
                        }
                ));
    }

    @Override
    public void loadUserInfo() {
        // When logged out, no request is made and the view is never called back. On failure
        // only a message is shown.
        if (UserHelper.getInstance().checkLogin()) {
            apis.getMyUserInfo()
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(resUserInfoBaseResponse -> {
                                view(v -> v.resetUserInfo(resUserInfoBaseResponse.data));
                            }, throwable -> {
                                view(v -> v.showMsg(throwable.getMessage()));
                            }
                    ));
        }
    }
}
