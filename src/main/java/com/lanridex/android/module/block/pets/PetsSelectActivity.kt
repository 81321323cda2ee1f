/*
 * Runs a timed browse task. When the presenter reports the task as unfinished, a java.util.Timer
 * counts down once per second and fills mProgressBar, and at zero it asks the presenter to finish
 * the task for actId. Ticks run off the main thread, so view changes are posted through time_text,
 * and setTaskCount creates and tears down the shared timer state.
 */
package com.lanridex.android.module.block.pets

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.utils.AppUtils
import com.lanridex.android.data.response.DigitalTaskStatusBean

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_pets_select.*

@Route(path = PetsSelectActivity.ROUTE_PATH)
class PetsSelectActivity : BaseKtMvpActivity<PetsContract.View, PetsPresenter>(), PetsContract.View {

    // Only the stop branch of setTaskCount clears this flag, so it blocks a second start while a
    // countdown is running.
    private var isTaskStart = false
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var time = 0


    companion object {
        const val ROUTE_PATH = "/pets/PetsSelectActivity"
    }

    override fun createPresenter(): PetsPresenter? {
        return PetsPresenter()
    }

    @JvmField
    @Autowired(name = "KEY_TYPE")
    var from = ""

    @JvmField
    @Autowired(name = "KEY_ACT_ID")
    var actId = ""

    // Countdown length in seconds, overridden by KEY_TIME; it is also the divisor in the progress
    // formula.
    @JvmField
    @Autowired(name = "KEY_TIME")
    var countDown = 15

    override fun bindView(savedInstanceState: Bundle?) {

    }

    override fun getContentViewLayout(): Int= R.layout.activity_pets_select

    override fun isVisibilityStatusBar() = true

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun modifyComplete(key: String?) {
        TODO("Not yet implemented")
    }

    override fun showFinishBoardDigitalTaskStatus(status: Boolean) {

    }

    override fun updateUploadProgress(msg: String?, percent: Double) {
        TODO("Not yet implemented")
    }

    // Status "1" means the task is already done, so the bar is filled without counting; any other
    // status starts the countdown.
    override fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?) {
        digitalTaskStatusBean?.let {
            if ("1" == digitalTaskStatusBean.status) {
                mProgressBar.progress = 100
                time_text.text = "任务完成\n点击返回"
            }else{
                setTaskCount(true)
            }
            time_layout.visibility = View.VISIBLE
        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // After 200 ms, the countdown stops only if the app has gone to the background; if the app
        // stays in the foreground it keeps running.
        title_name.postDelayed({
            if (!AppUtils.isAppOnForeground(this)) {
                setTaskCount(false)
            }
        },200)
    }

    private fun setTaskCount(isStart: Boolean) {
        if (isStart) {
            if (TextUtils.isEmpty(actId)) return
            if (isTaskStart) return
            isTaskStart = true
            if (mTimer == null) {
                mTimer = Timer()
            }
            time = countDown
            if (mTimerTask == null) {
                mTimerTask = object : TimerTask() {
                    @SuppressLint("SetTextI18n")
                    override fun run() {
                        // The first run is immediate, so with countDown 15 time goes 14, 13, and
                        // so on, reaching 0 on the fifteenth run, about 14 seconds in.
                        time--
                        if (time > 0) {
                            time_text?.let {
                                it.post {
                                    // This uses integer division: with countDown 15, 100 / 15 is
                                    // 6, so the bar rises in steps of 6 and reads 84 at time 1.
                                    mProgressBar.progress = 100 / countDown * (countDown - time)
                                    time_text?.visibility = View.VISIBLE
                                    time_text?.text = "逛逛榜单\n浏览${countDown}秒"
                                }
                            }
                        } else {
                            time_text?.let {
                                it.post {
                                    presenter.finishBoardDigitalTask(actId)
                                    mProgressBar.progress = 100
                                    time_text?.text = "任务完成\n点击返回"
                                }
                            }
                            mTimer?.cancel()
                            mTimer?.purge()
                            mTimer = null
                            mTimerTask?.cancel()
                            mTimerTask = null
                        }
                    }
                }
            }
            if (mTimer != null && mTimerTask != null)
                mTimerTask?.let { mTimer?.schedule(it, 0, 1000) }
        } else {
            // Both fields are nulled because a cancelled Timer or TimerTask cannot be scheduled
            // again, so the next start builds new ones.
            isTaskStart = false
            mTimer?.cancel()
            mTimer?.purge()
            mTimer = null
            mTimerTask?.cancel()
            mTimerTask = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setTaskCount(false)
    }
}
