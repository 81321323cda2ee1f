/*
 * Presenter bound to the contract's view that inherits everything from BasePresenter, adding
 * nothing.
 */
package com.lanridex.android.module.goods.logisticsdetail;

import com.lanridex.android.common.base.BasePresenter;

public class LogisticsDetailPresenter extends BasePresenter<LogisticsDetailContract.View>  implements LogisticsDetailContract.Presenter {
}
