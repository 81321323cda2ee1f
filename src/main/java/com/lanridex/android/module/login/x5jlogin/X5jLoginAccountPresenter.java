/*
 * A presenter with no behaviour of its own; all of it comes from BasePresenter, typed to the
 * contract's View.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.BasePresenter;

public class X5jLoginAccountPresenter extends BasePresenter<X5jLoginAccountContract.View>
        implements X5jLoginAccountContract.Presenter {
}
