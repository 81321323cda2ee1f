/*
 * Routes DataEvent objects from EventBus to listeners registered by type string. post hands an
 * event to the default EventBus, and the single instance registers itself as a subscriber when it
 * is built. So onMessageEvent receives the event on the main thread, and update calls each
 * listener stored under event.type. Listeners are kept in a HashSet per type, so adding the same
 * listener twice for one type has no effect.
 */
package com.lanridex.android.common.event;

import com.lanridex.android.common.event.eventdata.DataEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventManager {
    public static final String TAG = "EventManager";

    /**
     * Created eagerly when the class loads, so the null checks in getInstance do not normally run.
     */
    private static EventManager instance = new EventManager();

    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null)
                    instance = new EventManager();
            }
        }
        return instance;
    }

    /**
     * This registration is what makes post reach update; without it, events posted through this
     * class would have no subscriber here.
     */
    private EventManager() {
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers DataEvent and, with its default event inheritance, any subclass of it,
     * switching to the main thread first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataEvent event) {
        update(event);
    }

    public void post(DataEvent event) {
        EventBus.getDefault().post(event);
    }

    protected Map<String, Collection<IEventListener>> listeners = new HashMap<>();

    public void addListener(String type, IEventListener listener) {
        if (listeners.get(type) == null) {
            listeners.put(type, new HashSet<IEventListener>());
        }
        listeners.get(type).add(listener);
    }

    /**
     * Does nothing when the type has no set; an empty set stays in the map after its last listener
     * is removed.
     */
    public void removeListener(String type, IEventListener listener) {
        if (listeners.get(type) != null && listeners.get(type).size() != 0)
            listeners.get(type).remove(listener);
    }

    public void addListeners(String[] types, IEventListener listener) {
        for (String type : types) {
            addListener(type, listener);
        }
    }

    public void removeListeners(String[] types, IEventListener listener) {
        for (String type : types) {
            removeListener(type, listener);
        }
    }

    private void update(DataEvent event) {
        if (listeners.get(event.type) != null && listeners.get(event.type).size() != 0) {
            // Iterates over a copy, so a listener may add or remove listeners during its callback
            // without breaking this loop.
            for (Iterator<IEventListener> iterator = new ArrayList<>(listeners.get(event.type)).iterator(); iterator.hasNext(); ) {
                IEventListener listener = iterator.next();
                // A null entry is dropped from the stored set instead of being called.
                if (listener == null) {
                    listeners.get(event.type).remove(null);
                } else {
                    listener.onEventResponse(event);
                }
            }
        }
    }
}
