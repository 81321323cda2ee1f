/*
 * Saves the shared TimelineData singleton as the current user's draft and reports the outcome to
 * the view. Control runs from savePublishInfo through draft id assignment and a save through
 * X5jPublishDraftHelper on the calling thread. It then ends in exactly one of the two view
 * callbacks.
 */
package com.lanridex.android.module.x5jpublisher.videoedit;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;

import java.util.UUID;

class VideoEditPresenter extends BasePresenter<VideoEditContract.View> implements VideoEditContract.Presenter {

    @Override
    public void savePublishInfo() {
        String userId = UserHelper.getInstance().getUserId();
        TimelineData timelineData = TimelineData.instance();
        // An id is made only when none is set, so saving again passes the same id, and the view
        // receives the id of the draft just written.
        if (TextUtils.isEmpty(timelineData.getDraftId())) {
            timelineData.setDraftId(UUID.randomUUID().toString());
        }
        // The boolean result is captured before the view callback, so the lambda only branches on
        // it and does no saving itself.
        boolean saveSuccess = X5jPublishDraftHelper.saveDraft(userId, TimelineData.instance());
        VideoEditPresenter.this.view(view -> {
            if (saveSuccess) {
                view.savePublishSuccess(TimelineData.instance().getDraftId());
            } else {
                view.savePublishFailed();
            }
        });
    }
}
