/*
 * Binds the empty integral contract to BasePresenter with no added behaviour.
 */
package com.lanridex.android.module.common;

import com.lanridex.android.common.base.BasePresenter;

class ReceiveIntegralPresenter extends BasePresenter<ReceiveIntegralContract.View>
    implements ReceiveIntegralContract.Presenter {
}
