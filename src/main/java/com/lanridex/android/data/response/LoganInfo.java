package com.lanridex.android.data.response;

/**
 * Context of a remote log line (TlogUtils): the interface called, its status, the answer's code
 * and message, an error text and the request parameters as JSON. TlogUtils sends it as JSON with
 * every line it logs.
 */
public class LoganInfo {

    private static LoganInfo instance;

    private String interfaceName;
    private String status;
    private String code;
    private String msg;
    private String error;
    private String params;

    public LoganInfo() {
    }

    public LoganInfo(String status, String interfaceName, String code, String msg) {
        this.status = status;
        this.interfaceName = interfaceName;
        this.code = code;
        this.msg = msg;
    }

    /**
     * The one shared record that TlogUtils.tlog fills field by field; what a call does not set
     * keeps the value of an earlier call.
     */
    public static synchronized LoganInfo instance() {
        if (instance == null) {
            instance = new LoganInfo();
        }
        return instance;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
