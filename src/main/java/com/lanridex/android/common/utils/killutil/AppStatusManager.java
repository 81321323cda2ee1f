package com.lanridex.android.common.utils.killutil;

/**
 * Whether this process was started the normal way or was re-created by the system after it had
 * been killed in the background: App records it when the process's first activity is created
 * (a page restored from saved state means {@link AppStatus#STATUS_RECYCLE}) and when the launch
 * page opens (always {@link AppStatus#STATUS_NORMAL}). BaseActivity restarts the app from its
 * launch page on STATUS_RECYCLE, so no page runs on state that died with the old process.
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private volatile int appStatus = AppStatus.STATUS_RECYCLE;
    private volatile boolean statusSet;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
        this.statusSet = true;
    }

    /**
     * True once the status has been recorded in this process.
     */
    public boolean isStatusSet() {
        return statusSet;
    }
}
