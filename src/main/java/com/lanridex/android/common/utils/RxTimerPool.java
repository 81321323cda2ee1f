/*
 * Keeps RxTimer instances in a HashMap keyed by string. Timers can be looked up, created on
 * demand, cancelled by key or all torn down together. destoryPoll nulls the map, so it must be the
 * last call made on a pool instance.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RxTimerPool {

    private Map<String,RxTimer> mTimerPool = new HashMap<>();

    public RxTimer getTimer(String key){
        return mTimerPool.get(key);
    }

    /**
     * Replaces any timer already stored under the key without cancelling it.
     */
    public void addTimer(String key,RxTimer rxTimer){
        mTimerPool.put(key,rxTimer);
    }

    /**
     * A null or empty key returns null and stores nothing. Otherwise the call returns the timer
     * already under the key, or creates, stores and returns a new one.
     */
    public RxTimer getTimerIfNotPresent(String key){
        if (!TextUtils.isEmpty(key)){
            if (!mTimerPool.containsKey(key)){
                RxTimer timer = new RxTimer();
                mTimerPool.put(key,timer);
                return timer;
            } else {
                return mTimerPool.get(key);
            }
        }
        return null;
    }

    public boolean cancelTimer(String key){
        if (mTimerPool.containsKey(key)){
            // Cancelling leaves the timer in the map, so the same instance can be started again
            // under that key.
            mTimerPool.get(key).cancel();
            return true;
        }else
            return false;
    }

    public void destoryPoll(){
        if (mTimerPool != null){
            for (RxTimer timer:mTimerPool.values())
            {
                timer.cancel();
            }
            mTimerPool.clear();
        }
        mTimerPool = null;

    }

}
