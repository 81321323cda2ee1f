/*
 * Process-wide singleton that tracks quick-login activities and forwards third-party login output
 * to the current listener. Screens add themselves with `addAct`; `killAll` finishes all of them
 * and drops the listener. `addLoginThirdListener` replaces the listener and makes sure the single
 * subscription to `UserHelper`'s `login3rdOutput` exists. Each present value is passed to
 * whichever listener is set when it arrives.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.app.Activity;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class X5jLoginHelper {
    private static X5jLoginHelper mInstance;
    private Logger logger;

    private X5jLoginHelper() {
        acts = new ArrayList<>();
        logger = LoggerHelper.getLogger();
    }

    /**
     * Stops a second subscription to `login3rdOutput`. Nothing in this class resets it, so the one
     * subscription stays for the helper's lifetime.
     */
    boolean hasRegistLoginThirdDataListener = false;

    public static X5jLoginHelper getInstance() {
        // A second `null` check inside the lock ensures that two threads racing here still build
        // only one instance.
        if (mInstance == null) {
            synchronized (X5jLoginHelper.class) {
                if (mInstance == null) {
                    mInstance = new X5jLoginHelper();
                }
            }
        }
        return mInstance;
    }

    private List<Activity> acts;

    /**
     * The same activity may be added more than once, and `killAll` then calls `finish` on it once
     * per entry.
     */
    public void addAct(Activity act) {
        if (acts == null || act == null) return;
        acts.add(act);
    }


    public void killAll() {
        // The listener is cleared first, so login results stop reaching the screens being
        // finished.
        mLoginthirdListener = null;
        if (!ListHelper.isEmpty(acts)) {
            for (Activity act : acts) {
                if (act != null) {
                    logger.log(Logger.Level.I, "killAll act " + act.getLocalClassName());
                    act.finish();
                }
            }
            acts.clear();
        }
    }


    /**
     * 快登-三方登录监听
     */
    LoginThirdListener mLoginthirdListener;

    public void clearLoginThirdListener() {
        mLoginthirdListener = null;
    }

    public void addLoginThirdListener(LoginThirdListener loginthirdListener) {
        this.mLoginthirdListener = loginthirdListener;
        registLoginThirdDataListener();
    }

    public void registLoginThirdDataListener() {
        if (hasRegistLoginThirdDataListener) return;
        UserHelper.getInstance().login3rdOutput.valueChange()
                .subscribe(ErrorSubscriber.log(
                        input
                                -> input.ifPresentOrElse(json -> {
                            LoggerHelper.getLogger().log(Logger.Level.I, "wechat_auth_tag registDataListener receiver json " + json);
                            // The field is read at delivery time, so a listener swapped in or
                            // cleared after subscribing takes effect immediately. Empty values do
                            // nothing.
                            LoginThirdListener listener = mLoginthirdListener;
                            if (listener != null) {
                                listener.onMessage(json);
                            }
                        }, () -> {

                        })));
        hasRegistLoginThirdDataListener = true;
    }


    public interface LoginThirdListener {
        void onMessage(Object data);
    }

}
