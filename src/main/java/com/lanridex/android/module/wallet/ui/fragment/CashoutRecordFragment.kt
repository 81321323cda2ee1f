/*
 * Shows a paged list of cashout records, loaded through CashoutRecordPresenter and drawn as Epoxy
 * models in mRvRecord. The lazy first load, pull-to-refresh and endless-scroll page requests all
 * go through loadPage. loadPage stores mPageNo and asks the presenter for that page. The result
 * comes back to userDetailsLogSuccess or onMainApiError. On success the page is appended to the
 * paging controller and the endless-loading helper is reset to the next page number. On failure,
 * page 1 shows an empty layout or a full-screen error, and later pages show a retry footer.
 */
package com.lanridex.android.module.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ErrorNoticeUIHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.response.UserDetailsLog
import com.lanridex.android.data.response.UserDetailsLogPageData
import com.lanridex.android.module.wallet.contract.CashoutRecordContract
import com.lanridex.android.module.wallet.item.MyCashoutRecordItem_
import com.lanridex.android.module.wallet.presenter.CashoutRecordPresenter
import com.lanridex.android.module.wallet.ui.WalletBillActivity

import kotlinx.android.synthetic.main.fragment_balance_record.*

import java.text.DecimalFormat

/**
 * “提现记录：1”
 */
class CashoutRecordFragment : BaseKtMvpFragment<CashoutRecordContract.View, CashoutRecordPresenter>(), CashoutRecordContract.View {

    companion object {
        fun newInstance(saPageInfo: SaPageInfo): CashoutRecordFragment {
            val frag = CashoutRecordFragment()
            frag.setArguments(Bundle(), saPageInfo)
            return frag
        }
    }

    /**
     * Every loadPage call in this fragment passes mType, so each request uses the same fixed type
     * 1.
     */
    private val mType = 1

    /**
     * Keeps at least one integer digit and exactly two decimals, so 12.5 becomes "12.50" and 0.3
     * becomes "0.30".
     */
    private val df = DecimalFormat("#0.00")
    private lateinit var controller: SimplePagingController
    private var isLastPage: Boolean = false
    /**
     * Holds the page of the latest request, so onMainApiError can tell a first-page failure from a
     * later-page failure.
     */
    private var mPageNo = 1

    /**
     * 分页加载
     */
    private lateinit var loadingHelpers: RxEndlessLoadingHelpers
    override fun bindView(root: View) {
        initRecyclerView()
        initLoading()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_balance_record
    }

    override fun lazyLoadData() {
        loadPage(mType, 1)
    }

    private fun initRecyclerView(){
        val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mRvRecord.layoutManager = manager
        // The builder passes each item's index, which lets getRecordModel look at the previous
        // record to decide on a month header.
        controller = mRvRecord
                .buildModelsIndexed(UserDetailsLog::class.java, { index, data ->
                    getRecordModel(index, data)
                })
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null)
    }

    private fun initLoading(){
        // Pauses endless loading before clearing the list, so scrolling cannot request another
        // page while page 1 is reloaded.
        mRvRecord.setOnRefreshListener {
            loadingHelpers.pause()
            controller.clearList()
            loadPage(mType, 1)
        }

        loadingHelpers = RxEndlessLoadingHelpers.create(mRvRecord)
        loadingHelpers.pause()
        // Page numbers requested by scrolling flow into loadPage with the same type as the first
        // load.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log<Int> { integer -> loadPage(mType, integer) })
        // A true value shows the end footer, and false hides the footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log<Boolean> { aBoolean ->
            if (aBoolean) {
                controller.lastPage()
            } else{
                controller.loadingState(LoadMoreState.HIDE)
            }
        })
    }

    private fun loadPage(type: Int, pageNo: Int) {
        // Only later pages show the footer spinner, because page 1 relies on the refresh indicator
        // or the loading dialog.
        if (pageNo > 1){
            controller.showLoading()
        }
        mPageNo = pageNo
        presenter.getCashoutRecord(type, pageNo)
    }

    override fun onMainApiError(key: String, throwable: Throwable) {
        dismissLoading()
        mRvRecord.setRefreshing(false)
        // With no rows, a full-screen error is shown whose retry shows loading and reloads page 1.
        // With rows and a later page failing, a retry footer is shown instead. Otherwise only the
        // spinners stop.
        if (ListHelper.isEmpty(controller.getList<Any>())) {
            ErrorNoticeUIHelper.showErrorUI(context, warrperView!!, throwable) {
                loading("", true)
                loadPage(mType, 1)
            }
        } else if (mPageNo > 1) {
            loadFailed(throwable.message, mPageNo)
        }
    }

    private fun getRecordModel(index: Int, data: UserDetailsLog): EpoxyModel<*> {
        //显示月份
        var showTime = false
        // The first row always gets a month header. A later row gets one only when its month
        // differs from the previous row's. add_time is in seconds, so it is multiplied by 1000 to
        // get milliseconds.
        if (index == 0) {
            showTime = true
        } else if (index > 0) {
            //判断上一个Item跟这个Item的时间
            if(index < controller.getList<Any>().size){
                val time = getLongNumFromStr((controller.getList<Any>()[index - 1] as UserDetailsLog).add_time)
                val month = DateTimeUtils.getMonth(time * 1000).toString()
                val afterMonth = DateTimeUtils.getMonth(getLongNumFromStr(data.add_time) * 1000).toString()
                if (DateTimeUtils.stringToLong(month, "yyyy-MM") != DateTimeUtils.stringToLong(afterMonth, "yyyy-MM")) {
                    showTime = true
                }
            }
        }
        val currentYear = DateTimeUtils.getSingleYear(System.currentTimeMillis()).toString()
        val recordYear = DateTimeUtils.getSingleYear(getLongNumFromStr(data.add_time) * 1000).toString()
        // Records from the current year show only the month, such as "3月". Records from other
        // years also carry the year in front.
        var str = if (currentYear == recordYear){
            DateTimeUtils.getDateTimeString(getLongNumFromStr(data.add_time) * 1000, "M月").toString()
        } else {
            DateTimeUtils.getDateTimeString(getLongNumFromStr(data.add_time) * 1000, "yyyy年M月").toString()
        }
        // The id joins index and orderid, so the same order at two positions gets two distinct
        // model ids.
        return MyCashoutRecordItem_()
                .id(index.toString() + data.orderid)
                .showTime(showTime)
                .monthText(str)
                .orderId(data.orderid)
                .cashoutTime(data.add_time)
                .payTime(data.pay_time)
                .remark(data.remark)
                .money("-¥" + df.format((getNumFromStr(data.je) / 100).toDouble()))
                .statusText(data.status_text)
                .status(data.status)
                .listener { model, parentView, clickView, position ->

                }
    }

    /**
     * Returns 0 for null or unparsable text, so a bad add_time is treated as epoch 0 instead of
     * throwing.
     */
    private fun getLongNumFromStr(numStr: String?): Long {
        var num: Long = 0
        if (numStr != null) {
            try {
                num = java.lang.Long.valueOf(numStr)
            } catch (e: Exception) {
                e.printStackTrace()
                num = 0
            }

        }
        return num
    }

    /**
     * Works the same way for amounts: null or unparsable text gives 0f, and the amount shows as
     * "-¥0.00".
     */
    private fun getNumFromStr(numStr: String?): Float {
        var num = 0f
        if (numStr != null) {
            try {
                num = java.lang.Float.valueOf(numStr)
            } catch (e: Exception) {
                e.printStackTrace()
                num = 0f
            }

        }
        return num
    }

    override fun userDetailsLogSuccess(pageData: UserDetailsLogPageData?, pageNum: Int) {
        //显示提示
        if(pageNum == 1 && activity is WalletBillActivity) {
            if (pageData?.desc.isNullOrBlank()) {
                (activity as WalletBillActivity).run { findViewById<TextView>(R.id.mTvDesc).gone() }
            } else {
                (activity as WalletBillActivity).run {
                    findViewById<TextView>(R.id.mTvDesc).visible()
                    findViewById<TextView>(R.id.mTvDesc).text = pageData?.desc
                }
            }
        }

        ErrorNoticeUIHelper.removeErrorUI(warrperView)
        dismissLoading()
        hideErrorView()
        mRvRecord.setRefreshing(false)

        // Null or empty content is handled by loadFailed. For page 1 it shows the empty layout,
        // and for a later page it shows a retry footer for that page.
        if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {
            loadFailed(getString(R.string.not_found), pageNum)
            return
        }

        emptyLayout.setVisibility(View.GONE)
        mRvRecord.setVisibility(View.VISIBLE)

        var nextPageNo = 0

        // Without page info the response counts as the last page, and nextPageNo stays 0.
        isLastPage = true
        if(pageData.page != null) {
            nextPageNo = pageData.page.nextPageNo
            isLastPage = pageData.page.lastPage()
        }

        controller.appendList(pageData.pageContent, pageData.page)
        // Reset is given the server's next page number, and requestPage later emits it back to
        // loadPage.
        loadingHelpers.reset(nextPageNo)
    }

    private fun loadFailed(msg: String?, pageNo: Int) {
        dismissLoading()
        mRvRecord.setRefreshing(false)
        // A failed later page pauses paging and marks loading as unsuccessful. The footer retry
        // then reloads that same page number.
        if (pageNo > 1) {
            loadingHelpers.pause()
            loadingHelpers.loadingFinish(false)
            controller.loadingFailed {
                loadPage(mType, pageNo)
            }
        } else {
            // A failed first page swaps the list for emptyLayout, and userDetailsLogSuccess
            // reverses this swap.
            mRvRecord.setVisibility(View.GONE)
            emptyLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun showErrorView(msg: CharSequence, icon: Int) {

    }

    override fun createPresenter(context: Context): CashoutRecordPresenter {
        return CashoutRecordPresenter()
    }
}
