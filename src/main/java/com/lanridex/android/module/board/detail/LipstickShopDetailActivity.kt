/*
 * Shows a lipstick shop detail screen by hosting one LipstickShopDetailFragment, built in bindView
 * from gid, uid, boardId and articleId. It also times how long the screen is visible: onStart
 * stamps startTime, each onStop adds the elapsed time to durationTime, and onDestroy reports the
 * total once along with data from the fragment's headerBean. On back press it returns RESULT_OK
 * with the fragment's isOwn value. Most other lifecycle overrides just wrap the superclass call in
 * NBS instrumentation calls.
 */
package com.lanridex.android.module.board.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FormatUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@Route(path = LipstickShopDetailActivity.ROUTE_PATH)
class LipstickShopDetailActivity : BaseKtActivity() {
    companion object {
        const val ROUTE_PATH = "/board/detail/LipstickShopDetailActivity"

        /**
         * Kept in the companion, so one Output is shared by every instance of the activity rather
         * than created per screen.
         */
        @JvmStatic
        var mLipstickShopDataOutput = Output.create<Boolean>()
    }

    @JvmField var _nbs_trace: NBSTraceUnit? = null

    // The following fields are filled from the intent extras by the ARouter injector
    @JvmField var gid: String? = ""

    @JvmField var uid: String? = ""

    @JvmField var boardId: String? = ""

    @JvmField var articleId: String? = ""

    /**
     * Only bindView sets this, and onDestroy and onBackPressed read it, so both rely on bindView
     * having run first.
     */
    private lateinit var lipstickShopDetailFragment: LipstickShopDetailFragment

    override fun bindView(savedInstanceState: Bundle?) {

        setSwipeBackEnable(false)

        // gid must be non-null here or the !! throws; the other three fall back to an empty string
        // when null.
        lipstickShopDetailFragment = LipstickShopDetailFragment.getInstance(gid!!, uid ?: "", boardId ?: "", articleId ?: "")

        supportFragmentManager.beginTransaction().apply {
            // add runs first and its transaction goes to VdsAgent with the container id and
            // fragment; commitAllowingStateLoss then commits even after state has been saved.
            VdsAgent.onFragmentTransactionAdd(this, R.id.fl_lipsitckShopDetail, lipstickShopDetailFragment,
                    add(R.id.fl_lipsitckShopDetail, lipstickShopDetailFragment))
        }.commitAllowingStateLoss()
    }

    override fun getContentViewLayout(): Int = R.layout.activity_lipstick_shop_detail
    /**
     * startTime holds the elapsedRealtime of the last onStart; durationTime sums visible
     * milliseconds over every start/stop cycle.
     */
    private var startTime: Long = 0
    private var durationTime: Long = 0
    override fun isVisibilityStatusBar(): Boolean = true

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        if (startTime > 0) {
            if (startTime > 0) {
                // For example, visible for 3000 ms, stopped, then visible for another 2000 ms
                // gives durationTime 5000.
                durationTime += SystemClock.elapsedRealtime() - startTime
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (durationTime > 0) {
            val durationSeconds = FormatUtils.formatDurationSeconds(durationTime)
            // Nothing is reported when the formatted seconds are not above zero, even if some
            // milliseconds were counted.
            if (durationSeconds > 0.0) {
                SaDataHelper
                        .onLipstickDetailsDurationEnd(gid, lipstickShopDetailFragment.headerBean?.isOwn == 1
                                , lipstickShopDetailFragment.headerBean?.goodsInfo?.brandName + lipstickShopDetailFragment.headerBean?.goodsInfo?.title,
                                durationSeconds,
                                SaPageInfo(
                                        getScreenName(),
                                        getSaReferrer(),
                                        getReferrerArea(),
                                        getReferrerIndex()
                                ))
            }
        }
    }

    override fun onBackPressed() {
        // A fresh Intent replaces the activity's own, so only isOwn goes back to the caller with
        // RESULT_OK.
        intent = Intent()
        intent.putExtra("isOwn", lipstickShopDetailFragment.headerBean?.isOwn)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        // Stamped after super.onStart, so each visible period runs from here to the next onStop.
        startTime = SystemClock.elapsedRealtime()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the superclass's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
}
