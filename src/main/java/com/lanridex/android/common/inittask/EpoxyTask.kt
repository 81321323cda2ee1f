/*
 * Startup task registered as "epoxy" with background true that calls App.initEpoxy; it opts out of
 * the agreement gate, so it runs whatever the stored flag holds.
 */
package com.lanridex.android.common.inittask

import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "epoxy",
        priority = 0,
        background = true,
        process = "PROCESS_MAIN")
class EpoxyTask : BaseTask() {
    override fun onExecute(application: App) {
        application.initEpoxy()
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return false
    }
}
