/*
 * Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: the settings of one
 * login.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private AuthPageEventListener authPageEventListener;
    private boolean autoFinish = true;
    private int timeout;

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        authPageEventListener = listener;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    /** In milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
