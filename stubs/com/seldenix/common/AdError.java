/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: an error
 * of the mediation layer; it is also the public AdError that listeners receive.
 */
package com.seldenix.common;

public class AdError extends com.seldenix.union.ad.adinfo.AdError {
    public static final AdError INTERNAL_ERROR = new AdError(-1, "internal error");

    public AdError(int code, String message) {
        super(code, message);
    }
}
