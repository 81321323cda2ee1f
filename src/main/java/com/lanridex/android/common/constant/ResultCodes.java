/*
 * Custom result codes 0xA0 (160), 0x110 (272) and 0x111 (273), apart from Android's RESULT_OK (-1)
 * and RESULT_CANCELED (0).
 */
package com.lanridex.android.common.constant;

/**
 * 启动activity或fragment返回的result code
 */

public final class ResultCodes {

    private ResultCodes() {}

    public static final int RESULT_PUBLISH_ABORT = 0xA0;    // 发布内容中止

    public static final int RESULT_CODE_IMAGE = 0x110;      // 照片编辑
    public static final int RESULT_CODE_VIDEO = 0x111;      // 视频编辑
}
