/*
 * Loads brand, category and code-lookup data for the submission screen, and publishes a new item.
 * Publishing starts in startUploadAndPublish, which checks the image reference and uploads a local
 * file first when needed. It then calls publish with a remote URL, and publish sends the item and
 * reports the outcome through submitResult. Lookup failures reach the view as null, except the
 * category list, which falls back to a cached copy.
 */
package com.lanridex.android.module.dresser.submit

import android.content.Context
import android.text.TextUtils
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil
import com.lanridex.android.common.utils.imageutil.UploadListener
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.GoodCateInfo
import com.lanridex.android.data.response.ImageInfo
import java.io.File

class SubmitTreasurePresenter : BasePresenter<SubmitTreasureContract.View>(),
    SubmitTreasureContract.Presenter {
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getGoodCateList() {
        apis.getGoodCateList()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.setGoodCateList(response.data as List<GoodCateInfo>?)
                }
            }, {
                view {
                    // On failure the view still gets a category list, taken from the page cache,
                    // instead of null.
                    it.setGoodCateList(PageCacheManager.getGoodCateListCache())
                }
            }))
    }

    override fun searchBrand(keyword: String?) {
        apis.getBrandList(keyword)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .map { it.data }
            .subscribe(ErrorSubscriber.log({ data ->
                view {
                    it.showBrandList(data)
                }
            }, {
                view {
                    it.showBrandList(null)
                }
            }))
    }

    override fun getTaocodeInfo(taocode: String?) {
        apis.loadTaocodeInfo(taocode)
            .compose(netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showTaocodeInfo(response.data)
                }
            }, {
                view {
                    it.showTaocodeInfo(null)
                }
            }))
    }

    override fun startUploadAndPublish(
        context: Context?,
        type: Int,
        cat: Int,
        title: String?,
        brandId: String?,
        color: String?,
        picUrl: String?,
        taoUrl: String?
    ) {
        // An empty or null reference ends here with a message only; the view gets no submitResult
        // call.
        if (TextUtils.isEmpty(picUrl)) {
            showMsg("图片不存在，请重新选择图片")
            return
        }
        // Only a reference that isRemoteUrl accepts skips the upload; anything else is treated as
        // a local file path.
        if (ImageInfo.isRemoteUrl(picUrl)) {//远程地址，直接发布
            publish(type, cat, title, brandId, color, picUrl, taoUrl)
        } else {//本地地址，上传获取地址后发布
            val file = File(picUrl)
            // A missing file also only shows the message, with no view callback.
            if (!file.exists()) {
                showMsg("图片不存在，请重新选择图片")
            } else {
                ImageUploadUtil.getInstance().uploadOneImage(file.absolutePath, object : UploadListener {
                    override fun onSuccess(imageInfos: MutableList<out ImageInfo>) {
                    }

                    // The uploaded image's URL replaces the local path in the publish call; every
                    // other field passes through unchanged.
                    override fun onSuccess(url: String) {
                        publish(type, cat, title, brandId, color, url, taoUrl)
                    }

                    // An upload failure reports false to the view and shows the upload's own error
                    // text.
                    override fun onFail(errorMsg: String) {
                        view {
                            it.submitResult(false)
                        }
                        showMsg(errorMsg)
                    }
                })
            }
        }
    }

    private fun publish(
        type: Int,
        cat: Int,
        title: String?,
        brandId: String?,
        color: String?,
        picUrl: String?,
        taoUrl: String?
    ) {
        // Checked again because a URL coming from the upload callback has not been checked on that
        // path.
        if (picUrl.isNullOrEmpty()) {
            showMsg("图片不存在，请重新选择图片")
            return
        }
        // Success reports true and an error reports false, so the view learns the outcome of the
        // publish attempt either way.
        apis.submitGood(type, cat, title, brandId, color, picUrl, taoUrl)
            .compose(netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast({
                view {
                    it.submitResult(true)
                }
            }, {
                view {
                    it.submitResult(false)
                }
            }))
    }
}
