/*
 * Shows the wallet bill screen as two swipeable tabs: income details and withdrawal details.
 * `bindView` fills the title list and fragment list in the same order, so entry i of each forms a
 * pair. It then gives both to `BaseTabAdapter` and links the sliding tab strip to the pager.
 */
package com.lanridex.android.module.wallet.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanridex.android.R
import com.lanridex.android.common.adapter.BaseTabAdapter
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ktext.invisible
import com.lanridex.android.module.wallet.ui.fragment.BalanceRecordFragment
import com.lanridex.android.module.wallet.ui.fragment.CashoutRecordFragment
import kotlinx.android.synthetic.main.activity_wallet_bill.*

@Route(path = WalletBillActivity.ROUTE_PATH)
class WalletBillActivity : BaseKtActivity() {
    companion object {
        const val ROUTE_PATH = "/wallet/WalletBillActivity"
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_wallet_bill
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    // The adapter reads pages from this list by index.
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    private lateinit var mBaseTabAdapter: BaseTabAdapter
    // Tab labels, read by the same index as `fragmentList`.
    private val title: MutableList<String> = arrayListOf()

    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "账单"
        title_btn.invisible()
        back.setOnClickListener { finish() }

        // Order must match the fragment adds: title 0 "收入明细" labels `BalanceRecordFragment`, and
        // title 1 labels `CashoutRecordFragment`.
        title.add("收入明细")
        title.add("提现明细")

        // Each fragment gets its own page info from a separate `nextSaPageInfo` call.
        fragmentList.add(BalanceRecordFragment.newInstance(SaDataHelper.nextSaPageInfo(this)))
        fragmentList.add(CashoutRecordFragment.newInstance(SaDataHelper.nextSaPageInfo(this)))

        mBaseTabAdapter = BaseTabAdapter(
                supportFragmentManager,
                fragmentList,
                title
        )
        mViewPager.adapter = mBaseTabAdapter
        // The tab strip is bound only after the pager has its adapter, so it links to a pager that
        // already holds both pages.
        mSlidingBoldTabLayout.setViewPager(mViewPager)
    }
}
