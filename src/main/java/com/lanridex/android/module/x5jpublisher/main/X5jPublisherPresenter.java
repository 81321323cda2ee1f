/*
 * Drives a publishing screen by loading template menus page by page, fetching clock info,
 * submitting activity votes and saving the current timeline as a draft, then reporting each result
 * to the attached view. Network calls go through the netToMain scheduler transform and
 * bindToLifecycle before subscribing. A Realm instance is opened in the constructor and closed in
 * detachView, so it must not be touched after detaching. Draft saving reads and changes the shared
 * TimelineData singleton.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ClockInfo;
import com.lanridex.android.data.response.PublisherTemplate;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.PubBehavior;

import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.UUID;

class X5jPublisherPresenter extends BasePresenter<X5jPublisherContract.View>
        implements X5jPublisherContract.Presenter {
    private Realm realm;
    private File draftDir;

    X5jPublisherPresenter() {
        realm = Realm.getDefaultInstance();
        draftDir = new File(App.getApp().getExternalCacheDir(), "/DraftBox/");
    }

    @Override
    public void detachView() {
        super.detachView();
        // Closed after the base detach, so nothing in this presenter may use realm once detachView
        // has run.
        realm.close();
    }

    @Override
    public void getMenuModel(int pageIndex) {
        ApiHelper.getApis().getList(pageIndex)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.<BaseResponse<List<PublisherTemplate>>>log(
                        response -> {
                            // The second argument is true for page 0 or any negative index,
                            // marking the first page.
                            view(view -> view.onMenuModelResult(response.data, pageIndex <= 0));
                        }
                ));

    }

    @Override
    public void savePublishInfo(boolean isSaveToDraft, boolean withImage) {
        String userId = UserHelper.getInstance().getUserId();
        TimelineData data = TimelineData.instance();
        PubBehavior behavior = data.getPublisherModel().behavior;
        // With no behavior recorded yet, one is created starting now, so the measured duration
        // comes out near zero.
        if (behavior == null) {
            data.getPublisherModel().behavior = new PubBehavior();
            behavior = data.getPublisherModel().behavior;
            behavior.startTimleMillions = System.currentTimeMillis();
        }

        long cost = System.currentTimeMillis() - behavior.startTimleMillions;

        // Milliseconds are truncated to whole seconds, e.g. 2500 ms gives 2; a zero or negative
        // difference gives 0.
        long sec = cost > 0 ? cost / 1000 : 0;
        data.getPublisherModel().behavior.duration.action = sec;
        // Null blocks are dropped, but the filtered list is written back only when non-empty, so a
        // list holding only nulls stays as it was.
        List infos = Stream.ofNullable(data.getPublisherModel().getBlockInfos())
                .filter(value -> value != null)
                .toList();
        if (!ListHelper.isEmpty(infos)) {
            data.getPublisherModel().setBlockInfos(infos);
        }
        // The id is assigned only once, so later saves of the same draft keep it.
        if (TextUtils.isEmpty(data.getDraftId())) {
            data.setDraftId(UUID.randomUUID().toString());
        }
        // Runs synchronously on the calling thread; its result is captured before the view
        // callback.
        final boolean isSuccess = X5jPublishDraftHelper.saveDraft(userId, TimelineData.instance(), withImage);

        view(view -> {
            if (isSuccess) {
                view.savePublishSuccess(TimelineData.instance().getDraftId(), isSaveToDraft);
            } else {
                view.savePublishFailed();
            }
        });
    }

    public void getClockInfo() {
        ApiHelper.getApis().checkActOpres()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.<BaseResponse<ClockInfo>>log(
                        response -> view(view -> view.onClockInfo(response.data))
                ));
    }

    @Override
    public void activityVote(ActivityVoteInfo voteInfo, int voteType, int position) {
        if (voteInfo == null) {
            return;
        }
        ApiHelper.getApis().activityVote(voteInfo.getVoteId(), voteInfo.getTaskId(), voteType)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.<BaseResponse<Object>>toast(response -> view(view -> {
                    // The join count and one side count are increased locally whatever
                    // response.code is; voteType 1 bumps the left counts, any other value the
                    // right.
                    voteInfo.setJoinCountTxt(getAdd1Text(voteInfo.getJoinCountTxt()));
                    voteInfo.setJoinCount(getAdd1Text(voteInfo.getJoinCount()));
                    if (voteType == 1) {
                        voteInfo.setLeftCountTxt(getAdd1Text(voteInfo.getLeftCountTxt()));
                        voteInfo.setLeftCount(getAdd1Text(voteInfo.getLeftCount()));
                    } else {
                        voteInfo.setRightCountTxt(getAdd1Text(voteInfo.getRightCountTxt()));
                        voteInfo.setRightCount(getAdd1Text(voteInfo.getRightCount()));
                    }
                    voteInfo.setJoinType(voteType + "");
                    view.onVoteResult(response.code == ApisConstant.OK, position);
                })));
    }

    /**
     * Parses the text as an integer and adds one, e.g. "41" gives "42"; null, empty or non-numeric
     * text such as "1.2k" is returned unchanged, and "2147483647" wraps to "-2147483648".
     */
    private String getAdd1Text(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                text = (Integer.valueOf(text) + 1) + "";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return text;
    }
}
