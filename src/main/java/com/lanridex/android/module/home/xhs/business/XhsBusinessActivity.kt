/*
 * Hosts one fragment under a title bar and reports how long the page was on screen. Visible time
 * is added up over onStart/onStop pairs and reported once in onDestroy. Each lifecycle override
 * wraps its super call in begin/end calls to the instrumentation agent.
 */
package com.lanridex.android.module.home.xhs.business

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

class XhsBusinessActivity : BaseKtActivity() {

    /**
     * Set on each onStart from elapsedRealtime, which is monotonic and unaffected by wall-clock
     * changes; stays 0 until the first start.
     */
    private var startTime: Long = 0
    /**
     * Total milliseconds visible across every start/stop cycle, e.g. 3000 ms then 2500 ms gives
     * 5500.
     */
    private var durationTime: Long = 0
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_xhs_business
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_name).text = "免费试"
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_btn).visibility = View.INVISIBLE
        val fragment: Fragment = XhsBusinessFragment.getInstance()
        // Commits allowing state loss, so the add still goes through if the activity state was
        // already saved, but the transaction may not be restored.
        supportFragmentManager.beginTransaction().add(com.sun.easysnackbar.R.id.container, fragment)
                .show(fragment)
                .commitAllowingStateLoss()
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        const val ROUTE_PATH = "/business/XhsBusinessActivity"
    }

    //-----------------------------------------------------数据上报-----------------------------------------------------//
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        startTime = SystemClock.elapsedRealtime()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        // Adds the time since the latest onStart to the running total before the activity stops.
        if (startTime > 0 && startTime > 0) {
            durationTime += SystemClock.elapsedRealtime() - startTime
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Reports only when some visible time was recorded and its conversion to seconds is
        // positive, so a page shown too briefly sends nothing.
        if (durationTime > 0) {
            val durationSec = FormatUtils.formatDurationSeconds(durationTime)
            if (durationSec > 0) {
                SaDataHelper.onFreeTryPageDurationEnd(durationSec, "2710")
            }
        }
        super.onDestroy()
    }
}
