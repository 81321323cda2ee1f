/*
 * Gson-mapped model of a JSON configuration document: the top level holds a config object of
 * dotted string keys, a services object with one entry per service, a boolean flag and a string.
 * Gson fills the private fields directly by reflection, so each JSON key must match either a field
 * name or its @SerializedName value. The getters and setters are plain pass-throughs for code that
 * reads or replaces the parsed values. The nested classes mirror the nested JSON objects and are
 * static, so Gson can build them without an enclosing instance.
 */
package com.lanridex.android.module.logan;

import com.google.gson.annotations.SerializedName;

public class AliyunConfig {

    /**
     * Null when the JSON has no config object, so callers must check it before reading any key.
     */
    private ConfigBean config;
    private ServicesBean services;
    private boolean use_maven;
    private String proguard_keeplist;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public ServicesBean getServices() {
        return services;
    }

    public void setServices(ServicesBean services) {
        this.services = services;
    }

    public boolean isUse_maven() {
        return use_maven;
    }

    public void setUse_maven(boolean use_maven) {
        this.use_maven = use_maven;
    }

    public String getProguard_keeplist() {
        return proguard_keeplist;
    }

    public void setProguard_keeplist(String proguard_keeplist) {
        this.proguard_keeplist = proguard_keeplist;
    }

    public static class ConfigBean {

        @SerializedName("emas.appKey")
        private String emasAppKey;
        @SerializedName("emas.appSecret")
        private String emasAppSecret;
        @SerializedName("emas.packageName")
        private String emasPackageName;

        @SerializedName("hotfix.idSecret")
        private String hotfixIdSecret;
        @SerializedName("hotfix.rsaSecret")
        private String hotfixRsaSecret;

        @SerializedName("httpdns.accountId")
        private String httpdnsAccountId;
        @SerializedName("httpdns.secretKey")
        private String httpdnsSecretKey;

        @SerializedName("appmonitor.tlog.rsaSecret")
        private String appmonitorTlogRsaSecret;
        @SerializedName("appmonitor.rsaSecret")
        private String appmonitorRsaSecret;

        /**
         * Each getter and setter pair only reads or writes its one field; Gson does not call them,
         * since it works on the fields themselves.
         */
        public String get_$EmasAppKey198() {
            return emasAppKey;
        }

        public void set_$EmasAppKey198(String emasAppKey) {
            this.emasAppKey = emasAppKey;
        }

        public String get_$EmasAppSecret218() {
            return emasAppSecret;
        }

        public void set_$EmasAppSecret218(String emasAppSecret) {
            this.emasAppSecret = emasAppSecret;
        }

        public String get_$EmasPackageName39() {
            return emasPackageName;
        }

        public void set_$EmasPackageName39(String emasPackageName) {
            this.emasPackageName = emasPackageName;
        }

        public String get_$HotfixIdSecret97() {
            return hotfixIdSecret;
        }

        public void set_$HotfixIdSecret97(String hotfixIdSecret) {
            this.hotfixIdSecret = hotfixIdSecret;
        }

        public String get_$HotfixRsaSecret121() {
            return hotfixRsaSecret;
        }

        public void set_$HotfixRsaSecret121(String hotfixRsaSecret) {
            this.hotfixRsaSecret = hotfixRsaSecret;
        }

        public String get_$HttpdnsAccountId42() {
            return httpdnsAccountId;
        }

        public void set_$HttpdnsAccountId42(String httpdnsAccountId) {
            this.httpdnsAccountId = httpdnsAccountId;
        }

        public String get_$HttpdnsSecretKey77() {
            return httpdnsSecretKey;
        }

        public void set_$HttpdnsSecretKey77(String httpdnsSecretKey) {
            this.httpdnsSecretKey = httpdnsSecretKey;
        }

        public String get_$AppmonitorTlogRsaSecret239() {
            return appmonitorTlogRsaSecret;
        }

        public void set_$AppmonitorTlogRsaSecret239(String appmonitorTlogRsaSecret) {
            this.appmonitorTlogRsaSecret = appmonitorTlogRsaSecret;
        }

        public String get_$AppmonitorRsaSecret233() {
            return appmonitorRsaSecret;
        }

        public void set_$AppmonitorRsaSecret233(String appmonitorRsaSecret) {
            this.appmonitorRsaSecret = appmonitorRsaSecret;
        }
    }

    /**
     * Service entries map by field name, so the JSON keys are man_service, httpdns_service and so
     * on; an absent service leaves its field null.
     */
    public static class ServicesBean {

        private ManServiceBean man_service;
        private HttpdnsServiceBean httpdns_service;
        private ApmServiceBean apm_service;
        private FeedbackServiceBean feedback_service;
        private TlogServiceBean tlog_service;

        /**
         * The JSON key holds a hyphen, which a field name cannot, hence the annotation.
         */
        @SerializedName("ha-adapter_service")
        private HaadapterServiceBean haadapter_service;
        private HotfixServiceBean hotfix_service;
        private CpsServiceBean cps_service;

        /**
         * Every service class has the same shape: an int status that stays 0 when its key is
         * missing and a version string that stays null.
         */
        public static class ManServiceBean {

            private int status;
            private String version;
        }

        public static class HttpdnsServiceBean {

            private int status;
            private String version;
        }

        public static class ApmServiceBean {

            private int status;
            private String version;
        }

        public static class FeedbackServiceBean {

            private int status;
            private String version;
        }

        public static class TlogServiceBean {

            private int status;
            private String version;
        }

        public static class HaadapterServiceBean {

            private int status;
            private String version;
        }

        public static class HotfixServiceBean {

            private int status;
            private String version;
        }

        public static class CpsServiceBean {

            private int status;
            private String version;
        }
    }
}
