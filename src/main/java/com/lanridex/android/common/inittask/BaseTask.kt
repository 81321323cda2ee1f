/*
 * Base class for startup tasks. execute acts only when handed the app's App subclass; any other
 * Application does nothing and logs nothing. When the subclass's isNeedAgreeAgreement returns
 * true, onExecute runs only if a stored agreement flag is set. The elapsed uptime is logged either
 * way.
 */
package com.lanridex.android.common.inittask

import android.app.Application
import android.content.Context
import android.os.SystemClock

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanridex.android.App
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.utils.LoggerHelper

import me.wcy.init.api.IInitTask

/**
 * 所有初始化类的基类，控制类中是否统计耗时，是否需要用户同意协议
 */
abstract class BaseTask : IInitTask {

    /**
     * Per-instance timestamps from SystemClock.uptimeMillis, overwritten on every execute.
     */
    private var startTime = 0L
    private var endTime = 0L

    protected val logger by lazy { LoggerHelper.getLogger() }

    override fun execute(application: Application) {
        application.let {
            if (application is App) {
                startTime = SystemClock.uptimeMillis()
                if (isNeedAgreeAgreement()) {
                    // The flag comes from the private_guide preferences and defaults to false, so
                    // until it is saved as true every gated task skips onExecute.
                    val agreement = RxSharedPreferences.create(application.getSharedPreferences("private_guide", Context.MODE_PRIVATE)).getBoolean("private_guide_value", false)
                    if (agreement.get())
                        onExecute(application)
                } else {
                    onExecute(application)
                }
                // Timing and logging happen even when onExecute was skipped, so the log line does
                // not show whether the work ran.
                endTime = SystemClock.uptimeMillis()
                logger.log(Logger.Level.I, "任务：${this::class.java.simpleName}初始化完成，耗时：${endTime - startTime}")
            }
        }
    }

    abstract fun onExecute(application: App)
    abstract fun isNeedAgreeAgreement(): Boolean
}
