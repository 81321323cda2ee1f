/*
 * Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves. One-tap login needs
 * the carrier's network and the verification service, neither of which this phone has: it reports
 * that verification is not available, and a login or a number prefetch that is tried anyway fails,
 * reported on the main thread as the SDK does.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** The SDK's code for a login whose token could not be fetched. */
    static final int LOGIN_FAILED = 6001;
    /** The SDK's code for a failed number prefetch. */
    static final int PRELOGIN_FAILED = 7001;
    static final String NOT_AVAILABLE = "当前网络环境不支持认证";

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(LOGIN_FAILED, NOT_AVAILABLE, "", null));
    }

    public static void preLogin(boolean forceRefresh, Context context, int timeout, PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(PRELOGIN_FAILED, NOT_AVAILABLE, null));
    }

    /** No login page was opened, so there is none to close. */
    public static void dismissLoginAuthActivity() {
    }

    /** No carrier service: one-tap login stays unavailable. */
    public static void init(android.content.Context context) {
    }
}
