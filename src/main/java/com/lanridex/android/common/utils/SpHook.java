/*
 * Uses reflection to replace the static finisher collection of the framework class
 * android.app.QueuedWork with a proxy that wraps the original. hook picks the field by platform
 * version: sPendingWorkFinishers, a ConcurrentLinkedQueue, below API 26, and sFinishers, a
 * LinkedList, from API 26 on. Failures are caught and printed, and the framework collection is
 * left as it was.
 */
package com.lanridex.android.common.utils;

import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SpHook {
    /**
     * Turns on the Log.e success and failure messages written by print.
     */
    public static boolean IS_DEBUG;
    public static final String TAG = "SpHook";


    /**
     * 替换 QueuedWork 中的等待队列
     */
    public static void hook() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hookNew();
        } else {
            hookOld();
        }
    }

    /**
     * android 26 以下的版本
     */
    public static void hookOld() {
        try {
            Class cl = Class.forName("android.app.QueuedWork");
            Field field = cl.getDeclaredField("sPendingWorkFinishers");
            field.setAccessible(true);
            // The value is replaced only when it has the expected collection type; any other type
            // skips the swap.
            if(field.get(cl) instanceof ConcurrentLinkedQueue ){
                ConcurrentLinkedQueue<Runnable> source = (ConcurrentLinkedQueue) field.get(cl);
                if (source == null) {
                    return;
                }
                // The field is static, so the object passed to set is ignored and the class-level
                // value is replaced.
                field.set(source, new ConcurrentLinkedQueueProxy<Runnable>(source));
                print("Hook成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            print("Hook失败");
        }
    }

    /**
     * android 26 及以上的版本
     */
    public static void hookNew() {
        try {
            Class cl = Class.forName("android.app.QueuedWork");
            Field field = cl.getDeclaredField("sFinishers");
            field.setAccessible(true);
            if(field.get(cl) instanceof LinkedList){
                LinkedList<Runnable> source = (LinkedList) field.get(cl);
                if (source == null) {
                    return;
                }
                field.set(source, new LinkedListProxy(source));
                print("Hook成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            print("Hook失败");
        }
    }

    private static void print(String msg) {
        if (IS_DEBUG)
            Log.e(TAG, msg);
    }

}
