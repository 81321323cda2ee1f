/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * landing page of an ad; only its download switch is used.
 */
package com.seldenix.ssp.ad.activity;

public final class SAAllianceWebViewActivity {
    /** Set by the landing page when the next download start is to be ignored. */
    public static volatile boolean skipNextDownload;

    private SAAllianceWebViewActivity() {
    }
}
