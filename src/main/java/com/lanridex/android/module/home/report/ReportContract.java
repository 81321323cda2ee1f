/*
 * Defines the presenter and view pair for reporting: the presenter submits a report's type, target
 * object id, reason, title, content and contact, and the view receives a success message.
 */
package com.lanridex.android.module.home.report;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

interface ReportContract {

    interface Presenter extends IPresenter {

        void submitReport(int type,
                          long objectId,
                          int reason,
                          String title,
                          String content,
                          String contact);
    }

    interface View extends IView {

        void reportSuccess(String message);

    }
}
