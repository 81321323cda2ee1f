/*
 * Declares both sides of saving the edited video as a draft: the presenter's save call and the
 * view's success and failure callbacks.
 */
package com.lanridex.android.module.x5jpublisher.videoedit;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface VideoEditContract {

    interface View extends IView {

        /**
         * In VideoEditPresenter, draftId is the id held by TimelineData at the time of the save.
         */
        void savePublishSuccess(String draftId);

        void savePublishFailed();
    }

    interface Presenter extends IPresenter {

        void savePublishInfo();
    }
}
