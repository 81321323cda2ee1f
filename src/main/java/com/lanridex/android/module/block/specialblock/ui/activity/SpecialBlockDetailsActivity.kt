/*
 * Hosts a single SpecialBlockDetailsFragment and hands it the block id, entry mode and detail
 * content taken from intent extras. The activity closes when the fragment invokes its back
 * listener. The lifecycle overrides only wrap the base calls with performance monitoring marks and
 * add no screen logic of their own.
 */
package com.lanridex.android.module.block.specialblock.ui.activity

import android.os.Bundle
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.module.block.specialblock.ui.fragment.SpecialBlockDetailsFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * Description: 专题街区详情
 */
@Route(path = SpecialBlockDetailsActivity.ROUTE_PATH)
class SpecialBlockDetailsActivity : BaseKtActivity() {

    /**
     * Exposed as a plain Java field for the performance monitoring instrumentation.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getContentViewLayout(): Int = R.layout.activity_special_block_details

    override fun isVisibilityStatusBar(): Boolean = true

    /**
     * Block id from the KEY_JQ_ID extra; it stays empty when the extra is absent.
     */
    @JvmField
    var jqId: String = ""
    @JvmField
    var from: String = ""
    /**
     * Nullable detail content from the KEY_CONTENT extra, passed to the fragment unchanged, so the
     * fragment may receive null.
     */
    @JvmField
    var mBlockDetailInfo: String? = null

    override fun bindView(savedInstanceState: Bundle?) {
        val fragment = SpecialBlockDetailsFragment.newInstance(jqId, from, mBlockDetailInfo)
        // The fragment's back action ends the activity through this callback.
        fragment.mBackListener = {
            finish()
        }
        val transaction = supportFragmentManager.beginTransaction()
        val addTransaction = transaction.add(com.sun.easysnackbar.R.id.container, fragment)
        VdsAgent.onFragmentTransactionAdd(transaction, com.sun.easysnackbar.R.id.container, fragment, addTransaction)
        // Unlike the home page, the fragment is added with no hide and show pair.
        // commitAllowingStateLoss lets the commit proceed even after state is saved.
        addTransaction.commitAllowingStateLoss()
    }

    // 性能监控生命周期埋点
    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the base class creation work is inside the
        // traced span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Passes every key event straight to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This and the following lifecycle overrides report to the monitoring agent around the super
     * call. onStop reports only before super.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Left empty, so error views requested on this screen show nothing.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    companion object {
        const val ROUTE_PATH = "/block/SpecialBlockDetailsActivity"
    }
}
