/*
 * Binds X5jLoginContract.View to BasePresenter and implements X5jLoginContract.Presenter without
 * adding any members.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.BasePresenter;

public class X5jLoginPresenter extends BasePresenter<X5jLoginContract.View>
        implements X5jLoginContract.Presenter {

}
