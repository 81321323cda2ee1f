/*
 * Loads the brand list screen's data from the API and pushes results to the view, showing loading
 * first and hiding it on both success and error. Each request passes through netToMain and
 * bindToLifecycle before subscribing. The brand list also keeps a per-category MMKV cache of the
 * last response and its update time. The cached copy is shown first, then a request carrying the
 * stored time refreshes both the cache and the view. Brand results are flattened by
 * getBrandListInfo on both the cache path and the network path.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.presenter

import android.text.TextUtils
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.BrandListInfoBean
import com.lanridex.android.data.response.GoodsBrandListBean
import com.lanridex.android.module.dresser.goodsbrandlist.contract.GoodsBrandListContract
import com.tencent.mmkv.MMKV
import io.reactivex.Observable

class GoodsBrandListPresenter : BasePresenter<GoodsBrandListContract.View>(), GoodsBrandListContract.Presenter {

    /**
     * The MMKV store id is CACHE_GOODS_BRAND plus catId, so catId "12" uses "cache_goods_brand_12"
     * and a null catId uses "cache_goods_brand_null".
     */
    companion object {
        const val CACHE_GOODS_BRAND: String = "cache_goods_brand_"
        const val CACHE_GOODS_BRANDE_LIST_KEY: String = "cache_goods_brand_list_key"
        const val CACHE_GOODS_BRANDE_LAST_UPDATE_TIME: String = "cache_goods_brand_last_update_time"
    }

    private val apis by lazy {
        ApiHelper.getApis()
    }

    /**
     * One Gson instance writes the cache and reads it back, so both sides share the same mapping.
     */
    private val mGson: Gson by lazy {
        Gson()
    }

    override fun getGoodsBrandList(catId: String?) {
        view { it.showLoading("加载中...", true) }
        val sp: RxSharedPreferences =
            RxSharedPreferences.create(MMKV.mmkvWithID("$CACHE_GOODS_BRAND$catId"))
        val cacheBrandListPreference: Preference<String> =
            sp.getString(CACHE_GOODS_BRANDE_LIST_KEY)
        val cacheLastUpdateTimePreference: Preference<String> =
            sp.getString(CACHE_GOODS_BRANDE_LAST_UPDATE_TIME)
        // Defaults to "0" when no time is stored; otherwise it holds the lastUpdateTime saved from
        // the previous response for this category.
        var time = "0"
        if (!TextUtils.isEmpty(cacheLastUpdateTimePreference.get())
        ) {
            time = cacheLastUpdateTimePreference.get()
        }
        // The cache is rendered before the network call starts, so the view can get
        // showGoodsBrandList twice: once from the cache and once from the network.
        getGoodsBrandListCache(cacheBrandListPreference.get())
        apis.getGoodsBrandList(catId, time)
            .map {
                // Serialized before getBrandListInfo rebuilds brandList, so the cache holds the
                // response as received and is flattened again when it is read.
                cacheBrandListPreference.set(mGson.toJson(it))
                // A null data or lastUpdateTime stores "0", so the next call sends "0" again.
                val updateTime = it.data?.lastUpdateTime ?: "0"
                cacheLastUpdateTimePreference.set(updateTime)
                getBrandListInfo(it)
            }
            .compose(netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showGoodsBrandList(response?.data)
                    it.hideLoading()
                }
            }, {
                view {
                    it.hideLoading()
                }
            }))
    }

    private fun getGoodsBrandListCache(cacheData: String?) {
        // A null or empty cache, as on the first load of a category, skips this path, and loading
        // stays up until the network answers.
        if (!TextUtils.isEmpty(cacheData)) {
            // Parsing inside create routes a Gson exception to the error callback, which still
            // hides loading.
            Observable.create<BaseResponse<GoodsBrandListBean>> { emitter ->
                val type = object : TypeToken<BaseResponse<GoodsBrandListBean>>() {}.type
                val data: BaseResponse<GoodsBrandListBean> = mGson.fromJson(cacheData, type)
                emitter.onNext(data)
            }.map {
                getBrandListInfo(it)
            }.compose(netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showGoodsBrandList(response?.data)
                        it.hideLoading()
                    }
                }, {
                    view {
                        it.hideLoading()
                    }
                }))
        }
    }

    /**
     * 将列表中的type属性划分到list每一项中
     * */
    private fun getBrandListInfo(response: BaseResponse<GoodsBrandListBean>?): BaseResponse<GoodsBrandListBean>? {
        // Each group's brands are tagged with the group's type and appended in order. For example,
        // groups A[b1,b2] and B[b3] give [b1(A),b2(A),b3(B)]. Null groups are skipped.
        val list = mutableListOf<BrandListInfoBean>()
        response?.let {
            it.data?.pageContent?.let {
                it.forEach { item ->
                    if (null != item) {
                        item.brandList?.let {
                            it.forEach {
                                it?.type = item.type
                                list.add(it)
                            }
                        }
                    }
                }
            }
        }
        // brandList is always replaced, so it becomes empty when data exists but pageContent is
        // null.
        response?.data?.brandList = list
        return response
    }

    override fun getHotGoodsList(catId: String?) {
        view { it.showLoading("加载中...", true) }
        apis.getHotGoodsList(catId)
            .compose(netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    // The hot list always reports a total of "0".
                    it.showHotGoodsList(response?.data?.pageContent, "0")
                    it.hideLoading()
                }
            }, {
                view {
                    it.hideLoading()
                }
            }))
    }

    override fun getCategoryList() {
        view { it.showLoading("加载中...", true) }
        apis.getCategoryList().compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showCategoryList(response.data)
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }

    override fun getMyDressList(cateId: String?) {
        view { it.showLoading("加载中...", true) }
        // Only the category filter is sent; the other two arguments are null.
        apis.getDressList(null, cateId, null)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view { v ->
                    if (response?.data?.pageContent?.isNotEmpty() == true) {
                        v.isHaveMyDressList(true)
                    } else {
                        v.isHaveMyDressList(false)
                    }
                    // Only the first element is used, supplying both goodsList and totalNum. An
                    // empty or null pageContent shows an empty list with "0", and a null first
                    // element shows nothing but still hides loading.
                    if ((response?.data?.pageContent?.size ?: 0) > 0) {
                        response?.data?.pageContent?.get(0)?.let {
                            v.showHotGoodsList(it.goodsList, it.totalNum)
                        }
                    } else {
                        v.showHotGoodsList(mutableListOf(), "0")
                    }
                    v.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }

    override fun getUserLikeList(newestGid: String?) {
        view { it.showLoading("加载中...", true) }
        // newestGid is forwarded unchanged to the API.
        apis.getUserLikeList(newestGid).compose(netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    if (response?.data?.pageContent?.isNotEmpty() == true) {
                        it.isHaveUserLikeList(true)
                    } else {
                        it.isHaveUserLikeList(false)
                    }
                    // Unlike getMyDressList, pageContent is passed straight through, so the view
                    // may receive null.
                    it.showHotGoodsList(response?.data?.pageContent, "0")
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }
}
