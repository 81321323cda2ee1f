/*
 * Lists three backend environments, each with a display name, hosts, a release-or-stage flag, an
 * analytics URL and an API header. Values come from PaiEnvConfig constants through the EnvInfo
 * builder, and the constructor copies them into final fields. host(String), webHost(String) and
 * shareHost(String) join a base host and a path after getUrlSuffix strips one leading slash.
 * toString lists the non-null fields.
 */
package com.lanridex.android.module.welcome.env;

import static com.lanridex.android.module.welcome.env.PaiEnvConfig.*;

import com.google.common.base.MoreObjects;

public enum PaiEnv {

    /**
     * Uses the _DEBUG constants, which take the lanridex.backend property value when it is set. It
     * is the only constant with releaseOrStage false.
     */
    DEVELOP(
           EnvInfo.newInstance()
                   .setDisplayName("QA-线下测试")
                   .setHost(API_HOST_DEBUG)
                   .setLiveHost(LIVE_HOST_DEBUG)
                   .setWebHost(WEB_HOST_DEBUG)
                   .setShareHost(SHARE_HOST_DEBUG)
                   .setLogHost(LOG_HOST_DEBUG)
                   .setReleaseOrStage(false)
                   .setSensorsUrl("https://log.analyticshost.example/sa?project=default")
                   .setApiHeader("TEST")
                   .setWebSocketHost(WEBSOCKET_HOST_DEBUG)
                   .build()
    ),
    /**
     * Shares the default sensors project and the TEST header with DEVELOP, but reports
     * releaseOrStage true.
     */
    STAGE(
            EnvInfo.newInstance()
                    .setDisplayName("ST-仿真测试")
                    .setHost(API_HOST_STAGE)
                    .setLiveHost(LIVE_HOST_STAGE)
                    .setWebHost(WEB_HOST_STAGE)
                    .setShareHost(SHARE_HOST_STAGE)
                    .setLogHost(LOG_HOST_STAGE)
                    .setReleaseOrStage(true)
                    .setSensorsUrl("https://log.analyticshost.example/sa?project=default")
                    .setApiHeader("TEST")
                    .setWebSocketHost(WEBSOCKET_HOST_STAGE)
                    .build()
    ),
    /**
     * The only constant with the production sensors project and the RELEASE header; the selector
     * dialog never lists it or accepts it.
     */
    RELEASE(
            EnvInfo.newInstance()
                    .setDisplayName("线上正式")
                    .setHost(API_HOST_RELEASE)
                    .setLiveHost(LIVE_HOST_RELEASE)
                    .setWebHost(WEB_HOST_RELEASE)
                    .setShareHost(SHARE_HOST_RELEASE)
                    .setLogHost(LOG_HOST_RELEASE)
                    .setReleaseOrStage(true)
                    .setSensorsUrl("https://log.analyticshost.example/sa?project=production")
                    .setApiHeader("RELEASE")
                    .setWebSocketHost(WEBSOCKET_HOST_RELEASE)
                    .build()
    );


    private final String displayName;
    private final String host;
    private final String liveHost;
    private final String webHost;
    private final boolean releaseOrStage;
    private final String shareHost;
    private final String logHost;
    private final String sensorsUrl;
    private final String apiHeader;
    private final String webSocketHost;

    /**
     * Copies each value out of EnvInfo, so the builder instance is not kept by the constant.
     */
    PaiEnv(EnvInfo envInfo) {
        this.displayName = envInfo.displayName;
        this.host = envInfo.host;
        this.liveHost = envInfo.liveHost;
        this.webHost = envInfo.webHost;
        this.releaseOrStage = envInfo.releaseOrStage;
        this.shareHost = envInfo.shareHost;
        this.logHost = envInfo.logHost;
        this.sensorsUrl = envInfo.sensorsUrl;
        this.apiHeader = envInfo.apiHeader;
        this.webSocketHost = envInfo.webSocketHost;
    }

    public String displayName() {
        return displayName;
    }

    public String host() {
        return host;
    }

    public String liveHost() {
        return liveHost;
    }

    public String shareHost() {
        return shareHost;
    }

    public String logHost() {
        return logHost;
    }


    public String apiHeader() {
        return apiHeader;
    }

    public String webSocketHost() {
        return webSocketHost;
    }

    public String host(String urlPath) {
        urlPath = getUrlSuffix(urlPath);
        return host + urlPath;
    }

    /**
     * Uses the same suffix rule as host(String), applied to webHost.
     */
    public String webHost(String urlPath) {
        urlPath = getUrlSuffix(urlPath);
        return webHost + urlPath;
    }


    /**
     * True for STAGE and RELEASE, false for DEVELOP.
     */
    public boolean releaseOrStage() {
        return releaseOrStage;
    }

    /**
     * Uses the same suffix rule as host(String), applied to shareHost.
     */
    public String shareHost(String urlPath){
        urlPath = getUrlSuffix(urlPath);
        return shareHost + urlPath;
    }

    public String sensorsUrl(){
        return sensorsUrl;
    }

    @Override
    public String toString() {
        // omitNullValues leaves out any field that is null, so the output lists only the hosts
        // that were set.
        return MoreObjects.toStringHelper("PaiEnv")
                .add("displayName", displayName)
                .add("host", host)
                .add("logHost", logHost)
                .add("releaseOrStage", releaseOrStage)
                .add("sensorsUrl", sensorsUrl)
                .add("shareHost", shareHost)
                .add("webHost", webHost)
                .add("apiHeader", apiHeader)
                .add("webSocketHost", webSocketHost)
                .omitNullValues()
                .toString();
    }

    /**
     * Returns "" for null and removes only the first leading slash, so "//a" becomes "/a". It does
     * not check whether the base host ends in a slash.
     */
    private String getUrlSuffix(String urlPath) {
        if (urlPath == null) {
            urlPath = "";
        } else if (urlPath.startsWith("/")) {
            urlPath = urlPath.substring(1);
        }
        return urlPath;
    }

    /**
     * A mutable holder whose setters return this, so each constant is built in one chained
     * expression. Fields left unset stay null or false.
     */
    static class EnvInfo {
        String displayName;
        String host;
        String liveHost;
        String webHost;
        boolean releaseOrStage;
        String shareHost;
        String logHost;
        String sensorsUrl;
        String apiHeader;
        String webSocketHost;

        EnvInfo setWebSocketHost(String webSocketHost) {
            this.webSocketHost = webSocketHost;
            return this;
        }

        EnvInfo setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        EnvInfo setHost(String host) {
            this.host = host;
            return this;
        }

        EnvInfo setLiveHost(String liveHost) {
            this.liveHost = liveHost;
            return this;
        }

        EnvInfo setWebHost(String webHost) {
            this.webHost = webHost;
            return this;
        }

        EnvInfo setReleaseOrStage(boolean releaseOrStage) {
            this.releaseOrStage = releaseOrStage;
            return this;
        }

        EnvInfo setShareHost(String shareHost) {
            this.shareHost = shareHost;
            return this;
        }

        EnvInfo setLogHost(String logHost) {
            this.logHost = logHost;
            return this;
        }

        EnvInfo setSensorsUrl(String sensorsUrl) {
            this.sensorsUrl = sensorsUrl;
            return this;
        }

        EnvInfo setApiHeader(String apiHeader) {
            this.apiHeader = apiHeader;
            return this;
        }


        @Override
        public String toString() {
            return MoreObjects.toStringHelper("EnvInfo")
                    .add("displayName", displayName)
                    .add("host", host)
                    .add("liveHost", liveHost)
                    .add("logHost", logHost)
                    .add("releaseOrStage", releaseOrStage)
                    .add("sensorsUrl", sensorsUrl)
                    .add("shareHost", shareHost)
                    .add("webHost", webHost)
                    .add("apiHeader", apiHeader)
                    .add("webSocketHost", webSocketHost)
                    .omitNullValues()
                    .toString();
        }

        static EnvInfo newInstance() {
            return new EnvInfo();
        }

        /**
         * Returns the same instance, not a copy.
         */
        EnvInfo build() {
            return this;
        }
    }

}
