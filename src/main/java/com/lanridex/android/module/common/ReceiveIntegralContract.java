/*
 * Declares an empty presenter and view pair for the integral-receiving screen.
 */
package com.lanridex.android.module.common;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

interface ReceiveIntegralContract {
  interface Presenter extends IPresenter {
  }

  interface View extends IView {

  }
}
