/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: told how
 * the SDK's start-up ended.
 */
package com.seldenix.union.ad.api;

public interface SAAllianceAdInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
