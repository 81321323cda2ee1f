/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * debug switch; off.
 */
package com.seldenix.ssp.ad.debug;

public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return false;
    }
}
