/*
 * Declares the view and presenter pair for the combined-subtitles screen: the presenter fetches a
 * source list by type, and the view receives the resulting page.
 */
package com.lanridex.android.module.x5jpublisher.text;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SourceListBean;

public interface CombinedSubtitlesContract {

    interface View extends IView {

        void showSourceList(PageData<SourceListBean> soureList);
    }

    interface Presenter extends IPresenter {

        void getSourceList(int type);
    }
}
