/*
 * Pairs a view and a presenter for saving an image-text post. The presenter takes a DraftInfo
 * either to publish or to store as a draft. The view gets a success or a failure callback for each
 * path, and only a publish success carries an nid.
 */
package com.lanridex.android.module.publish.imgtext;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.DraftInfo;

interface PublishImgTextContract {
    interface View extends IView {
        void savePublishSuccess(String nid);

        void savePublishFailed();

        void saveDraftSuccess();

        void saveDraftFailed();
    }

    interface Presenter extends IPresenter {
        void savePublishInfo(DraftInfo info);

        void saveDraft(DraftInfo info);
    }
}
