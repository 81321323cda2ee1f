/*
 * Declares the splash screen contract: the view receives ad content through getImgList, while the
 * presenter reads the image list and loads ad union info with a context.
 */
package com.lanridex.android.module.welcome;

import android.content.Context;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AdContentInfo;

public interface SplashContract {

    interface View extends IView {
        void getImgList(AdContentInfo adResponseInfo);
    }

    interface Presenter extends IPresenter {
        void readImgList(boolean isIgnoreOther);

        void loadAdUnionInfo(Context context);
    }
}
