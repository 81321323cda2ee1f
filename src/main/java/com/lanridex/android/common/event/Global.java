/*
 * Static shortcuts that forward each call to the EventManager singleton, so callers can register
 * listeners and post events without holding the instance.
 */
package com.lanridex.android.common.event;

import com.lanridex.android.common.event.eventdata.DataEvent;

public class Global {
    public static final String TAG = "Global";

    public static void addListener(String type, IEventListener listener) {
        EventManager.getInstance().addListener(type, listener);
    }

    public static void removeListener(String type, IEventListener listener) {
        EventManager.getInstance().removeListener(type, listener);
    }

    public static void addListeners(String[] types, IEventListener listener) {
        EventManager.getInstance().addListeners(types, listener);
    }

    public static void removeListeners(String[] types, IEventListener listener) {
        EventManager.getInstance().removeListeners(types, listener);
    }

    /**
     * Delivery goes through EventBus; listeners run on the main thread, directly within this call
     * if it is already on that thread.
     */
    public static void post(DataEvent event) {
        EventManager.getInstance().post(event);
    }
}
