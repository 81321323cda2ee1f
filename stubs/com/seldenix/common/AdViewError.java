/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: an error
 * while showing an ad's view.
 */
package com.seldenix.common;

import com.seldenix.core.AdConfig;

public class AdViewError extends AdError {
    public static final AdViewError CONTAINER_ERROR = new AdViewError(-2, "ad container missing or not attached");

    public AdViewError(int code, String message) {
        super(code, message);
    }

    /** The error, tagged with the slot it happened in. */
    public static AdViewError from(AdConfig config, AdViewError error) {
        String slot = config == null ? null : config.getSlotId();
        return new AdViewError(error.getCode(), slot == null ? error.getMessage() : slot + ": " + error.getMessage());
    }
}
