/*
 * Handles the phone-and-code flow in three ways: authPhone sends a phone number with a code,
 * regist posts a JSON registration body to usersReg, and sendVerificationCode asks for a code to
 * be sent. Each call goes through ApiHelper, is composed with netToMain and is subscribed with an
 * ErrorSubscriber. Its success and error lambdas each send the elapsed time, endpoint path, a
 * request body string and a status string to SaDataHelper.trackApiRegCall before they update the
 * view. When the error is an ApiException, its code decides what happens next: 900 with data turns
 * the data into an SmCaptcha and hands its trans_id to a captcha view method, 901 calls
 * sm901Error, 1007 clears the entered code and shows the message, and any other code shows the
 * message.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SmCaptcha;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds no fields of its own; every view update is made by passing a lambda or method reference
 * that takes the contract's View to view(...).
 */
public class X5jLoginPhoneCodePresenter extends BasePresenter<X5jLoginPhoneCodeContract.View>
        implements X5jLoginPhoneCodeContract.Presenter {

    /**
     * Logs in with phone and code. rid and transId go out as the skynet_rid and skynet_transid
     * arguments, and the same values are copied into a JSON string that is used only for tracking,
     * not as the request body.
     */
    @Override
    public void authPhone(final String phone, final String code, final String rid, final String transId) {

        // Built once, so the request and the tracked body carry the same saProps value. Here
        // $referrer comes from getScreenName(), while sendVerificationCode below uses
        // getSaReferrer().
        final String saProps = SaDataHelper.jsonToBase64(
                (JSONObject jsonObject) -> jsonObject.put("$referrer", getScreenName())
        );

        // Taken before the request is made, so each callback reports the full round trip in
        // milliseconds; a reply that arrives 1,250 ms after this line is tracked as 1250.
        final long requestTime = System.currentTimeMillis();
        String requestBodyInfo = "";
        // The try guards only the building of the tracking string; if it throws, requestBodyInfo
        // stays "" and the request is still sent.
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phone", phone);
            jsonObject.addProperty("code", code);
            jsonObject.addProperty("media", "PHONE");
            jsonObject.addProperty("onekey", 0);
            jsonObject.addProperty("skynet_rid", rid);
            jsonObject.addProperty("skynet_transid", transId);
            jsonObject.addProperty("saProps", saProps);
            requestBodyInfo = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local so the callback lambdas can capture it.
        final String finalRequestBodyInfo = requestBodyInfo;
        // Positional arguments match the JSON fields above, with media "PHONE" and onekey 0; the
        // fifth argument, null, has no entry in the tracked JSON.
        ApiHelper.getApis().authPhone(phone, code, "PHONE", 0, null, rid, transId, saProps)
                .compose(PaiRxScheduler.<BaseResponse<ResUserInfo>>netToMain())
                .subscribe(ErrorSubscriber.<BaseResponse<ResUserInfo>>log(
                        (BaseResponse<ResUserInfo> resUserInfoBaseResponse) ->
                                view((X5jLoginPhoneCodeContract.View view) -> {
                                    // Success is always tracked with status "200"; the response
                                    // text is "" when the response is null.
                                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                            "/users/authPhone",
                                            finalRequestBodyInfo, resUserInfoBaseResponse == null ? "" : resUserInfoBaseResponse.toString(), "200", null);
                                    // A null response passes null to authPhoneSuccess instead of
                                    // skipping the call.
                                    view.authPhoneSuccess(resUserInfoBaseResponse == null ? null : resUserInfoBaseResponse.data);
                                }), (Throwable throwable) -> {
                            // Stays 0 unless the error is an ApiException, so every other
                            // throwable is tracked as status "0".
                            int httpResStatusCode = 0;
                            if (throwable != null && throwable instanceof ApiException)
                                httpResStatusCode = ((ApiException) throwable).getHttpCode();
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/users/authPhone",
                                    finalRequestBodyInfo, "", httpResStatusCode + "", null);
                            if (throwable != null && throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                Object data = apiException.getData();
                                // Both conditions must hold. A 900 with null data fails the 901
                                // and 1007 tests too, so it ends in the last branch and only shows
                                // the message.
                                if (data != null && apiException.getCode() == 900) {
                                    //900 时转入验证码校验
                                    try {
                                        // Serializes whatever object getData returned and parses
                                        // it back as SmCaptcha, which turns a loosely typed
                                        // payload into a typed one.
                                        String gsonStr = new Gson().toJson(data);
                                        SmCaptcha smCaptcha = new Gson().fromJson(gsonStr, SmCaptcha.class);
                                        // The captcha step gets the original phone and code, an
                                        // empty third argument and the trans_id from the payload.
                                        view((X5jLoginPhoneCodeContract.View view) ->
                                                view.authPhoneSmCaptcha(phone, code, "", smCaptcha.trans_id));
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                        view((X5jLoginPhoneCodeContract.View view) -> view.showErrorView("接口返回异常", 0));
                                    }
                                } else if (apiException.getCode() == 901) {
                                    view(X5jLoginPhoneCodeContract.View::sm901Error);
                                } else if (apiException.getCode() == 1007) {
                                    view(X5jLoginPhoneCodeContract.View::clearCode);
                                    showMsg(apiException.getMessage());
                                } else {
                                    showMsg(apiException.getMessage());
                                }
                            } else {
                                // Errors that are not ApiException go to showErrorView, not
                                // showMsg. The message is "" when the throwable is null.
                                view((X5jLoginPhoneCodeContract.View view) -> view.showErrorView(throwable == null ? "" : throwable.getMessage(), 0));
                            }
                        }));
    }

    @Override
    public void regist(final String body, String referrer, String rid, String transId) {
        // A null or empty body returns at once, so nothing is sent and nothing is tracked.
        if (TextUtils.isEmpty(body)) return;
        String newBody = body;
        // The body is rewritten only when referrer is non-empty. saProps is set to a nested
        // object, not a string as in authPhone, and rid and transId are added; {"phone":"1"} with
        // referrer "home" becomes
        // {"phone":"1","saProps":{"$referrer":"home"},"skynet_rid":…,"skynet_transid":…}. With an
        // empty referrer, neither rid nor transId is sent.
        if (!TextUtils.isEmpty(referrer)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                JSONObject newJsonObject = new JSONObject();
                newJsonObject.put("$referrer", referrer);
                jsonObject.put("saProps", newJsonObject);
                jsonObject.put("skynet_rid", rid);
                jsonObject.put("skynet_transid", transId);
                newBody = jsonObject.toString();
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "usersReg");
            }
        }
        final String finalNewBody = newBody;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), finalNewBody);
        final long requestTime = System.currentTimeMillis();
        ApiHelper.getApis()
                .usersReg(requestBody)
                .compose(PaiRxScheduler.<BaseResponse<ResUserInfo>>netToMain())
                .subscribe(ErrorSubscriber.<BaseResponse<ResUserInfo>>log(
                        (BaseResponse<ResUserInfo> resUserInfoBaseResponse) -> {
                            //注册成功
                            GioDataHelper.track("registSuccess", null);
                            // A null response is tracked as the text "null" here, where authPhone
                            // tracks "".
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/users/reg",
                                    finalNewBody, resUserInfoBaseResponse == null ? "null" : resUserInfoBaseResponse.toString(), "200", null);
                            // Falls back to "" when the response or its data is null;
                            // trackPhoneCodeClick receives this before registSuccess is
                            // dispatched.
                            String user = resUserInfoBaseResponse == null || resUserInfoBaseResponse.data == null ? "" : resUserInfoBaseResponse.data.toString();

                            view((X5jLoginPhoneCodeContract.View view) -> view.trackPhoneCodeClick(user));
                            if (resUserInfoBaseResponse != null) {
                                // The returned data is stored through UserHelper before the view
                                // is told that registration succeeded.
                                UserHelper.getInstance().resetUserInfo(resUserInfoBaseResponse.data);
                                view((X5jLoginPhoneCodeContract.View view) ->
                                        view.registSuccess(resUserInfoBaseResponse == null ? null : resUserInfoBaseResponse.data));
                            } else {
                                view((X5jLoginPhoneCodeContract.View view) -> view.registSuccess(null));
                            }
                        }, (Throwable throwable) -> {
                            //注册失败
                            int httpResStatusCode = 0;
                            if (throwable != null && throwable instanceof ApiException)
                                httpResStatusCode = ((ApiException) throwable).getHttpCode();
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/users/reg",
                                    finalNewBody, "", httpResStatusCode + "", null);
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                Object data = apiException.getData();
                                // The final body and the referrer go to usersRegSmCaptcha, so the
                                // captcha step can send the same registration again.
                                if (data != null && apiException.getCode() == 900) {
                                    //900 时转入验证码校验
                                    try {
                                        String gsonStr = new Gson().toJson(data);
                                        SmCaptcha smCaptcha = new Gson().fromJson(gsonStr, SmCaptcha.class);
                                        view((X5jLoginPhoneCodeContract.View view) -> view.usersRegSmCaptcha(finalNewBody, referrer, smCaptcha.trans_id));
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                        // Here a parse failure shows a message, where authPhone
                                        // shows the error view.
                                        showMsg("接口返回异常");
                                    }
                                } else if (data != null && apiException.getCode() == 901) {
                                    view(X5jLoginPhoneCodeContract.View::sm901Error);
                                } else if (apiException.getCode() == 1007) {
                                    view(X5jLoginPhoneCodeContract.View::clearCode);
                                    showMsg(apiException.getMessage());
                                } else {
                                    showMsg(apiException.getMessage());
                                }
                            } else {
                                // Errors that are not ApiException go to registFailed with the
                                // throwable's message.
                                view((X5jLoginPhoneCodeContract.View view) -> view.registFailed(throwable.getMessage()));
                            }
                        }));
    }

    /**
     * Asks for a code of type 0 to be sent to phone. Success reports true to
     * sendVerificationCodeSuccess, and failure passes the error message to
     * sendVerificationCodeFailed.
     */
    public void sendVerificationCode(String phone) {
        // $referrer here comes from getSaReferrer(); the same saProps goes into the request and
        // into the tracked body.
        final String saProps = SaDataHelper.jsonToBase64(
                (JSONObject jsonObject) -> jsonObject.put("$referrer", getSaReferrer())
        );
        final long requestTime = System.currentTimeMillis();
        String requestBodyInfo = "";
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phone", phone);
            jsonObject.addProperty("type", 0);
            jsonObject.addProperty("saProps", saProps);
            requestBodyInfo = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String finalRequestBodyInfo = requestBodyInfo;
        ApiHelper.getApis()
                .sendVerificationCode(phone, 0, saProps)
                .compose(PaiRxScheduler.<BaseResponse<Object>>netToMain())
                .subscribe(ErrorSubscriber.<BaseResponse<Object>>log((BaseResponse<Object> resIsOldUserBaseResponse) -> {
                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                            "/user/sendCode",
                            finalRequestBodyInfo, resIsOldUserBaseResponse == null ? "null" : resIsOldUserBaseResponse.toString(), "200", null);
                    // The outer view(...) runs a second view(...), and that one calls
                    // sendVerificationCodeSuccess(true).
                    view(view -> view(view1 -> view1.sendVerificationCodeSuccess(true)));
                }, (Throwable throwable) -> {
                    // Same status rule as above: the HTTP code of an ApiException, otherwise 0.
                    int httpResStatusCode = 0;
                    if (throwable != null && throwable instanceof ApiException)
                        httpResStatusCode = ((ApiException) throwable).getHttpCode();
                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                            "/user/sendCode",
                            finalRequestBodyInfo, "", httpResStatusCode + "", null);
                    view(view -> view.sendVerificationCodeFailed(throwable == null ? "" : throwable.getMessage()));
                }));

    }

}
