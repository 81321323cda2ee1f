/*
 * Loads the album sources for a type code and passes them to the attached view, with a loading
 * indicator shown while the request runs.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.presenter

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.contract.PhotoAlbumContract

class PhotoAlbumPresenter : BaseKtPresenter<PhotoAlbumContract.View>(), PhotoAlbumContract.Presenter {

    private var apis: Apis = ApiHelper.getApis()

    override fun getSourceList(type: Int) {
        view { showLoading("加载中", true) }
        // The request is bound to the presenter's lifecycle. On success, a missing response, data
        // or page content reaches the view as null. On failure, ErrorSubscriber.toast handles the
        // error and the callback only hides the loading indicator.
        apis.getSourceList(type)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(
                ErrorSubscriber.toast({ response ->
                    view {
                        showSourceList(response?.data?.pageContent)
                        hideLoading()
                    }
                }, {
                    view {
                        hideLoading()
                    }
                })
            )
    }
}
