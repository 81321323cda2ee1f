/*
 * Pairs the share screen's presenter, which loads share data for a code, with its view, which
 * shows that data or a load failure.
 */
package com.lanridex.android.module.dresser.dresserbox.share;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ShareDresserData;

public interface DresserContract {

    interface Presenter extends IPresenter {
        void getShareDresserInfo(String code);
    }

    interface View extends IView {
        void showShareDresserInfo(ShareDresserData data);
        void loadFailed(String errorMessage, int RequestCode);
    }
}
