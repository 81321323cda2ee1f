/*
 * Stand-in for JPush (cn.jpush), which no registry serves: a custom message pushed to the app.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message
                + ", contentType=" + contentType + ", extra=" + extra + "}";
    }
}
