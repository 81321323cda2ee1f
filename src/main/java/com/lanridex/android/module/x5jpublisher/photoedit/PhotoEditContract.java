/*
 * Defines a save exchange: the presenter's savePublishInfo reports back on the view, either with
 * the saved draft's id or through a failure callback.
 */
package com.lanridex.android.module.x5jpublisher.photoedit;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface PhotoEditContract {

    interface View extends IView {
        /**
         * PhotoEditPresenter passes the id held by TimelineData.instance() once the save succeeds.
         */
        void savePublishSuccess(String draftId);

        void savePublishFailed();
    }

    interface Presenter extends IPresenter {

        void savePublishInfo();
    }
}
