package com.lanridex.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the process-wide singleton and the activity stack.
 */
public class App extends Application {

    private static App app;
    public static boolean isFirstLoad = true;
    public static boolean hasLoadSplashImage;
    private static final List<Activity> activityStack = new ArrayList<>();
    private static int foregroundActivityCount;

    public String appSessionID;

    public static App getApp() {
        return app;
    }

    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    public static int getForegroundActivityCount() {
        return foregroundActivityCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appSessionID = String.valueOf(System.currentTimeMillis());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                foregroundActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                foregroundActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }
}
