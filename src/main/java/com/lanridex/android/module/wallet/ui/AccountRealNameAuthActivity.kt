/*
 * Hosts the account real-name verification screen. The router fills `from` and `actId` from the
 * route extras. On a fresh start, `bindView` adds one of three verification fragments to the
 * container, chosen by `from`. The companion object also holds a shared Boolean `Output` stream,
 * which the shown code never emits on.
 */
package com.lanridex.android.module.wallet.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.module.wallet.ui.fragment.DigitalRealNameAuthFragment
import com.lanridex.android.module.wallet.ui.fragment.OnlyBindPhoneRealNameAuthFragment
import com.lanridex.android.module.wallet.ui.fragment.RealNameAuthFragment
import kotlinx.android.synthetic.main.activity_account_realname_auth.*

/**
 * 账号实名认证。
 * 类型[from] wallet onlyBind digital
 */
@Route(path = AccountRealNameAuthActivity.ROUTE_PATH)
class AccountRealNameAuthActivity : BaseKtActivity() {
    // The three type constants are the values `bindView` matches `from` against. Any other value,
    // including the empty default, gets the wallet fragment.
    companion object {
        const val ROUTE_PATH = "/wallet/AccountRealNameAuthActivity"
        const val WALLET = "wallet"
        const val ONLY_BIND = "onlyBind"
        const val DIGITAL = "digital"

        @JvmStatic
        val accountResult: Output<Boolean> = Output.publish()
    }

    // Holds the "KEY_TYPE" extra; if the route carries no such extra, it stays "".
    @JvmField
    @Autowired(name = "KEY_TYPE")
    var from = ""

    // Holds the "KEY_ACT_ID" extra, which is only passed on when `from` is `DIGITAL`.
    @JvmField
    @Autowired(name = "KEY_ACT_ID")
    var actId = ""

    override fun getContentViewLayout(): Int {
        return R.layout.activity_account_realname_auth
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    // Empty on purpose: this screen shows no error view.
    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "账号实名认证"
        back.setOnClickListener { finish() }
        // After recreation, the fragment manager restores the fragment added earlier, so adding
        // again would stack a second copy in the container.
        if (savedInstanceState != null) return

        // Example: `from` = "onlyBind" picks the phone-binding fragment, and `from` = "" picks
        // `RealNameAuthFragment`. Each choice gets fresh page info from `nextSaPageInfo`.
        var fragment: BaseKtMvpFragment<*, *>
        when (from) {
            DIGITAL -> {
                fragment = DigitalRealNameAuthFragment.newInstance(SaDataHelper.nextSaPageInfo(this), actId)
            }
            ONLY_BIND -> {
                fragment = OnlyBindPhoneRealNameAuthFragment.newInstance(SaDataHelper.nextSaPageInfo(this))
            }
            else -> {
                fragment = RealNameAuthFragment.newInstance(SaDataHelper.nextSaPageInfo(this))
            }
        }
        // `commitAllowingStateLoss` lets the add go through even after state has been saved,
        // though the add may then be lost on restore.
        supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss()
    }
}
