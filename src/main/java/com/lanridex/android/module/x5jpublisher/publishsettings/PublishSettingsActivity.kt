/*
 * Lets the user choose who can see a post and, optionally, a scheduled publish time, reading and
 * writing both directly on the shared TimelineData publisher model. The result carries no data.
 * bindView restores the controls from the model first and only then attaches the listeners.
 * finish() clears any schedule on a private post before returning RESULT_OK. A scheduledTimeMillis
 * of -1, or any value not above zero, means no schedule and shows an empty time label.
 */
package com.lanridex.android.module.x5jpublisher.publishsettings

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class PublishSettingsActivity : BaseKtActivity() {
    companion object {
        const val ROUTE_PATH = "/xwjPublisher/PublishSettingsActivity"
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getContentViewLayout(): Int {
        return R.layout.activity_publish_settings
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_name).text = "发布设置"
        val titleBtn = findViewById<TextView>(R.id.title_btn)
        // INVISIBLE rather than GONE keeps the title button's space in the title bar layout.
        titleBtn.visibility = View.INVISIBLE
        VdsAgent.onSetViewVisibility(titleBtn, View.INVISIBLE)
        // initData must run before initListener: its RadioGroup.check calls happen while no change
        // listener is set, so restoring the saved state does not re-run the listener's writes to
        // the model.
        initData()
        initListener()
    }

    private fun initListener() {
        // The timing row opens the date picker at most once per second, and the two permission
        // rows forward taps to their radio buttons, throttled to 200 ms.
        RxView.clicks(findViewById<ConstraintLayout>(R.id.mClTiming))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { showTimePickerDialog() })
        RxView.clicks(findViewById<LinearLayout>(R.id.mLlAllLook))
            .compose(bindToLifecycle())
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe(ErrorSubscriber.log { findViewById<RadioGroup>(R.id.mRgPermissions).check(R.id.mRbAllLook) })
        RxView.clicks(findViewById<LinearLayout>(R.id.mLlOnlyOwnLook))
            .compose(bindToLifecycle())
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe(ErrorSubscriber.log { findViewById<RadioGroup>(R.id.mRgPermissions).check(R.id.mRbOnlyOwnLook) })

        findViewById<RadioGroup>(R.id.mRgPermissions).setOnCheckedChangeListener { group, checkId ->
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkId)
            // Choosing a radio button only updates ownVisible and the visibility of the timing
            // controls. A schedule that is already set stays in the model until finish() clears it
            // for private posts.
            when (checkId) {
                R.id.mRbAllLook -> {
                    TimelineData.instance().publisherModel?.ownVisible = false
                    showTimePickerButton()
                }
                R.id.mRbOnlyOwnLook -> {
                    TimelineData.instance().publisherModel?.ownVisible = true
                    findViewById<TextView>(R.id.mTvConstellation).gone()
                    findViewById<ConstraintLayout>(R.id.mClTiming).gone()
                }
            }
        }
    }

    private fun initData() {
        // A private post is given no schedule, so its time is reset to -1 and the timing controls
        // are hidden; otherwise the timing controls follow showTimePickerButton's edit rules.
        if (TimelineData.instance().publisherModel?.ownVisible == true) {
            findViewById<RadioGroup>(R.id.mRgPermissions).check(R.id.mRbOnlyOwnLook)
            TimelineData.instance().publisherModel?.scheduledTimeMillis = -1
            findViewById<TextView>(R.id.mTvConstellation).gone()
            findViewById<ConstraintLayout>(R.id.mClTiming).gone()
        } else {
            findViewById<RadioGroup>(R.id.mRgPermissions).check(R.id.mRbAllLook)
            showTimePickerButton()
        }

        // A null model and a non-positive time both lead to the empty label, so -1 gives "". A
        // stored time is formatted as month, day, hour and minute.
        if ((TimelineData.instance().publisherModel?.scheduledTimeMillis ?: 0L) > 0) {
            findViewById<TextView>(R.id.mTvTiming).text = DateTimeUtils.getDateTimeString(
                TimelineData.instance().publisherModel.scheduledTimeMillis,
                "MM月dd日 HH:mm"
            )
        } else {
            findViewById<TextView>(R.id.mTvTiming).text = ""
        }
    }

    /**
     * 编辑且无 preArticleId 时隐藏定时发布选项
     */
    private fun showTimePickerButton() {
        // When not editing, the timing controls are always shown, and every branch toggles the
        // same two views together.
        if (TimelineData.instance().publisherModel.mIsEditor) {
            if (TimelineData.instance().publisherModel.preArticleId.isNullOrBlank()) {
                findViewById<TextView>(R.id.mTvConstellation).gone()
                findViewById<ConstraintLayout>(R.id.mClTiming).gone()
            } else {
                findViewById<TextView>(R.id.mTvConstellation).visible()
                findViewById<ConstraintLayout>(R.id.mClTiming).visible()
            }
        } else {
            findViewById<TextView>(R.id.mTvConstellation).visible()
            findViewById<ConstraintLayout>(R.id.mClTiming).visible()
        }
    }

    private fun showTimePickerDialog() {
        val nowTime = System.currentTimeMillis()
        val minDate = Calendar.getInstance()
        // The selectable range runs from 30 minutes (1,800,000 ms) to 60 days (5,184,000,000 ms)
        // after now. The trailing L makes the 60-day product a Long, since it exceeds Int's
        // 2,147,483,647.
        minDate.timeInMillis = nowTime + 30 * 60 * 1000
        val maxDate = Calendar.getInstance()
        maxDate.timeInMillis = nowTime + 60 * 24 * 60 * 60 * 1000L
        // The picker opens at the stored schedule if there is one, and otherwise at the earliest
        // allowed time.
        val currentDate = if (TimelineData.instance().publisherModel.scheduledTimeMillis > 0) {
            Calendar.getInstance().also { it.timeInMillis = TimelineData.instance().publisherModel.scheduledTimeMillis }
        } else {
            minDate
        }
        DialogFragmentHelper.showPublishSettingDatePickerDialog(this, currentDate, Pair(minDate, maxDate),
            View.OnClickListener {
                VdsAgent.lambdaOnClick(it)
                TimelineData.instance().publisherModel?.scheduledTimeMillis = -1
                findViewById<TextView>(R.id.mTvTiming).text = ""
            },
            { date: Date, _: View? ->
                TimelineData.instance().publisherModel?.scheduledTimeMillis = date.time
                findViewById<TextView>(R.id.mTvTiming).text =
                    DateTimeUtils.getDateTimeString(date.time, "MM月dd日 HH:mm")
            })
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        // A private post leaves with no schedule, even if one was picked before switching to
        // only-own.
        if (TimelineData.instance().publisherModel?.ownVisible == true) {
            TimelineData.instance().publisherModel?.scheduledTimeMillis = -1
        }
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override calls NBS instrumentation before the superclass call and, except
        // in onStop, after it as well.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
