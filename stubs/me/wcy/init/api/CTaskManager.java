/*
 * Stand-in for AppInit (me.wcy.init), which no registry serves: a small working runner. start()
 * loads the task registry that AppInit's annotation processor generated for the app module
 * (me.wcy.init.apt.taskregister.TaskRegister$app, found by its class name), keeps the tasks meant
 * for the current process ("PROCESS_MAIN": the process named after the package), orders them by
 * priority (lower first; registration order among equals) and runs them: the rest on the calling
 * thread at once, those that ask for the background one after another on a single worker thread. It
 * runs once per process; later calls do nothing.
 */
package me.wcy.init.api;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.wcy.init.annotation.ModuleTaskRegister;
import me.wcy.init.annotation.TaskInfo;

public final class CTaskManager {
    /** The registries generated for the modules of the app: here the app module alone. */
    static final String[] REGISTERS = {"me.wcy.init.apt.taskregister.TaskRegister$app"};
    static final String PROCESS_MAIN = "PROCESS_MAIN";

    private static boolean started;
    private static ExecutorService background;

    private CTaskManager() {
    }

    public static synchronized void start(Application application) {
        if (started) {
            return;
        }
        started = true;
        String process = processName(application);
        List<TaskInfo> tasks = new ArrayList<>();
        for (TaskInfo info : loadTasks()) {
            if (runsIn(info, process, application.getPackageName())) {
                tasks.add(info);
            }
        }
        Collections.sort(tasks, (a, b) -> Integer.compare(a.priority, b.priority));
        for (TaskInfo info : tasks) {
            if (info.background) {
                if (background == null) {
                    background = Executors.newSingleThreadExecutor(r -> new Thread(r, "CTaskManager"));
                }
                background.execute(() -> info.task.execute(application));
            } else {
                info.task.execute(application);
            }
        }
    }

    static List<TaskInfo> loadTasks() {
        List<TaskInfo> tasks = new ArrayList<>();
        for (String name : REGISTERS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue; // a module without init tasks has no registry
            }
            try {
                ((ModuleTaskRegister) type.getDeclaredConstructor().newInstance()).register(tasks);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        return tasks;
    }

    static boolean runsIn(TaskInfo info, String process, String packageName) {
        for (String p : info.process) {
            if (PROCESS_MAIN.equals(p) ? packageName.equals(process) : p.equals(process)) {
                return true;
            }
        }
        return false;
    }

    private static String processName(Application application) {
        if (Build.VERSION.SDK_INT >= 28 && Application.getProcessName() != null) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return application.getPackageName();
    }
}
