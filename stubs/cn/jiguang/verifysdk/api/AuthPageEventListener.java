/*
 * Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: told what happens on
 * the login page.
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
