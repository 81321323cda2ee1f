package com.lanridex.android;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Loads JobTest (which starts the backend stand-in and sets "lanridex.backend") before the app of a
 * sandbox is first created: App.onCreate builds the API client from PaiEnvConfig, which reads the
 * setting once, when it is first loaded, and that happens before any test class is set up.
 * Robolectric calls this before each test's Application; loading a class twice does nothing.
 */
public class BackendFirst implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Class.forName("com.lanridex.android.JobTest", true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
