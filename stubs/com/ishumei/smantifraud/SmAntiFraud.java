/*
 * Stand-in for Shumei's device-risk SDK, which no registry serves: it is created with its options and
 * reports no device id (there is no risk service to ask).
 */
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {

    public static class SmOption {
        private String organization;
        private String appId;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }

    public static boolean create(Context context, SmOption option) {
        return false;
    }
}
