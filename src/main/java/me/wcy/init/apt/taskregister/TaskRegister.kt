/*
 * Supplies one module's startup tasks through ModuleTaskRegister: register appends ten TaskInfo
 * records to a list the caller owns, each wrapping a newly created task object.
 */
package me.wcy.init.apt.taskregister

import com.lanridex.android.common.inittask.AliHaTask
import com.lanridex.android.common.inittask.BuglyTask
import com.lanridex.android.common.inittask.EntryTask
import com.lanridex.android.common.inittask.EpoxyTask
import com.lanridex.android.common.inittask.LiveSdkTask
import com.lanridex.android.common.inittask.SmSdkTask
import com.lanridex.android.common.inittask.SobotSdkTask
import com.lanridex.android.common.inittask.TingYunTask
import com.lanridex.android.common.inittask.UmengTask
import com.lanridex.android.common.inittask.X5Task

import me.wcy.init.annotation.ModuleTaskRegister
import me.wcy.init.annotation.TaskInfo

//<editor-fold desc="自动生成Task配置类TaskRegister">
class `TaskRegister$app` : ModuleTaskRegister {

    /**
     * Only appends, so entries already in taskList stay; nothing here checks names, so calling
     * this twice on one list adds every name twice.
     */
    override fun register(taskList: MutableList<TaskInfo>) {
        // Entries are added in source order; the third argument is -1000 for smsdk, umeng and
        // entry and 0 for the rest.
        taskList.add(
            TaskInfo("smsdk", false, -1000, arrayOf("PROCESS_MAIN"), arrayOf(), SmSdkTask())
        );
        taskList.add(
            TaskInfo("umeng", false, -1000, arrayOf("PROCESS_MAIN"), arrayOf(), UmengTask())
        );
        taskList.add(
            TaskInfo("aliha", false, 0, arrayOf("PROCESS_MAIN"), arrayOf(), AliHaTask())
        );
        taskList.add(
            TaskInfo("entry", false, -1000, arrayOf("PROCESS_MAIN"), arrayOf(), EntryTask())
        );
        taskList.add(
            TaskInfo("bugly", false, 0, arrayOf("PROCESS_MAIN"), arrayOf(), BuglyTask())
        );
        taskList.add(
            TaskInfo("livesdk", false, 0, arrayOf("PROCESS_MAIN"), arrayOf(), LiveSdkTask())
        );
        // x5, sobot and epoxy are the only entries whose second argument is true.
        taskList.add(
            TaskInfo("x5", true, 0, arrayOf("PROCESS_MAIN"), arrayOf(), X5Task())
        );
        taskList.add(
            TaskInfo("sobot", true, 0, arrayOf("PROCESS_MAIN"), arrayOf(), SobotSdkTask())
        );
        taskList.add(
            TaskInfo("epoxy", true, 0, arrayOf("PROCESS_MAIN"), arrayOf(), EpoxyTask())
        );
        // Every entry passes just the string PROCESS_MAIN and an empty array as its fourth and
        // fifth arguments.
        taskList.add(
            TaskInfo("tingyun", false, 0, arrayOf("PROCESS_MAIN"), arrayOf(), TingYunTask())
        );
    }
//</editor-fold>
}
