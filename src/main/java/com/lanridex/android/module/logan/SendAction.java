/*
 * One log upload request, valid with a runnable or a positive file size.
 */
package com.lanridex.android.module.logan;

class SendAction {
    String date;
    String uploadPath;
    long fileSize;
    SendLogRunnable sendLogRunnable;

    boolean isValid() {
        return sendLogRunnable != null || fileSize > 0;
    }
}
