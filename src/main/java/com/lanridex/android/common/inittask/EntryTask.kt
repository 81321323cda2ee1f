/*
 * Startup task registered as "entry" with priority -1000 on the main process; it passes the App to
 * JLibrary.InitEntry, gated by BaseTask on the agreement flag.
 */
package com.lanridex.android.common.inittask

import com.bun.miitmdid.core.JLibrary
import com.lanridex.android.App

import me.wcy.init.annotation.InitTask

@InitTask(
        name = "entry",
        priority = -1000,
        background = false,
        process = "PROCESS_MAIN")
class EntryTask :BaseTask(){
    override fun onExecute(application: App) {
        JLibrary.InitEntry(application)
    }

    override fun isNeedAgreeAgreement(): Boolean {
        return true
    }
}
