/*
 * Asks for a sign-in code for a phone number and records an invitation from a scanned code,
 * reporting each outcome to the view. Both methods follow the same steps: build saProps, note the
 * start time and build a Gson JSON string that describes the request for tracking. They then call
 * the API on netToMain, and in either callback send the duration, path, body, response text and
 * status to trackApiRegCall before telling the view.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.google.gson.JsonObject;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;

import org.json.JSONObject;

public class X5jLoginPhonePresenter extends BasePresenter<X5jLoginPhoneContract.View>
        implements X5jLoginPhoneContract.Presenter {

    /**
     * Sends phone, type 0 and saProps as separate arguments; the JSON built below only describes
     * the request for tracking.
     */
    @Override
    public void sendVerificationCode(String phone) {
        final String saProps = SaDataHelper.jsonToBase64(
                (JSONObject jsonObject) -> jsonObject.put("$referrer", getSaReferrer())
        );

        // Taken before the call, so the tracked duration is the round trip; a reply 800 ms later
        // is tracked as 800.
        final long requestTime = System.currentTimeMillis();
        String requestBodyInfo = "";
        // If building fails, "" is tracked and the request is still sent.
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
                .subscribe(ErrorSubscriber.<BaseResponse<Object>>log(
                        (BaseResponse<Object> resIsOldUserBaseResponse) -> {
                            // Success is tracked with status "200", and a null response is tracked
                            // as the text "null".
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/user/sendCode",
                                    finalRequestBodyInfo, resIsOldUserBaseResponse == null ? "null" : resIsOldUserBaseResponse.toString(), "200", null);
                            // The outer view(...) runs a second view(...), and that one calls
                            // sendVerificationCodeSuccess(true).
                            view((X5jLoginPhoneContract.View view) ->
                                    view((X5jLoginPhoneContract.View view1) -> view1.sendVerificationCodeSuccess(true)));
                        }, (Throwable throwable) -> {
                            // An ApiException with HTTP code 500 is tracked as "500"; any other
                            // throwable is tracked as "0".
                            int httpResStatusCode = 0;
                            if (throwable != null && throwable instanceof ApiException)
                                httpResStatusCode = ((ApiException) throwable).getHttpCode();
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/user/sendCode",
                                    finalRequestBodyInfo, "", httpResStatusCode + "", null);
                            // The view gets the throwable's message, or "" when the throwable is
                            // null.
                            view((X5jLoginPhoneContract.View view) ->
                                    view.sendVerificationCodeFailed(throwable == null ? "" : throwable.getMessage()));
                        }));
    }

    /**
     * Sends qr_code as the only argument; for tracking it appears under the key inviter_uid.
     */
    @Override
    public void addInvitation(String qr_code) {
        final String saProps = SaDataHelper.jsonToBase64(
                (JSONObject jsonObject) -> jsonObject.put("$referrer", getSaReferrer())
        );

        final long requestTime = System.currentTimeMillis();
        String requestBodyInfo = "";
        // If building fails, requestBodyInfo stays "" and the invitation is still sent.
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("inviter_uid", qr_code);
            requestBodyInfo = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        final String finalRequestBodyInfo = requestBodyInfo;
        ApiHelper.getApis()
                .addInvitation(qr_code)
                .compose(PaiRxScheduler.<BaseResponse<Object>>netToMain())
                .subscribe(ErrorSubscriber.<BaseResponse<Object>>log(
                        (BaseResponse<Object> resIsOldUserBaseResponse) -> {
                            // Tracked under the addInvitation path with status "200"; a null
                            // response is tracked as the text "null".
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/userinvitation/addInvitation",
                                    finalRequestBodyInfo, resIsOldUserBaseResponse == null ? "null" : resIsOldUserBaseResponse.toString(), "200", null);
                            // The outer view(...) runs a second view(...), and that one calls
                            // sendInvitationSuccess(true).
                            view((X5jLoginPhoneContract.View view) ->
                                    view((X5jLoginPhoneContract.View view1) -> view1.sendInvitationSuccess(true)));
                        }, (Throwable throwable) -> {
                            // Stays 0 unless the error is an ApiException carrying an HTTP code.
                            int httpResStatusCode = 0;
                            if (throwable != null && throwable instanceof ApiException)
                                httpResStatusCode = ((ApiException) throwable).getHttpCode();
                            SaDataHelper.trackApiRegCall(System.currentTimeMillis() - requestTime,
                                    "/userinvitation/addInvitation",
                                    finalRequestBodyInfo, "", httpResStatusCode + "", null);
                            // The view gets the throwable's message, or "" when the throwable is
                            // null.
                            view((X5jLoginPhoneContract.View view) ->
                                    view.sendInvitationFailed(throwable == null ? "" : throwable.getMessage()));
                        }));
    }
}
