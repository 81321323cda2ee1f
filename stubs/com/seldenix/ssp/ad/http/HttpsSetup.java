/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: sets up
 * HTTPS for downloads; the platform's default is kept.
 */
package com.seldenix.ssp.ad.http;

public final class HttpsSetup {
    private HttpsSetup() {
    }

    public static void init() {
    }
}
