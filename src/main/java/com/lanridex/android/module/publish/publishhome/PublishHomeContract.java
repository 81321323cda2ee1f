/*
 * Declares the view and presenter pair for a publish-home screen: the presenter loads search words
 * for a class id and title info, and the view receives each result through a show method.
 */
package com.lanridex.android.module.publish.publishhome;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PublishHomeTitleInfo;
import com.lanridex.android.data.response.ResSearchWords;

import java.util.List;

public interface PublishHomeContract {
    interface View extends IView {

        void showSearchWords(List<ResSearchWords.HotWordsInfo> refreshWords);

        void showTitleInfo(PublishHomeTitleInfo cmd);
    }

    interface Presenter extends IPresenter {
        void loadSearchWords(int classId);

        void getTitleInfo();
    }
}
