package com.lanridex.android;

/**
 * The app as the tests run it (robolectric.properties names it): before App.onCreate reads the
 * lanridex.backend setting (PaiEnvConfig, ApiHelper.init), JobTest's backend stand-in is started and
 * the setting pointed at it. Robolectric makes the Application before the test class, so without
 * this the first test of a run would talk to the real hosts and the rest to no stand-in a test sees.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        JobTest.backend.url();
        super.onCreate();
    }
}
