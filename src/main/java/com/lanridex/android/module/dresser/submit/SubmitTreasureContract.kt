package com.lanridex.android.module.dresser.submit

import android.content.Context
import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.GoodCateInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.SearchBrandInfo
import com.lanridex.android.data.response.TaocodeInfo

/**
 * Defines the contract between the item-submission screen and its presenter. Each presenter
 * request ends in one view callback. A null argument signals failure, and submitResult reports
 * whether publishing succeeded.
 */
interface SubmitTreasureContract {
    interface View : IView {
        fun showBrandList(brandInfos: PageData<SearchBrandInfo>?)
        fun showTaocodeInfo(taocodeInfo: TaocodeInfo?)
        fun setGoodCateList(cateInfos: List<GoodCateInfo>?)
        fun submitResult(success: Boolean)
    }

    interface Presenter : IPresenter {
        fun searchBrand(keyword: String?)
        fun getTaocodeInfo(taocode: String?)
        fun getGoodCateList()
        /**
         * picUrl may be a remote URL or a local file path; the presenter decides which, and
         * uploads a local file before publishing.
         */
        fun startUploadAndPublish(context: Context?, type: Int, cat: Int, title:String?, brandId: String?, color:String?, picUrl: String?, taoUrl: String?)
    }
}
