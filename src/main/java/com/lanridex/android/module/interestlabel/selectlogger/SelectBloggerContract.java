/*
 * Pairs the view and presenter interfaces for the blogger selection screen. The presenter loads
 * recommended users for a set of tag ids and submits a comma-joined follow list, and results come
 * back through the view.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.RecommendedUsers;

import java.util.List;

public class SelectBloggerContract {
    interface View extends IView {

        void onGetLoggersResponse( RecommendedUsers recommendedUsers);

        void followBatchResult( String msg);

    }

    interface Presenter extends IPresenter {

        void getIntereLoggers(List<String> ids, String type);

        void submitInteretLoggers(String ids, int size);

    }
}
