/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin
 * left these calls in the code; here they do nothing beyond what each call must return.
 */
package com.networkbench.agent.impl;

public class NBSAppAgent {
    public static void setUserIdentifier(String userIdentifier) {
    }

    /** The agent is not started: nothing is measured or sent. */
    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent();
    }

    public void start(android.content.Context context) {
    }
}
