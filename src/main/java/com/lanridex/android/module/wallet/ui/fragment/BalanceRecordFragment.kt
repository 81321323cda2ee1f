/*
 * Shows the user's balance records as an endless, pull-to-refresh list with month headers, and
 * opens a Flutter remark page when certain rows' status text is tapped. Every load goes through
 * loadPage, which records the page and asks BalanceRecordPresenter for it; the presenter answers
 * through userDetailsLogSuccess or onMainApiError. Successful pages are appended to the paging
 * controller and hand the next page number to RxEndlessLoadingHelpers, which later asks loadPage
 * for it. Failures show a full-screen error or empty layout for the first page, and a footer retry
 * for later pages. The controller and loading helpers are shared by all these paths and are set up
 * in bindView.
 */
package com.lanridex.android.module.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ErrorNoticeUIHelper
import com.lanridex.android.common.utils.FlutterNativeParamsHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.response.UserDetailsLog
import com.lanridex.android.data.response.UserDetailsLogPageData
import com.lanridex.android.module.wallet.contract.BalanceRecordContract
import com.lanridex.android.module.wallet.item.BalanceRecordItem_
import com.lanridex.android.module.wallet.presenter.BalanceRecordPresenter
import com.lanridex.android.module.wallet.ui.WalletBillActivity

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.fragment_balance_record.*

class BalanceRecordFragment : BaseKtMvpFragment<BalanceRecordContract.View, BalanceRecordPresenter>(), BalanceRecordContract.View {

    companion object {
        fun newInstance(saPageInfo: SaPageInfo): BalanceRecordFragment {
            val fragment = BalanceRecordFragment()
            fragment.setArguments(Bundle(), saPageInfo)
            return fragment
        }
    }

    private lateinit var controller: SimplePagingController
    private var isLastPage = false
    // The last page number handed to the presenter; onMainApiError reads it so the footer retry
    // asks for that same page again.
    private var mRequestPage = 1

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var loadingHelpers: RxEndlessLoadingHelpers

    // Record type passed on every request, including refresh and retry.
    private val mType = 2

    // At least one integer digit and exactly two decimals, so 0.5 prints as "0.50" and 12.5 as
    // "12.50".
    private val df = DecimalFormat("#0.00")


    override fun bindView(root: View) {


        // The refresh and end-of-list callbacks registered in initLoading use the controller, so
        // the controller is built first.
        initRecyclerView()

        initLoading()

    }

    override fun lazyLoadData() {
        loadPage(mType, 1)
    }

    private fun initRecyclerView() {
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        mRvRecord.layoutManager = layoutManager
        // Each UserDetailsLog in the controller's list is turned into a row model, together with
        // its index, by getBalanceRecordModel.
        controller = mRvRecord.buildModelsIndexed(UserDetailsLog::class.java) { index, data ->
            getBalanceRecordModel(index, data)
        }
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null)
    }

    private fun getBalanceRecordModel(index: Int, data: UserDetailsLog): EpoxyModel<*> {
        // A month header is shown for the first item and whenever the month changes from the previous item
        var sp = index == 0
        // Times are in seconds, multiplied by 1000 to give milliseconds, reduced to a month and
        // parsed back with "yyyy-MM" so the two rows compare as plain longs. Equal values mean the
        // same month, so no header is shown.
        if (index > 0 && index < controller.getList<Any>().size) {
            val lastItem = controller.getList<Any>()[index - 1] as UserDetailsLog
            val s1 = DateTimeUtils.stringToLong(
                    DateTimeUtils.getMonth(getLongNumFromStr(lastItem.add_time) * 1000).toString(), "yyyy-MM")
            val s2 = DateTimeUtils.stringToLong(
                    DateTimeUtils.getMonth(getLongNumFromStr(data.add_time) * 1000).toString(), "yyyy-MM")
            sp = (s1 != s2)
        }

        // Records from the current year show only the month ("M月"), and older ones also show the
        // year ("yyyy年M月").
        val tempTime = DateTimeUtils.getSingleYear(System.currentTimeMillis()).toString()
        val tempTime2 = DateTimeUtils.getSingleYear(getLongNumFromStr(data.add_time) * 1000).toString()

        val time = if (tempTime == tempTime2) {
            DateTimeUtils.getDateTimeString(getLongNumFromStr(data.add_time) * 1000, "M月").toString()
        } else {
            DateTimeUtils.getDateTimeString(getLongNumFromStr(data.add_time) * 1000, "yyyy年M月").toString()
        }
        // The header flag and label are stored on the record as well as on the model.
        data.isSuspend = sp
        data.showSuspendTime = time

        // The id joins index and order id. In the amount, detailstype "1" gives "+" and anything
        // else "-", and je is read as hundredths, so je "1250" with type "1" gives 12.5 and then
        // "+¥12.50".
        return BalanceRecordItem_().id("$index${data.orderid}").showTime(sp).monthText(time)
                .pretaxMoney(data.pretax_money)
                .title(data.title)
                .orderId(data.orderid)
                .balanceTime(data.add_time)
                .money("${if ("1" == data.detailstype) "+" else "-"}¥${df.format((getNumFromStr(data.je) / 100).toDouble())}")
                .statusText(data.status_text)
                .detailsType(data.detailstype)
                .isreward(data.isreward)
                .listener { v ->
                    if (v.id == R.id.tv_status_text) {
                        // Only these three reward codes open the remark page. Taps on any other
                        // row do nothing.
                        when (data.isreward) {
                            "11", "12", "13" -> {
                                val paramters: HashMap<String, Any> = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(context) as HashMap<String, Any>
                                paramters["remarkType"] = data.isreward
                                if (data.add_time.isNotEmpty()) {
                                    // add_time is in seconds and is shown down to the minute.
                                    val date = data.add_time.toLong() * 1000
                                    paramters["remarkTime"] = DateFormat.format("yyyy年MM月dd日 HH:mm", date).toString()
                                }
                                if (data.cash_remark != null) {
                                    // cash_remark is serialized and parsed back as a Map so the
                                    // Flutter page gets plain map data.
                                    paramters["cashRemark"] = JSON.parseObject(JSON.toJSONString(data.cash_remark),
                                            object : TypeReference<Map<String, Any>>() {})
                                }
                                val options = FlutterBoostRouteOptions.Builder()
                                        .pageName("wallet_remark_desc")
                                        .arguments(paramters)
                                        .build()

                                FlutterBoost.instance().open(options)
                            }
                        }

                    }
                }
    }

    // A null or unparsable value gives 0, so a bad time becomes 0 * 1000 = 0 milliseconds and is
    // still formatted, not thrown.
    private fun getLongNumFromStr(numStr: String?): Long {
        if (numStr == null) {
            return 0L
        }
        return try {
            numStr.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }


    // Same fallback for amounts: je "abc" gives 0f, which shows as "¥0.00".
    private fun getNumFromStr(numStr: String?): Float {
        if (numStr == null) {
            return 0f
        }
        return try {
            numStr.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    private fun initLoading() {
        mRvRecord.setOnRefreshListener {
            // Page requests are paused while the list is cleared and page 1 is reloaded, so the
            // endless loader cannot ask for a stale page number.
            loadingHelpers.pause()
            controller.clearList()
            loadPage(mType, 1)
        }
        loadingHelpers = RxEndlessLoadingHelpers.create(mRvRecord)
        // The helpers stay paused until userDetailsLogSuccess calls reset with the next page
        // number.
        loadingHelpers.pause()
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log {
            loadPage(mType, it)
        })
        // True puts the end-of-list footer on the controller. False hides the footer.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log {
                    if (it) {
                        controller.lastPage()
                    } else {
                        controller.loadingState(LoadMoreState.HIDE)
                    }
                })
    }

    private fun loadPage(type: Int, pageNo: Int) {
        // Only later pages show the footer spinner. Page 1 uses the refresh indicator or the
        // full-screen loading instead.
        if (pageNo > 1) {
            controller.showLoading()
        }
        mRequestPage = pageNo
        presenter.getBalanceRecord(type, pageNo)
    }

    override fun onMainApiError(key: String, throwable: Throwable) {
        dismissLoading()
        // The full-screen error and retry appear only when nothing is loaded yet. Otherwise the
        // loaded rows stay as they are and the footer offers a retry.
        if (ListHelper.isEmpty(controller.getList<Any>())) {
            ErrorNoticeUIHelper.showErrorUI(context, warrperView, throwable) {
                loading("", true)
                loadPage(mType, 1)
            }
        } else {
            loadFailed(throwable.message ?: "", mRequestPage)
        }
    }

    override fun userDetailsLogSuccess(pageData: UserDetailsLogPageData?, pageNum: Int) {
        // Only the first page updates the host activity's description line, and only when the host
        // is WalletBillActivity. A blank desc hides that line.
        if (pageNum == 1 && activity is WalletBillActivity) {
            if(pageData?.desc.isNullOrBlank()){
                (activity as WalletBillActivity).findViewById<TextView>(R.id.mTvDesc).gone()
            }else{
                (activity as WalletBillActivity).findViewById<TextView>(R.id.mTvDesc).visible()
                (activity as WalletBillActivity).findViewById<TextView>(R.id.mTvDesc).text = pageData?.desc
            }
        }
        ErrorNoticeUIHelper.removeErrorUI(warrperView)
        dismissLoading()
        hideErrorView()

        mRvRecord.setRefreshing(false)
        // A null page or one with no content is handled like a failure: on page 1 the empty layout
        // is shown, and on later pages a footer retry appears.
        if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {
            loadFailed(getString(R.string.not_found), pageNum)
            return
        }
        emptyLayout.visibility = View.GONE
        mRvRecord.visibility = View.VISIBLE
        isLastPage = true
        // Without page info the helpers are reset with 0.
        var pageNo = 0;
        if (pageData.page != null) {
            pageNo = pageData.page?.nextPageNo ?: 0
            isLastPage = pageData.page?.lastPage() ?: true
        }
        controller.appendList(pageData.pageContent, pageData.page)
        // Resetting with the next page number resumes the endless loader after the new rows are
        // appended.
        loadingHelpers.reset(pageNo)
    }

    private fun loadFailed(msg: String, pageNo: Int) {
        dismissLoading()
        mRvRecord.setRefreshing(false)
        // Later pages keep the rows already loaded. The helpers are paused, and the footer retry
        // reloads exactly this page.
        if (pageNo > 1) {
            loadingHelpers.pause()
            loadingHelpers.loadingFinish(false)
            controller.loadingFailed {
                loadPage(mType, pageNo)
            }
        } else {
            // A failed first page swaps the list for the empty layout.
            mRvRecord.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }
    }


    // Left empty. This fragment shows errors through ErrorNoticeUIHelper and emptyLayout.
    override fun showErrorView(msg: CharSequence, icon: Int) {
    }

    override fun createPresenter(context: Context): BalanceRecordPresenter {
        return BalanceRecordPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_balance_record
    }
}
