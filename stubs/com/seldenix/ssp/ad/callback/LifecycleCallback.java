/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: told of
 * the lifecycle of the page an ad sits in.
 */
package com.seldenix.ssp.ad.callback;

public interface LifecycleCallback {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
