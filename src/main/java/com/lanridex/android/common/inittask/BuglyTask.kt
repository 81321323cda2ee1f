/*
 * Startup task registered as "bugly" (priority 0, background false, main process) that calls
 * App.initBugly, gated by BaseTask on the agreement flag.
 */
package com.lanridex.android.common.inittask

import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "bugly",
        priority = 0,
        background = false,
        process = "PROCESS_MAIN")
class BuglyTask : BaseTask() {

    override fun onExecute(application: App) {
        application.initBugly()
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return true
    }
}
