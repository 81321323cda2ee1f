/*
 * Declares View and Presenter interfaces that add nothing beyond IView and IPresenter.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface X5jLoginAccountContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }
}
