/*
 * Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine. With no Flutter engine there is
 * no Dart side: open shows no page, events sent to Flutter reach no one, and no event ever comes
 * back to the listeners; there is no current Flutter activity.
 */
package com.idlefish.flutterboost;

import android.app.Activity;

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

    public void open(FlutterBoostRouteOptions options) {
    }

    public Activity currentActivity() {
        return null;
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
