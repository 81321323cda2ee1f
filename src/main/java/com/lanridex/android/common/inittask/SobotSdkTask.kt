/*
 * Startup task registered as "sobot" with background true on the main process that calls
 * App.initSobotSdk, gated by BaseTask on the agreement flag.
 */
package com.lanridex.android.common.inittask

import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "sobot",
        priority = 0,
        background = true,
        process = "PROCESS_MAIN")
class SobotSdkTask : BaseTask() {

    override fun onExecute(application: App) {
        application.initSobotSdk()
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return true
    }
}
