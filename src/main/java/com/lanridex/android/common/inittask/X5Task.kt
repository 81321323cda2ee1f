/*
 * Startup task registered as "x5" with background true on the main process that calls App.initX5,
 * gated by BaseTask on the agreement flag.
 */
package com.lanridex.android.common.inittask

import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "x5",
        priority = 0,
        background = true,
        process = "PROCESS_MAIN")
class X5Task : BaseTask() {

    override fun onExecute(application: App) {
        application.initX5()
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return true
    }
}
