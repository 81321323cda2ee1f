/*
 * Holds the host constants each PaiEnv is built from, together with the process-wide current
 * environment. The DEBUG API, live, log and web hosts pass through local(), and the DEBUG
 * websocket host is derived from the same property, so setting lanridex.backend redirects all of
 * them; the stage and release constants are fixed. env starts as DEVELOP and change replaces it.
 * getAppointedEnv maps BuildConfig.ENV to a constant, or to null.
 */
package com.lanridex.android.module.welcome.env;

import androidx.annotation.Nullable;

import com.lanridex.android.BuildConfig;

public final class PaiEnvConfig {

    /**
     * Setting: the system property "lanridex.backend", a base URL such as http://127.0.0.1:8080/,
     * points every DEVELOP host, the gateway and the websocket at a local backend (and UploadUtils
     * the storage uploads). Unset, the hosts below stay.
     */
    private static final String LOCAL_BACKEND = System.getProperty("lanridex.backend");

    @Nullable
    public static String localBackend() {
        return LOCAL_BACKEND;
    }

    private static String local(String host) {
        return LOCAL_BACKEND == null ? host : LOCAL_BACKEND;
    }

    static final String API_HOST_DEBUG = local("https://apiqa.appservice.example/");
    static final String API_HOST_STAGE = "https://apifz.appservice.example/";
    static final String API_HOST_RELEASE = "https://api.appservice.example/";

    static final String LIVE_HOST_DEBUG = local("https://apiqa.appservice.example/");
    static final String LIVE_HOST_STAGE = "https://apifz.appservice.example/";
    static final String LIVE_HOST_RELEASE = "https://live.appservice.example/";

    static final String SHARE_HOST_DEBUG = "https://mqa.appshare.example/";
    static final String SHARE_HOST_STAGE = "https://mfz.appshare.example/";
    public static final String SHARE_HOST_RELEASE = "https://m.appshare.example/";

    static final String LOG_HOST_DEBUG = local("https://logqa.appservice.example");
    static final String LOG_HOST_STAGE = "https://logfz.appservice.example";
    static final String LOG_HOST_RELEASE = "https://log.appservice.example/";

    public static final String WEB_HOST_DEBUG = local("https://appviewqa.appservice.example/");
    static final String WEB_HOST_STAGE = "https://appviewfz.appservice.example/";
    public static final String WEB_HOST_RELEASE = "https://appview.appservice.example/";

    static final String WEBSOCKET_HOST_DEBUG = LOCAL_BACKEND == null
            ? "ws://push.pushservice.example:82/ws" : LOCAL_BACKEND.replaceFirst("^http", "ws") + "ws";
    static final String WEBSOCKET_HOST_STAGE = "ws://push.pushservice.example:83/ws";
    static final String WEBSOCKET_HOST_RELEASE = "ws://push.pushservice.example:84/ws";



    /**
     * Shared by every caller in the process and reset to DEVELOP each time the process starts;
     * change does not persist it.
     */
    private static PaiEnv env = PaiEnv.DEVELOP;

    public static void change(PaiEnv env) {
        PaiEnvConfig.env = env;
    }

    public static PaiEnv env() {
        return env;
    }

    /**
     * valueOf is case-sensitive and throws on an unknown or null name; any exception becomes null.
     * "STAGE" gives STAGE, while "stage" gives null.
     */
    @Nullable
    public static PaiEnv getAppointedEnv() {
        PaiEnv appointedEnv = null;
        try {
            appointedEnv = PaiEnv.valueOf(BuildConfig.ENV);
        } catch (Exception ignore) {
        }
        return appointedEnv;
    }

    private PaiEnvConfig() {
    }
}
