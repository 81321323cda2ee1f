/*
 * Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the
 * Flutter engine. With no Flutter engine there is no Dart side: open hands the page to the app's
 * delegate (which opens the host activity, an empty page), events sent to Flutter reach no one, and
 * no event ever comes back to the listeners.
 */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Called once the engine has started (here: at once, with no engine). */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private FlutterBoostDelegate delegate;
    private Activity current;

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(null);
        }
    }

    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
        }
    }

    public Activity currentActivity() {
        return current;
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
    }

    public synchronized ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
        List<EventListener> registered = list;
        return () -> {
            synchronized (FlutterBoost.this) {
                registered.remove(listener);
            }
        };
    }
}
