/*
 * Saves a draft or a publish record to Realm off the main thread and reports the outcome to the
 * view. A Realm is opened when the presenter is created and closed in onDestroy. Both save methods
 * write through DraftDbBuilder.saveToDb with draftDir, then call the view's success or failure
 * method.
 */
package com.lanridex.android.module.publish;

import com.lanridex.android.App;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.data.db.DraftDbBuilder;
import com.lanridex.android.data.db.DraftInfo;

import io.realm.Realm;

import java.io.File;

class PubNotePresenter extends BasePresenter<PubNoteContract.View> implements PubNoteContract.Presenter {

    private Realm realm = Realm.getDefaultInstance();

    /**
     * Points to a DraftBox folder in the app's external cache dir, which is handed to every
     * saveToDb call.
     */
    private File draftDir = new File(App.getApp().getExternalCacheDir(), "/DraftBox/");

    @Override
    public void onDestroy() {
        try {
            if (realm != null) {
                realm.close();
            }
        } catch (Exception e) {
            // A failure to close is logged, not rethrown.
            logger.log(Logger.Level.W, e, "realm.close");
        }
    }

    @Override
    public void saveDraft(DraftInfo draft) {
        realm.executeTransactionAsync(it -> DraftDbBuilder.saveToDb(it, draftDir, draft),
                () -> view(PubNoteContract.View::saveDraftSuccess),
                e -> {
                    logger.log(Logger.Level.W, e, "保存草稿失败");
                    view(PubNoteContract.View::saveDraftFailed);
                });
    }

    @Override
    public void savePublishInfo(DraftInfo publishInfo) {
        realm.executeTransactionAsync(it -> DraftDbBuilder.saveToDb(it, draftDir, publishInfo),
                () -> view(it -> it.savePublishSuccess(publishInfo.realmGet$id())),
                e -> {
                    logger.log(Logger.Level.W, e, "无法发布");
                    view(PubNoteContract.View::savePublishFailed);
                });
    }
}
