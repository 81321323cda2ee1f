/*
 * Stand-in for AppInit (me.wcy.init), which no registry serves: one registered initialisation task,
 * as the generated TaskRegister describes it.
 */
package me.wcy.init.annotation;

import me.wcy.init.api.IInitTask;

public class TaskInfo {
    public final String name;
    public final boolean background;
    /** Lower runs first. */
    public final int priority;
    /** Process names the task runs in ("PROCESS_MAIN" for the app's main process); empty: all. */
    public final String[] process;
    /** Names of tasks that must have run first. */
    public final String[] depends;
    public final IInitTask task;

    public TaskInfo(String name, boolean background, int priority, String[] process, String[] depends, IInitTask task) {
        this.name = name;
        this.background = background;
        this.priority = priority;
        this.process = process;
        this.depends = depends;
        this.task = task;
    }

    @Override
    public String toString() {
        return "TaskInfo{" + name + ", priority=" + priority + ", background=" + background + "}";
    }
}
