/*
 * Shows a screen whose back icon closes it and whose mTvGoToMarket text view opens the device's
 * app store through AppUtils.openAppStore. Any exception from that call is caught and shown as a
 * short localized message rather than crashing the activity.
 */
package com.lanridex.android.module.push

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.utils.AppUtils
import com.lanridex.android.common.utils.ktext.click

class NoRouterUpDateActivity : BaseKtActivity() {

    override fun isVisibilityStatusBar(): Boolean = true

    override fun getContentViewLayout(): Int {
        return R.layout.activity_no_router_update
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.mTvGoToMarket).click {
            try {
                AppUtils.openAppStore(this@NoRouterUpDateActivity)
            } catch (e: Exception) {
                showMsg(getString(R.string.can_not_open_app_store))
            }
        }

    }

    /**
     * Left empty, so calls to show an error view have no visible effect on this screen.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * Route string under which this activity can be looked up.
         */
        const val ROUTE_PATH = "/push/NoRouterUpDateActivity"
    }
}
