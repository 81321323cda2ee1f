/*
 * Contract between the subject list screen and its presenter. The presenter returns one page of
 * subject data as an observable, and the view renders it along with its page number.
 */
package com.lanridex.android.module.subject;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResSubjectInfo;

import io.reactivex.Observable;

interface SubjectContract {

    interface View extends IView {
        void showGoodsList(ResSubjectInfo subjectInfo, int page);
    }

    interface Presenter extends IPresenter {
        Observable<ResSubjectInfo> loadSubjectList(String id, int page);
    }
}
