/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: shared
 * switches.
 */
package com.seldenix.ssp.ad.config;

public final class AdConstants {
    /** Set when the next download completion is not to be acted on. */
    public static volatile boolean ignoreNextComplete;

    private AdConstants() {
    }
}
