/*
 * Startup task registered as "aliha" (priority 0, background false, main process) that calls
 * App.initHa only when BaseTask finds the agreement flag set.
 */
package com.lanridex.android.common.inittask

import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "aliha",
        priority = 0,
        background = false,
        process = "PROCESS_MAIN")
class AliHaTask : BaseTask() {

    override fun onExecute(application: App) {
        application.initHa()
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return true
    }

}
