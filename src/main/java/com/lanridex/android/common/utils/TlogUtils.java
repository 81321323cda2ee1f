/*
 * Sends log entries to TLogService at one of five levels and attaches a LoganInfo, serialized to
 * JSON, as extra data. Both entry points store their LoganInfo in the static loganInfo field. Each
 * tlogX method serializes whatever that field holds when it is called, so calling a tlogX method
 * directly sends the info left by the last uploadLog or tlog. uploadLog depends on the
 * openReportLog config value; tlog does not check it.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.google.gson.Gson;
import com.lanridex.android.data.response.LoganInfo;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.Map;

/**
 * 日志上报工具类
 */
public class TlogUtils {

    /**
     * Level keys that are compared against the type argument; a type that matches none of them
     * sends nothing.
     */
    public static String ERROR = "error";
    public static String INFO = "info";
    public static String DEBUG = "debug";
    public static String VERBOSE = "verbose";
    public static String WARM = "warm";
    private String type;


    private static LoganInfo loganInfo;

    /**
     * Sends only when the config value openReportLog is exactly "true" and info is not null.
     * Otherwise it does nothing, and loganInfo keeps its previous value.
     */
    public static void uploadLog(String type, String uploadType, String filedValue, LoganInfo info) {
        if (!(TextUtils.equals("true", ConfigHelper.getInstance().getConfigString("openReportLog")))) {

        } else {
            if (info != null) {
                loganInfo = null;
                loganInfo = info;
                if (ERROR.equals(type)) {
                    TlogUtils.tlogE(uploadType, filedValue);
                }
                if (INFO.equals(type)) {
                    TlogUtils.tlogI(uploadType, filedValue);
                }
                if (DEBUG.equals(type)) {
                    TlogUtils.tlogD(uploadType, filedValue);
                }
                if (VERBOSE.equals(type)) {
                    TlogUtils.tlogV(uploadType, filedValue);
                }
                if (WARM.equals(type)) {
                    TlogUtils.tlogW(uploadType, filedValue);
                }
            }
        }
    }

    /**
     * otherDatasList is read by position: interface name, status, code, message, error. Values
     * past the fifth are ignored, and missing ones leave those fields as LoganInfo.instance()
     * returned them. For example, tlog(ERROR, "net", "timeout", params, "/order", "500") sets the
     * interface name and status, stores params as JSON, then calls tlogE.
     */
    public static void tlog(String type, String tag, String value, Map<String, Object> requestList, String... otherDatasList) {
        // Returns before touching loganInfo, so a null or empty type leaves the shared info
        // unchanged.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        loganInfo = LoganInfo.instance();
        for (int i = 0; i < otherDatasList.length; i++) {
            if (i == 0) {
                loganInfo.setInterfaceName(otherDatasList[0]);
            } else if (i == 1) {
                loganInfo.setStatus(otherDatasList[1]);
            } else if (i == 2) {
                loganInfo.setCode(otherDatasList[2]);
            } else if (i == 3) {
                loganInfo.setMsg(otherDatasList[3]);
            } else if (i == 4) {
                loganInfo.setError(otherDatasList[4]);
            }
        }

        // A null map leaves the params field of the returned LoganInfo as it was.
        if (requestList != null) {
            loganInfo.setParams(getRequestStr(requestList));
        }
        if (ERROR.equals(type)) {
            TlogUtils.tlogE(tag, value);
        }
        if (INFO.equals(type)) {
            TlogUtils.tlogI(tag, value);
        }
        if (DEBUG.equals(type)) {
            TlogUtils.tlogD(tag, value);
        }
        if (VERBOSE.equals(type)) {
            TlogUtils.tlogV(tag, value);
        }
        if (WARM.equals(type)) {
            TlogUtils.tlogW(tag, value);
        }

    }

    public static void tlogE(String tag, String value) {
        TLogService.loge(tag, value, TlogUtils.toJson());
    }

    public static void tlogD(String tag, String value) {
        TLogService.logd(tag, value, TlogUtils.toJson());
    }

    public static void tlogI(String tag, String value) {
        TLogService.logi(tag, value, TlogUtils.toJson());
    }

    public static void tlogV(String tag, String value) {
        TLogService.logv(tag, value, TlogUtils.toJson());
    }

    public static void tlogW(String tag, String value) {
        TLogService.logw(tag, value, TlogUtils.toJson());
    }


    /*
     *
     * 获取请求参数
     * */
    private static String getRequestStr(Map<String, Object> map) {
        Gson gson = new Gson();
        String jsonParams = NBSGsonInstrumentation.toJson(gson, map);
        return jsonParams;
    }

    /**
     * Serializes whatever the static loganInfo holds at call time, going through
     * NBSGsonInstrumentation rather than calling Gson directly.
     */
    public static String toJson() {
        Gson gson = new Gson();
        String data = NBSGsonInstrumentation.toJson(gson, loganInfo);
        return data;
    }


}
