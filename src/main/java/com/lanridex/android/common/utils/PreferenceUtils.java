/*
 * Stores lists in SharedPreferences as JSON strings, one key per list. The load methods decode a
 * key into a Deque and fall back to an empty LinkedList. The save methods encode a List back with
 * Gson. addString2List and addJson2List chain load, dedupe, prepend, trim and save into a
 * most-recent-first list.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public final class PreferenceUtils {


    public static void addString2List(Context context, String preference_name, String key,
                                      String value, int maxSize) {
        // Example with stored ["a","b","c"], value "b" and maxSize 2: remove gives [a,c], addFirst
        // gives [b,a,c], and limit keeps [b,a]. A maxSize of 0 saves an empty list.
        Deque<String> list = loadStringList(context, preference_name, key);
        list.remove(value);
        list.addFirst(value);

        List<String> tmp = Stream.ofNullable(list)
                .limit(maxSize)
                .collect(Collectors.toList());
        PreferenceUtils.saveStringList(context, preference_name, key, tmp);
    }

    public static <T> void addJson2List(Context context, String preference_name, String key,
                                        T t, int maxSize, Type type) {
        // The type must describe a Deque such as LinkedList<T>, because the decoded value is used
        // as a Deque.
        Deque<T> list = loadJsonList(context, preference_name, key, type);
        // Deque.remove matches with equals and drops only the first equal element. Gson creates
        // new objects on every load, so a duplicate is removed only when T overrides equals.
        list.remove(t);
        list.addFirst(t);

        List<T> tmp = Stream.ofNullable(list)
                .limit(maxSize)
                .toList();
        PreferenceUtils.saveJsonList(context, preference_name, key, tmp);
    }

    public static void saveStringList(Context context, String preference_name, String key,
                                      List<String> list) {
        String json = new Gson().toJson(list);
        SharedPreferences preferences = context.getSharedPreferences(preference_name,
                                                                     Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load right afterwards already sees the new list.
        preferences.edit().putString(key, json).apply();
    }

    public static <T> void saveJsonList(Context context, String preference_name, String key,
                                        List<T> list) {
        String json = new Gson().toJson(list);
        SharedPreferences preferences = context.getSharedPreferences(preference_name,
                                                                     Context.MODE_PRIVATE);
        preferences.edit().putString(key, json).apply();
    }

    @NonNull
    public static Deque<String> loadStringList(Context context, String preference_name, String key) {
        SharedPreferences preferences = context.getSharedPreferences(preference_name,
                                                                     Context.MODE_PRIVATE);
        // A missing key, or a stored value that Gson decodes to null, ends up as the empty
        // LinkedList below, so callers never get null.
        String json = preferences.getString(key, "");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<LinkedList<String>>() {
        }.getType();
        Deque<String> list = gson.fromJson(json, type);
        if (list == null) {
            list = new LinkedList<>();
        }
        return list;
    }

    @NonNull
    public static <T> Deque<T> loadJsonList(Context context, String preference_name, String key,
                                            Type type) {
        SharedPreferences preferences = context.getSharedPreferences(preference_name,
                                                                     Context.MODE_PRIVATE);
        String json = preferences.getString(key, "");
        Gson gson = new Gson();
        Deque<T> list = gson.fromJson(json, type);
        if (list == null) {
            list = new LinkedList<>();
        }
        return list;
    }

    /**
     * Deletes the whole stored list under key; a later load returns an empty deque.
     */
    public static void remove(Context context, String preference_name, String key) {
        SharedPreferences preferences = context.getSharedPreferences(preference_name,
                                                                     Context.MODE_PRIVATE);
        preferences.edit().remove(key).apply();
    }


    private PreferenceUtils() {
    }
}
