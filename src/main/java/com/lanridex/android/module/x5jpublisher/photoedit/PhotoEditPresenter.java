/*
 * Saves the current edit data as a draft for the signed-in user and reports the outcome to the
 * view. savePublishInfo gives the data a random draft id only if it has none, then passes the user
 * id and data to X5jPublishDraftHelper.saveDraft. It calls savePublishSuccess with the id on
 * success and savePublishFailed otherwise.
 */
package com.lanridex.android.module.x5jpublisher.photoedit;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;

import java.util.UUID;

class PhotoEditPresenter extends BasePresenter<PhotoEditContract.View>
        implements PhotoEditContract.Presenter {

    @Override
    public void savePublishInfo() {
        String userId = UserHelper.getInstance().getUserId();
        TimelineData data = TimelineData.instance();
        // The id is assigned only when it is empty, so repeated saves of the same data keep one
        // id.
        if (TextUtils.isEmpty(data.getDraftId())) {
            data.setDraftId(UUID.randomUUID().toString());
        }

        // The boolean is captured before the callback so the lambda can read it; it must be
        // effectively final.
        boolean result = X5jPublishDraftHelper.saveDraft(userId, TimelineData.instance());

        view(view -> {
            if (result) {
                // Reports the id held by instance(), which is the id set above when the data had
                // none.
                view.savePublishSuccess(TimelineData.instance().getDraftId());
            } else {
                view.savePublishFailed();
            }

        });
    }
}
