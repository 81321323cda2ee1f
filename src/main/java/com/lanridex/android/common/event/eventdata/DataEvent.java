/*
 * Base event that EventManager routes by its type string, with an optional Bundle or Intent as
 * payload. Each constructor sets type and at most one payload, leaving the other null.
 */
package com.lanridex.android.common.event.eventdata;

import android.content.Intent;
import android.os.Bundle;

public class DataEvent {
    /**
     * 不可以修改
     */
    public String type = "";
    public Bundle data = null;
    public Intent intent = null;

    public DataEvent(String type) {
        this.type = type;
    }

    public DataEvent(String type, Intent intent) {
        this.type = type;
        this.intent = intent;
    }

    public DataEvent(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Prints type and data only; intent is left out.
     */
    @Override
    public String toString() {
        return "{type:" + type + "\n" +
                "data:" + data + "\n}";
    }
}
