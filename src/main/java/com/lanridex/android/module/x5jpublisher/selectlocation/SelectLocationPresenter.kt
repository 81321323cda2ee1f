/*
 * A presenter with no logic of its own; the activity does all the location and search work.
 */
package com.lanridex.android.module.x5jpublisher.selectlocation

import com.lanridex.android.common.base.BasePresenter

class SelectLocationPresenter: BasePresenter<SelectLocationContract.View>(), SelectLocationContract.Presenter {
}
