/*
 * Pairs the album screen's view and presenter: getSourceList(type) on the presenter leads to
 * showSourceList on the view, whose list may be null.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.SourceListBean

interface PhotoAlbumContract {

    interface View : IViewKt {
        fun showSourceList(sourceList: List<SourceListBean>?)
    }

    interface Presenter : IPresenter {
        fun getSourceList(type: Int)
    }
}
