package com.lanridex.android.module.logan;

import java.io.File;

/**
 * Uploads one day's log file for a SendAction: run() hands the action's file to
 * {@link #sendLog(File)}, which a concrete uploader implements.
 */
abstract class SendLogRunnable implements Runnable {

    private SendAction sendAction;

    void setSendAction(SendAction action) {
        this.sendAction = action;
    }

    /**
     * Sends the file; runs on the thread that runs this.
     */
    public abstract void sendLog(File logFile);

    @Override
    public void run() {
        if (sendAction == null || sendAction.uploadPath == null) {
            return;
        }
        File file = new File(sendAction.uploadPath);
        if (file.isFile()) {
            sendLog(file);
        }
    }
}
