/*
 * Declares empty `View` and `Presenter` roles for the quick-login screens, on top of the base
 * `IView` and `IPresenter`.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface X5jLoginContract {
    interface View extends IView{

    }

    interface Presenter extends IPresenter {
    }
}
