/*
 * Holds two integer constants for the app's normal and recycled states.
 */
package com.lanridex.android.common.utils.killutil;

//app状态管理类
public class AppStatus {

    /**
     * app退到后台的提醒状态
     */
    public final static int STATUS_NORMAL = 1;
    public final static int STATUS_RECYCLE = -1;

}
