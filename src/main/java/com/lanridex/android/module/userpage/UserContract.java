/*
 * Declares empty view and presenter roles for the user page, adding nothing to the base
 * interfaces.
 */
package com.lanridex.android.module.userpage;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface UserContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter {
    }
}
