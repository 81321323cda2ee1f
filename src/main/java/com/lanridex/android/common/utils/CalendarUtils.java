/*
 * Turns data from web pages into calendar events with alarms, or removes such events, once both
 * calendar permissions are granted. requestEachRxPermission asks for the permissions and does the
 * content provider work on an io thread. It then reports on the main thread through report, which
 * calls instertResult or deleteResult depending on the insert flag. items turns the data into a
 * list of JSON objects, calendarId picks the calendar, and insertEvent or deleteEvent handles each
 * object.
 */
package com.lanridex.android.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Calendar reminders that the web pages ask for (activity start times): after the calendar
 * permissions are granted, each reminder is added to, or removed from, the device's first
 * calendar. A reminder is a JSON object with "title", "description", "startTime" and "endTime"
 * (milliseconds; the end defaults to an hour after the start) and "remind" (minutes before the
 * start the alarm rings, default 0); the data may be one object or an array of them. Removing
 * matches by title and start time.
 */
public class CalendarUtils {

    private static final long ONE_HOUR = 60 * 60 * 1000L;

    /**
     * Told whether the reminders were written (or removed) and whether the permission was
     * granted.
     */
    public interface InsertCallBack {
        void instertResult(boolean status, boolean granted);

        void deleteResult(boolean status, boolean granted);
    }

    private CalendarUtils() {
    }

    @SuppressLint("CheckResult")
    public static void requestEachRxPermission(Activity activity, Object data, boolean insert, InsertCallBack callBack) {
        // RxPermissions needs a FragmentActivity. Any other activity, including null, is reported
        // at once as failed and not granted, without asking.
        if (!(activity instanceof FragmentActivity)) {
            report(callBack, insert, false, false);
            return;
        }
        // The request emits one combined answer for both permissions. The mapping runs on an io
        // thread because it queries and writes the calendar provider, and the {status, granted}
        // pair reaches the callback on the main thread. Any exception thrown while mapping goes to
        // the error consumer, which reports both flags false.
        new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .observeOn(Schedulers.io())
                .map(granted -> {
                    // A denial is reported as {false, false}, so the callback sees granted as
                    // false.
                    if (!granted) {
                        return new boolean[]{false, false};
                    }
                    ContentResolver resolver = activity.getContentResolver();
                    boolean ok = true;
                    List<JSONObject> items = items(data);
                    // Having no readable item counts as a failure even though access was granted,
                    // giving {false, true}.
                    if (items.isEmpty()) {
                        ok = false;
                    }
                    for (JSONObject item : items) {
                        // &= does not short-circuit, so every item is tried even after one fails.
                        // The status is true only if each item succeeded.
                        ok &= insert ? insertEvent(resolver, item) : deleteEvent(resolver, item);
                    }
                    return new boolean[]{ok, true};
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> report(callBack, insert, result[0], result[1]),
                        error -> report(callBack, insert, false, false));
    }

    private static void report(InsertCallBack callBack, boolean insert, boolean status, boolean granted) {
        if (callBack == null) {
            return;
        }
        if (insert) {
            callBack.instertResult(status, granted);
        } else {
            callBack.deleteResult(status, granted);
        }
    }

    private static List<JSONObject> items(Object data) {
        List<JSONObject> items = new ArrayList<>();
        try {
            Object value = data;
            // After trimming, a string starting with "[" is parsed as an array and anything else
            // as an object. A parse error leaves the list empty.
            if (value instanceof String) {
                String text = ((String) value).trim();
                value = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
            }
            if (value instanceof JSONObject) {
                items.add((JSONObject) value);
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    // Array entries that are not objects are skipped.
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
        } catch (Exception ignore) {
            // unreadable data: nothing to do
        }
        return items;
    }

    @SuppressLint("MissingPermission")
    private static long calendarId(ContentResolver resolver) {
        // Takes the first row of the calendars table, with no filter and no order. Gives -1 when
        // there is no row or no cursor.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    @SuppressLint("MissingPermission")
    private static boolean insertEvent(ContentResolver resolver, JSONObject item) {
        String title = item.optString("title");
        long start = item.optLong("startTime");
        // Without a title or a positive start time, nothing is written.
        if (TextUtils.isEmpty(title) || start <= 0) {
            return false;
        }
        long calendarId = calendarId(resolver);
        if (calendarId < 0) {
            return false;
        }
        // Example: start 1,000,000 with no endTime gives end 4,600,000. An endTime at or before
        // the start is also replaced by start plus one hour in the step below.
        long end = item.optLong("endTime", start + ONE_HOUR);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, item.optString("description"));
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end > start ? end : start + ONE_HOUR);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last segment of the returned uri; the reminder row points to
        // it.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        // A negative "remind" becomes 0, so the alarm rings at the start time.
        reminder.put(CalendarContract.Reminders.MINUTES, Math.max(0, item.optInt("remind", 0)));
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    @SuppressLint("MissingPermission")
    private static boolean deleteEvent(ContentResolver resolver, JSONObject item) {
        String title = item.optString("title");
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        long start = item.optLong("startTime");
        // With a positive start time, both title and start must match. Without one, every event
        // with that title is deleted, in any calendar. Returns true when at least one row was
        // deleted.
        String where = CalendarContract.Events.TITLE + "=?" + (start > 0 ? " AND " + CalendarContract.Events.DTSTART + "=?" : "");
        String[] args = start > 0 ? new String[]{title, String.valueOf(start)} : new String[]{title};
        return resolver.delete(CalendarContract.Events.CONTENT_URI, where, args) > 0;
    }
}
