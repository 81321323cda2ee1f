/*
 * Presenter for a treasure list: it loads the list's detail and pages of its goods, and sends
 * add-goods, favorite, edit and delete requests through the Apis service. Each method follows the
 * same path. It may show a loading indicator, then call one Apis endpoint and move delivery to the
 * main thread with PaiRxScheduler.netToMain. Results go through ErrorSubscriber.log, where both
 * the success and error lambdas reach the attached view via view { } and end with hideLoading.
 * Only the two read methods compose bindToLifecycle.
 */
package com.lanridex.android.module.xwjgravitation.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiException
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.TreasureListDetailBean
import com.lanridex.android.module.xwjgravitation.contract.TreasureHourseDetailContract

class TreasureHourseDetailPresenter : BasePresenter<TreasureHourseDetailContract.View>(), TreasureHourseDetailContract.Presenter {

    /**
     * Created on first use, then shared by every method, so ApiHelper.getApis() runs once per
     * presenter.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getTopShowDetail(id: String) {
        apis.getTreasureListDetail(id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle<BaseResponse<TreasureListDetailBean>>())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        // The payload is asserted non-null, so a response without data throws
                        // inside this success lambda.
                        it.showTopShowDetail(response.data!!)
                        it.hideLoading()
                    }
                }, {
                    // The cast assumes every error here is an ApiException, so its message and
                    // numeric code can both reach showErrorView.
                    val exception = it as ApiException
                    view {
                        it.showErrorView(exception.message, exception.code)
                        it.hideLoading()
                    }
                }))
    }

    override fun getGoodsList(pageNo: Int, id: String) {
        // The page size is fixed at 10; the caller owns pageNo and passes the next value to load
        // more.
        apis.getGoodsList(pageNo, 10, id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showTreasureListDetailShop(response.data!!)
                        it.hideLoading()
                    }
                }, {
                    // A failed page load only hides loading and shows no error, so the view keeps
                    // the items it already has.
                    view {
                        it.hideLoading()
                    }
                }))
    }

    override fun addGoods(idList: String, gid: String) {
        // Loading is shown before the request, and both outcome lambdas hide it, so every write
        // request pairs one show with one hide.
        view { it.showLoading("加载中...", true) }
        apis.addTreasureListGoods(idList, gid)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showAddGoods(response.data!!)
                        it.showMsg(response.msg)
                        it.hideLoading()
                    }
                }, { e ->
                    view {
                        // Generic errors carry no server code, so 0 is passed as the code.
                        it.showErrorView(e.message, 0)
                        it.hideLoading()
                    }
                }))
    }

    override fun addCollect(id: String, type: Int) {
        view { it.showLoading("加载中...", true) }
        // id must be numeric: toLong() throws before the request starts, after loading is already
        // visible.
        apis.addCollections(id.toLong(), type, 0L, saProps
        )
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        // The server message goes through the presenter's own showMsg, and then
                        // the view switches to its collected state.
                        this@TreasureHourseDetailPresenter.showMsg(response.msg)
                        it.showAddCollect()
                        it.hideLoading()
                    }
                }, { e ->
                    view {
                        it.showErrorView(e.message, 0)
                        it.hideLoading()
                    }
                }))
    }

    override fun delCollect(id: String, type: Int) {
        view { it.showLoading("加载中...", true) }
        apis.deleteCollections(id, type,saProps)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        this@TreasureHourseDetailPresenter.showMsg(response.msg)
                        // This mirrors addCollect, but the id is sent as a string.
                        it.showDelCollect()
                        it.hideLoading()
                    }
                }, { e ->
                    view {
                        it.showErrorView(e.message, 0)
                        it.hideLoading()
                    }
                }))
    }

    override fun doEdit(id: String, title: String, description: String) {
        view { it.showLoading("加载中...", true) }
        apis.doEdit(id, title, description)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        this@TreasureHourseDetailPresenter.showMsg(response.msg)
                        // The view is updated with the title and description that were submitted,
                        // not with values from the response.
                        it.showEditResult(title, description)
                        it.hideLoading()
                    }
                },
                        { e ->
                            view {
                                it.showErrorView(e.message, 0)
                                it.hideLoading()
                            }
                        }))

    }

    override fun doEditGoods(id: String, gid: String, description: String, index: Int) {
        view { it.showLoading("加载中...", true) }
        apis.doEditGoods(id, gid, description)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        this@TreasureHourseDetailPresenter.showMsg(response.msg)
                        // index tells the view which goods entry gets the new description.
                        it.showEditGoodsResult(description, index)
                        it.hideLoading()
                    }
                },
                        { e ->
                            view {
                                it.showErrorView(e.message, 0)
                                it.hideLoading()
                            }
                        }))

    }

    override fun deleteTreasure(id: String) {
        view { it.showLoading("加载中...", true) }
        apis.deleteTreasure(id)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        // On success, the server message is passed to showErrorView with code 0
                        // before showDeleteSuccess is called.
                        it.showErrorView(response.msg, 0)
                        it.showDeleteSuccess()
                        it.hideLoading()
                    }
                },
                        { e ->
                            view {
                                it.showErrorView(e.message, 0)
                                it.hideLoading()
                            }
                        }))
    }

}
