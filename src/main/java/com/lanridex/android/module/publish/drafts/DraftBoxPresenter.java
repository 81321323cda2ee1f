/*
 * Loads the current user's drafts off the main thread and hands them to the attached view, and
 * deletes a draft and then reports success to the view. A Realm instance is opened in the
 * constructor and closed in detachView, so the presenter should not be used after it has been
 * detached.
 */
package com.lanridex.android.module.publish.drafts;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("Convert2MethodRef")
class DraftBoxPresenter extends BasePresenter<DraftBoxContract.View> implements DraftBoxContract.Presenter {

    private final Realm realm;

    DraftBoxPresenter() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detachView() {
        super.detachView();
        // This close pairs with getDefaultInstance in the constructor; without it this Realm
        // instance would stay open after the view goes away.
        realm.close();
    }

    @Override
    public void loadDraftList() {
        Observable.create((ObservableOnSubscribe<List<DraftInfo>>) emitter -> {
            List<DraftInfo> drafts = X5jPublishDraftHelper.getDraftList(UserHelper.getInstance().getUserId());
            // A null result becomes an empty list, so showDraftList is given a list rather than
            // null.
            if (drafts == null) {
                drafts = new ArrayList<>();
            }
            emitter.onNext(drafts);
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((List<DraftInfo> drafts) -> view((DraftBoxContract.View view) -> view.showDraftList(drafts)));
    }

    @Override
    public void deleteDraft(DraftInfo draftInfo) {
        // Deletion runs on the calling thread, unlike loadDraftList, which reads drafts on the io
        // scheduler.
        X5jPublishDraftHelper.delDraft(UserHelper.getInstance().getUserId(), draftInfo.realmGet$id());
        DraftInfo.draftOptionOutput.modify(true);
        view((DraftBoxContract.View view) -> view.showMsg(R.string.delete_success));
    }
}
