/*
 * Saves the publish editor's draft into Realm in a background transaction and reports the result
 * to the attached view. The Realm instance opened in the constructor is closed in detachView, so
 * saves must be requested before detach. Both save methods write through DraftDbBuilder.saveToDb
 * with the same draft directory and differ only in which view callbacks they fire.
 */
package com.lanridex.android.module.publish.imgtext;

import com.lanridex.android.App;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.data.db.DraftDbBuilder;
import com.lanridex.android.data.db.DraftInfo;

import io.realm.Realm;

import java.io.File;

class PublishImgTextPresenter extends BasePresenter<PublishImgTextContract.View> implements PublishImgTextContract.Presenter {

    private final Realm realm;
    private final File draftDir;

    PublishImgTextPresenter() {
        realm = Realm.getDefaultInstance();
        // Draft files go under a DraftBox folder in the app's external cache directory.
        draftDir = new File(App.getApp().getExternalCacheDir(), "/DraftBox/");
    }

    @Override
    public void detachView() {
        super.detachView();
        realm.close();
    }

    @Override
    public void saveDraft(DraftInfo info) {
        // The write runs on Realm's background instance realm1, not on the field; afterwards the
        // success or error callback is passed on to the view.
        realm.executeTransactionAsync(realm1 -> DraftDbBuilder.saveToDb(realm1, draftDir, info)
                , () -> view(PublishImgTextContract.View::saveDraftSuccess)
                , error -> {
                    logger.log(Logger.Level.W, error, "保存草稿失败");
                    view(PublishImgTextContract.View::saveDraftFailed);
                });
    }

    @Override
    public void savePublishInfo(DraftInfo info) {
        // On success the view receives the id of the saved draft.
        realm.executeTransactionAsync(realm1 -> DraftDbBuilder.saveToDb(realm1, draftDir, info)
                , () -> view(view -> view.savePublishSuccess(info.realmGet$id()))
                , error -> {
                    logger.log(Logger.Level.W, error, "无法发布");
                    view(PublishImgTextContract.View::savePublishFailed);
                });
    }

}
