package com.lanridex.android;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts JobTest's backend stand-in in the sandbox before the App is created: App.onCreate loads
 * PaiEnvConfig, which reads the "lanridex.backend" setting once, and Robolectric creates the App
 * before it initialises the test class. Without this the first job test of a run (and every one
 * after it in the shared sandbox) talks to the unreachable DEVELOP host.
 */
public class JobBackendPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Class.forName("com.lanridex.android.JobTest", true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
