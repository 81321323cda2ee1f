/*
 * Stand-in for the ke Gson plugin's ReaderTools, which no registry serves. The plugin rewrote
 * Gson's type adapters so that they report malformed JSON to this listener instead of throwing;
 * without the plugin Gson throws as usual, so the listener is kept and never called.
 */
package com.ke.gson.sdk;

public class ReaderTools {
    private static JsonSyntaxErrorListener listener;

    public interface JsonSyntaxErrorListener {
        void onJsonSyntaxError(String exception, String invokeStack);
    }

    public static void setListener(JsonSyntaxErrorListener l) {
        listener = l;
    }
}
