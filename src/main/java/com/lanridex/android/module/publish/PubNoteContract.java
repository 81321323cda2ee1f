/*
 * Declares the calls between the publish-note screen and its presenter: the presenter saves drafts
 * or publish info and releases resources, and the view receives each save result and a tip toggle.
 */
package com.lanridex.android.module.publish;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.DraftInfo;

public interface PubNoteContract {

    interface Presenter extends IPresenter{

        void onDestroy();

        /**
         * 保存草稿
         */
        void saveDraft(DraftInfo draft);

        /**
         * 保存发布信息
         */
        void savePublishInfo(DraftInfo draft);
    }

    interface View extends IView {

        void saveDraftSuccess();

        void saveDraftFailed();

        void savePublishSuccess(String draftId);

        void savePublishFailed();

        void refreshCpgPublishPicTip(boolean visible);

    }

}
