/*
 * Holds asset and template path constants plus a millisecond-to-microsecond converter.
 */
package com.lanridex.android.module.x5jpublisher.util;

public class MiMoFileUtils {

    public static final  String PATH_ASSETS = "assets:/";
    //模板资源存放的文件夹
    private static final String PATH_TEMPLATE = "mimo/template";
    private static final String ASSETS_RECORD_PATH = "mystory/record.json";
    //path分隔符
    private static final String PATH_SEPARATOR = "/";
    private static final String FILE_JSON_INFO = "/info.json";
    private static final String SUFFIX_JSON_FILE = ".json";
    /**
     * 毫秒转微秒
     */
    public static long millisecondToMicrosecond(float millisecond) {
        // Multiplies first and then casts, so fractions truncate toward zero: 2.5f becomes 2500,
        // and 0.0004f becomes 0.
        return (long) (millisecond * 1000);
    }


}
