/*
 * Pairs the view and presenter of the subtitle selection screen: the presenter fetches subtitles,
 * and the view receives them and a boolean submit result.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.InterestSubtitle;

public class SelectLableSubtitleContract {
    interface View extends IView {

        void onInterestSubtitle(InterestSubtitle data);

        void onSubmitInterestSubtitleResponse(boolean suc);
    }

    interface Presenter extends IPresenter {

        void getInterestSubtitle(String saProps);
    }
}
