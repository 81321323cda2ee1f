/* Stand-in for GrowingIO's SDK, which no registry serves: the start configuration (kept, nothing is sent). */
package com.growingio.android.sdk.collection;

public class Configuration {

    String channel;

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
