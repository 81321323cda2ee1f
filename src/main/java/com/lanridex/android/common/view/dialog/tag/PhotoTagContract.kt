/*
 * Declares the presenter and view sides of the photo tag screen. The presenter takes page numbers,
 * keywords and tabs for tag list and search requests. The view receives the full tag list, paged
 * search results per tab, shop results, words and taps on items.
 */
package com.lanridex.android.common.view.dialog.tag

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.PhotoTagListBean

interface PhotoTagContract {

    interface Presenter : IPresenter {

        fun searchTaglist(pageNumber: Int)

        fun publishSearchTagIndex(keyWord: String)

        fun seWords(content:String)

        fun publishSearchTag(keyWord:String,tab:String,pageNo:Int)

    }

    interface View : IView {

        fun showAllTag(photoTagBean: PhotoTagListBean)

        fun showSearchTag(tab:String,pageData: PageData<ContentInfo>)

        fun showShopSearchResult(pageData:PageData<ContentInfo>)

        fun showSeWords(content:String)

        fun clickMore(tab:String)

        fun clickPositionText(index:Int, contentInfo: ContentInfo)

    }

}
