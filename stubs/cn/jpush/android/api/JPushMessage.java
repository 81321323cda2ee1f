/*
 * Stand-in for JPush (cn.jpush), which no registry serves: the result of setting or clearing an
 * alias.
 */
package cn.jpush.android.api;

public class JPushMessage {
    public int errorCode;
    public String alias;

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", alias=" + alias + "}";
    }
}
