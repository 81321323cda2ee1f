/*
 * Presenter for the user page contract, adding nothing to its base presenter.
 */
package com.lanridex.android.module.userpage;

import com.lanridex.android.common.base.BasePresenter;

public class UserPresenter extends BasePresenter<UserContract.View>
        implements UserContract.Presenter {

}
