/*
 * Pairs the empty view and presenter interfaces for the interest-label screen on top of the shared
 * base contracts.
 */
package com.lanridex.android.module.interestlabel;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

interface InterestlableContract {
    public interface View extends IView{

    }

    public interface Presenter extends IPresenter{

    }
}
