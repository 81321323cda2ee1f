/*
 * Hosts the block home page fragment and sets up the title bar from the entry mode in from, which
 * is read from intent extras together with actId. Only when from is "digital" does the page show
 * the join-block task subtitle and title, and on each resume it asks the presenter for the task
 * status using actId. showDigitalTaskStatus then sets the task icon image from that status. A
 * follow-change stream from the block list can also switch the icon to the completed image while
 * the page is open. Tapping the icon closes the page.
 */
package com.lanridex.android.module.block.specialblock.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ktext.invisible
import com.lanridex.android.data.response.DigitalTaskStatusBean
import com.lanridex.android.module.block.BlockListActivity
import com.lanridex.android.module.block.specialblock.contract.BlockHomePageActivityContract
import com.lanridex.android.module.block.specialblock.presenter.BlockHomePageActivityPresenter
import com.lanridex.android.module.block.specialblock.ui.fragment.BlockHomePageFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import java.util.concurrent.TimeUnit

/**
 * 街区首页；从 digital 任务进入时显示加入街区任务的完成状态
 */
@Route(path = BlockHomePageActivity.ROUTE_PATH)
class BlockHomePageActivity : BaseKtMvpActivity<BlockHomePageActivityContract.View, BlockHomePageActivityPresenter>(),
        BlockHomePageActivityContract.View {

    /**
     * Exposed as a plain Java field for the performance monitoring instrumentation.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Left empty, so error views requested through the view contract show nothing on this screen.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    /**
     * Does nothing for a null bean. Otherwise status "1" selects the completed icon, and any other
     * value (null included) selects the incomplete one; the icon is then made visible. For
     * example, status "0" shows icon_incomplete_add_block.
     */
    override fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?) {
        digitalTaskStatusBean?.run {
            if ("1" == this.status) {
                findViewById<ImageView>(R.id.mIvAddBlockTask).setImageResource(R.mipmap.icon_complete_add_block)
            } else {
                findViewById<ImageView>(R.id.mIvAddBlockTask).setImageResource(R.mipmap.icon_incomplete_add_block)
            }
            findViewById<ImageView>(R.id.mIvAddBlockTask).visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): BlockHomePageActivityPresenter = BlockHomePageActivityPresenter()
    override fun getContentViewLayout(): Int = R.layout.activity_block_home_page
    override fun isVisibilityStatusBar(): Boolean = true

    /**
     * Entry mode from the KEY_TYPE extra. Only "digital" changes behaviour; the empty default
     * gives the plain block page.
     */
    @JvmField
    var from: String = ""
    /**
     * Activity id from the KEY_ACT_ID extra, sent with the task status request in digital mode.
     */
    @JvmField
    var actId: String = ""

    /**
     * Both Rx subscriptions below use bindToLifecycle, so they stop with the activity instead of
     * outliving it.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        // The fragment receives the next analytics page info and the entry mode.
        val fragment = BlockHomePageFragment.newInstance(SaDataHelper.nextSaPageInfo(this), from)
        val transaction = supportFragmentManager.beginTransaction()
        val addTransaction = transaction.add(com.sun.easysnackbar.R.id.container, fragment)
        VdsAgent.onFragmentTransactionAdd(transaction, com.sun.easysnackbar.R.id.container, fragment, addTransaction)
        // A hide followed by a show in the same transaction leaves the fragment visible. Each step
        // is also reported to the tracking agent beside the real fragment call.
        val hideTransaction = addTransaction.hide(fragment)
        val showTransaction = hideTransaction.show(fragment)
        VdsAgent.onFragmentShow(hideTransaction, fragment, showTransaction)
        // commitAllowingStateLoss still commits if the activity state has already been saved. The
        // cost is that this change can be lost on restore.
        showTransaction.commitAllowingStateLoss()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            finish()
        }
        findViewById<TextView>(R.id.title_btn).invisible()
        // Digital mode shows the subtitle with the task title. Only the other branch touches the
        // task icon, hiding it, and onResume requests status only in digital mode, so the icon
        // stays hidden there.
        if ("digital" == from) {
            val subTitle = findViewById<TextView>(R.id.mTvTitleSubTitle)
            subTitle.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(subTitle, View.VISIBLE)
            findViewById<TextView>(R.id.title_name).text = "加入以下任意街区得1碎片"
            findViewById<TextView>(R.id.mTvTitleSubTitle).text = "街区"
        } else {
            val subTitle = findViewById<TextView>(R.id.mTvTitleSubTitle)
            subTitle.visibility = View.GONE
            VdsAgent.onSetViewVisibility(subTitle, View.GONE)
            findViewById<TextView>(R.id.title_name).text = "街区"
            findViewById<ImageView>(R.id.mIvAddBlockTask).visibility = View.GONE
        }
        // throttleFirst passes the first tap and drops further taps within one second, so a quick
        // double tap calls finish once.
        RxView.clicks(findViewById<ImageView>(R.id.mIvAddBlockTask))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { finish() })
        // Follow changes published by the block list are delivered on the main thread. A true
        // second value in digital mode marks the task completed at once, without waiting for the
        // next status request.
        BlockListActivity.blockFollowOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log {
                    if (it.second == true && "digital" == from) {
                        findViewById<ImageView>(R.id.mIvAddBlockTask).setImageResource(R.mipmap.icon_complete_add_block)
                    }
                })
    }

    /**
     * Refetches the status on every resume, so coming back from joining a block refreshes the
     * icon.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        if ("digital" == from) {
            presenter.getDigitalTaskStatus(actId, "1")
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    // 性能监控生命周期埋点
    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the base class creation work falls inside the
        // traced span. The end mark follows it.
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

    companion object {
        const val ROUTE_PATH = "/block/BlockHomePageActivity"
    }
}
