/*
 * Startup task registered as "umeng" with priority -1000 on the main process that calls
 * App.initUmeng, gated by BaseTask on the agreement flag.
 */
package com.lanridex.android.common.inittask

import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "umeng",
        priority = -1000,
        background = false,
        process = "PROCESS_MAIN")
class UmengTask : BaseTask() {

    override fun onExecute(application: App) {
        application.initUmeng()
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return true
    }

}
