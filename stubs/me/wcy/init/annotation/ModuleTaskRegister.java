/*
 * Stand-in for AppInit (me.wcy.init), which no registry serves: what a module's generated task
 * registry implements. CTaskManager finds each registry by its class name.
 */
package me.wcy.init.annotation;

import java.util.List;

public interface ModuleTaskRegister {
    void register(List<TaskInfo> taskList);
}
