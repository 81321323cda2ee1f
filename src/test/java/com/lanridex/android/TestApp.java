package com.lanridex.android;

/**
 * Robolectric builds this in place of App (it looks for "Test" + the manifest's application class).
 * It loads JobTest first, whose static block starts the backend stand-in and sets the
 * "lanridex.backend" setting, so that App.onCreate points PaiEnvConfig and ApiHelper at it even
 * when a JobTest is the first test of its sandbox.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            Class.forName(JobTest.class.getName(), true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
