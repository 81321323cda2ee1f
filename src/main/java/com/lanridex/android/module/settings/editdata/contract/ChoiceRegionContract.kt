/*
 * Pairs the presenter and view for a region picker: the presenter loads regions and saves a chosen
 * city, and the view shows the list and handles clicks on the location row and on region rows,
 * where a region click carries its level.
 */
package com.lanridex.android.module.settings.editdata.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.RegionInfo

interface ChoiceRegionContract {

    interface Presenter : IPresenter {

        fun getRegionList()

        fun setCity(cityId: String?)
    }

    interface View : IViewKt {

        fun showRegionList(regionInfo: List<RegionInfo>?)

        fun onClickLocation()

        fun modifyComplete(key: String?)

        fun onClickArea(position: Int, bean: RegionInfo, level: Int)
    }
}
