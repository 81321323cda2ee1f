/*
 * Shows the board list in a hosted fragment. When from is "digital", it also runs a browse
 * countdown that completes the task for actId. Route extras fill from, actId and countDown, and
 * bindView sets the title bar. onResume asks the presenter for the task status, and
 * showDigitalTaskStatus either shows the completed state or starts a one-second Timer. The timer
 * thread decrements the shared time field and posts progress to the UI; at zero it asks the
 * presenter to finish the task and cancels itself. onPause and onDestroy stop the timer, and a
 * later resume continues from the remaining seconds.
 */
package com.lanridex.android.module.board.homeboard

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.AppUtils
import com.lanridex.android.common.utils.ktext.invisible
import com.lanridex.android.data.response.DigitalTaskStatusBean
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.trello.rxlifecycle3.android.ActivityEvent

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@Route(path = BoardHomePageActivity.ROUTE_PATH)
class BoardHomePageActivity : BaseKtMvpActivity<BoardHomePageContract.View, BoardHomePagePresenter>(), BoardHomePageContract.View {
    /**
     * Filled from the "KEY_TYPE" extra by the generated injector. Only the value "digital" turns
     * on the countdown UI; any other value, including the empty default, shows the plain board.
     */
    @Autowired(name = "KEY_TYPE")
    @JvmField
    var from: String = ""

    /**
     * Task id passed to both presenter calls. When it is empty, setTaskCount(true) returns without
     * starting the countdown.
     */
    @Autowired(name = "KEY_ACT_ID")
    @JvmField
    var actId: String = ""

    /**
     * Countdown length in seconds from "KEY_TIME", 15 when the extra is absent; it is also the
     * divisor for the progress percentage.
     */
    @JvmField
    @Autowired(name = "KEY_TIME")
    var countDown = 15
    override fun getContentViewLayout(): Int = R.layout.activity_board_home_page

    override fun isVisibilityStatusBar(): Boolean = true

    override fun createPresenter(): BoardHomePagePresenter = BoardHomePagePresenter()

    override fun bindView(savedInstanceState: Bundle?) {
        // The fragment gets the next statistics page info and the origin string, and its own title
        // is hidden because this activity draws the title bar.
        val boardHomeFragment = BoardHomeFragment.newInstance(SaDataHelper.nextSaPageInfo(this), showTitle = false, form = from)
        supportFragmentManager.beginTransaction().add(com.sun.easysnackbar.R.id.container, boardHomeFragment).hide(boardHomeFragment).show(boardHomeFragment).commitAllowingStateLoss()
        // time is the live counter the timer decrements. It is seeded only here, so pausing and
        // resuming continues from the remaining seconds instead of restarting.
        time = countDown
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        val titleBtn = findViewById<TextView>(R.id.title_btn)
        titleBtn.invisible()
        if ("digital" == from) {
            findViewById<TextView>(R.id.mTvTitleSubTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_name).text = "浏览${countDown}s得1碎片"
            findViewById<TextView>(R.id.mTvTitleSubTitle).text = "榜单"
            // With a zero or negative countDown the prompt keeps the layout's own text.
            if (time > 0) {
                findViewById<TextView>(R.id.time_text).text = "逛逛榜单\n浏览${countDown}秒"
            }
            // Tapping the countdown area closes the page. throttleFirst drops repeat taps within
            // one second, and the subscription ends at DESTROY.
            RxView.clicks(findViewById<ConstraintLayout>(R.id.time_layout)).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log<Any> { finish() })
        } else {
            findViewById<TextView>(R.id.title_name).text = "榜单"
            findViewById<ConstraintLayout>(R.id.time_layout).visibility = View.GONE
            findViewById<TextView>(R.id.mTvTitleSubTitle).visibility = View.GONE
        }
    }

    override fun showFinishBoardDigitalTaskStatus(status: Boolean) {
    }

    /**
     * A null bean changes nothing. Status "1" shows a full bar and the completed text without a
     * timer; any other status starts the countdown, or resumes it after a stop.
     */
    override fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?) {
        if (digitalTaskStatusBean != null) {
            if ("1" == digitalTaskStatusBean.status) {
                findViewById<ProgressBar>(R.id.mProgressBar).progress = 100
                findViewById<TextView>(R.id.time_text).text = "任务完成\n点击返回"
            } else {
                setTaskCount(true)
            }
            findViewById<ConstraintLayout>(R.id.time_layout).visibility = View.VISIBLE
        }
    }


    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }


    override fun onRestart() {
        // The NBS instrumentation calls in each lifecycle override bracket the super call.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private var time = 0
    /**
     * 会在进入这个页面的时候开始计时
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        // Status is requested on every resume, so returning to the page re-runs
        // showDigitalTaskStatus and restarts a stopped countdown.
        if ("digital" == from) {
            presenter.getDigitalTaskStatus(actId, "2")
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        // The check runs 200 ms later on the main thread, posted through the title view. The
        // countdown stops only when AppUtils.isAppOnForeground returns false, so a pause that
        // leaves the app in the foreground keeps it counting.
        findViewById<TextView>(R.id.title_name).postDelayed({
            if (!AppUtils.isAppOnForeground(this)) {
                setTaskCount(false)
            }
        }, 200)
    }

    /**
     * Blocks scheduling a second task. It is set on start and cleared on stop only while time is
     * still positive, so once the countdown reaches zero it never starts again.
     */
    private var isTaskStart = false
    /**
     * 开始或停止每秒一次的浏览倒计时
     */
    private fun setTaskCount(isStart: Boolean) {
        if (isStart) {
            if (TextUtils.isEmpty(actId)) {
                return
            }
            if (isTaskStart) {
                return
            }
            isTaskStart = true
            // Timer and task are rebuilt after every stop because both are nulled when cancelled,
            // and a cancelled java.util.Timer or TimerTask cannot be scheduled again.
            if (mTimer == null) {
                mTimer = Timer()
            }
            if (mTimerTask == null) {
                mTimerTask = object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer thread, so views are touched only inside post blocks.
                        // With countDown 15, the first tick makes time 14 and progress
                        // (15-14)*100/15 = 6; the fifteenth tick makes time 0 and takes the else
                        // branch.
                        time--
                        if (time > 0) {
                            findViewById<TextView>(R.id.time_text)?.post {
                                findViewById<ProgressBar>(R.id.mProgressBar).progress = (countDown - time) * 100 / countDown
                                findViewById<TextView>(R.id.time_text)?.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.time_text)?.text = "逛逛榜单\n浏览${countDown}秒"

                            }
                        } else {
                            // The finish request and the completed display run on the main thread.
                            // The timer is cancelled from inside its own task, which stops further
                            // ticks.
                            findViewById<TextView>(R.id.time_text)?.post {
                                presenter.finishBoardDigitalTask(actId)
                                findViewById<ProgressBar>(R.id.mProgressBar).progress = 100
                                findViewById<TextView>(R.id.time_text)?.text = "任务完成\n点击返回"
                            }
                            if (mTimer != null) {
                                mTimer?.cancel()
                                mTimer?.purge()
                                mTimer = null
                            }
                            if (mTimerTask != null) {
                                mTimerTask?.cancel()
                                mTimerTask = null
                            }
                        }
                    }

                }
            }
            if (mTimer != null && mTimerTask != null) {
                // No initial delay and a 1000 ms period, so the first second is counted as soon as
                // the countdown starts.
                mTimer?.schedule(mTimerTask, 0, 1000)
            }
        } else {
            if (time > 0) {
                isTaskStart = false
            }
            // Each reference is nulled after cancel, so a repeated stop (onPause then onDestroy)
            // skips this work.
            if (mTimer != null) {
                mTimer?.cancel()
                mTimer?.purge()
                mTimer = null
            }
            if (mTimerTask != null) {
                mTimerTask?.cancel()
                mTimerTask = null
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that no tick posts updates or calls the presenter after the page is
        // destroyed.
        setTaskCount(false)
    }

    companion object {
        const val ROUTE_PATH = "/board/BoardHomePageActivity"
    }
}
