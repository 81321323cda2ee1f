/*
 * Requests a brand's categories and its paged goods through the API, ties each request to the
 * lifecycle, moves results to the main thread and forwards them to the view.
 */
package com.lanridex.android.module.dresser.branddetail

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper

class BrandDetialPresenter : BasePresenter<BrandDetailContract.View>(), BrandDetailContract.Presenter {
    /**
     * Created on the first request, not at construction.
     */
    private val apis by lazy {
        ApiHelper.getApis()
    }

    /**
     * Shows a loading indicator, then hides it in both the success and the error callback, so it
     * goes away after either outcome.
     */
    override fun getCategoryList(brandId: String) {
        view {
            it.showLoading("加载中...", true)
        }
        apis.getBrandCategoryList(brandId)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showCategoryList(response.data)
                    it.hideLoading()
                }
            }, {
                view {
                    it.hideLoading()
                }
            }))
    }
    /**
     * Fetches ten items per page with no loading indicator; pageNo is passed back with the data,
     * and an error calls showErrorView with an empty message and 0.
     */
    override fun getBrandDetailGoodsList(brandId: String, cateId: String, pageNo: Int, sourceSeries: String?) {
        apis.getBrandDetailGoodsList(brandId, cateId, pageNo, 10, sourceSeries)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showBrandDetailGoodsList(response.data, pageNo)
                }
            }, {
                view {
                    it.showErrorView("", 0)
                }
            }))
    }

}
