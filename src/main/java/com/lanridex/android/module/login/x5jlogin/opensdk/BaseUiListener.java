package com.lanridex.android.module.login.x5jlogin.opensdk;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Listener for a QQ login request (Tencent open SDK). A JSON answer goes to doComplete; errors,
 * cancellation and warnings are logged.
 */
public class BaseUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        if (response instanceof JSONObject) {
            doComplete((JSONObject) response);
        }
    }

    /**
     * The login answer of QQ (openid, access_token, expires_in). Subclasses take it from here.
     */
    protected void doComplete(JSONObject values) {
    }

    @Override
    public void onError(UiError error) {
        LoggerHelper.getLogger().log(Logger.Level.W, "qq login error " + (error == null ? "" : error.errorCode + " " + error.errorMessage));
    }

    @Override
    public void onCancel() {
        LoggerHelper.getLogger().log(Logger.Level.I, "qq login cancel");
    }

    @Override
    public void onWarning(int code) {
        LoggerHelper.getLogger().log(Logger.Level.W, "qq login warning " + code);
    }
}
