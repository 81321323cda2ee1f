/*
 * Stand-in for the GrowingIO analytics SDK, which no registry serves. Nothing is sent anywhere; the
 * user id set here is kept, so getVisitUserId answers with it.
 */
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void clearUserId() {
        userId = null;
    }

    public String getVisitUserId() {
        return userId;
    }

    public void setPeopleVariable(JSONObject variables) {
    }

    public void track(String event) {
    }

    public void track(String event, JSONObject properties) {
    }

    /** Starts nothing: no event is collected or sent. */
    public static GrowingIO startWithConfiguration(android.app.Application application, Configuration configuration) {
        return getInstance();
    }
}
