/*
 * Keeps weak references to activities, keyed by class name, so they can all be finished together
 * through one process-wide instance. Activities register with addActivity; exit or exitOrder later
 * finishes each one still alive and empties the map.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityHelper {

    /**
     * Holds one entry per activity class, so registering a second instance of the same class
     * replaces the earlier reference. Weak references let finished activities be
     * garbage-collected, and their entries then hold null.
     */
    private HashMap<String, WeakReference<Activity>> activitys = new HashMap<>();


    private ActivityHelper(){}

    /**
     * The JVM creates the enum constant once, on first access to Singleton, which makes
     * getInstance lazy and thread-safe.
     */
    private enum Singleton{
        INSTANCE;

        private ActivityHelper instance;

        Singleton(){
            instance = new ActivityHelper();
        }

    }

    public static ActivityHelper getInstance(){
        return Singleton.INSTANCE.instance;
    }

    public void exit(){
        if(activitys == null){
            return;
        }
        for(String key: activitys.keySet()){
            WeakReference<Activity> value = activitys.get(key);
            if(value!=null && value.get() != null){
                value.get().finish();
            }
        }
        activitys.clear();
    }

    public void addActivity(Activity activity){
        String key = activity.getClass().getCanonicalName();
        if(activitys == null) activitys = new HashMap<>();
        activitys.put(key, new WeakReference<>(activity));
    }

    public int getActivitiesCount(){
        if(activitys!=null) {
            return activitys.size();
        }
        return -1;
    }

    public void exitOrder(){
        if(activitys!=null && activitys.size()>0){
            Iterator<Map.Entry<String, WeakReference<Activity>>> it = activitys.entrySet().iterator();
            while (it.hasNext()){
                Map.Entry<String, WeakReference<Activity>> next = it.next();
                WeakReference<Activity> value = next.getValue();
                if(value!=null && value.get() != null){
                    value.get().finish();
                }
                // Removing through the iterator rather than the map avoids a
                // ConcurrentModificationException during the loop.
                it.remove();
            }
        }
    }


}
