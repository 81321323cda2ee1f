/*
 * Sends the registration and SMS-code requests for the quick-login bind flow and reports the
 * outcome to the attached view. Both methods build a JSON body and call the API off the main
 * thread, with results delivered on the main thread. Each method records duration, body and HTTP
 * status for statistics, then passes success or a classified error to the view through
 * `view(...)`. `regist` maps API code 900 with data to a captcha callback, and 901 to
 * `sm901Error`.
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
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.SmCaptcha;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class X5jLoginBindPresenter extends BasePresenter<X5jLoginBindContract.View> implements X5jLoginBindContract.Presenter {


    @Override
    public void regist(String userData, final String saReferrer, final String skynetRid, final String skynetTrid) {
        // An empty or `null` payload sends nothing and triggers no view callback.
        if (TextUtils.isEmpty(userData)) return;
        // The referrer and the two skynet ids are merged into the payload only when a referrer
        // exists. For example, `{"a":1}` with referrer `"x"` becomes
        // `{"a":1,"saProps":{"$referrer":"x"},"skynet_rid":…,"skynet_transid":…}`. If `userData`
        // is not valid JSON, the exception is logged and the original string is sent unchanged.
        if (!TextUtils.isEmpty(saReferrer)) {
            try {
                JSONObject saJson = new JSONObject(userData);
                JSONObject saProps = new JSONObject();
                saProps.put("$referrer", saReferrer);

                saJson.put("saProps", saProps);
                saJson.put("skynet_rid", skynetRid);
                saJson.put("skynet_transid", skynetTrid);
                userData = NBSJSONObjectInstrumentation.toString(saJson);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "usersReg");
            }
        }

        // A final copy, so both callbacks log and report exactly the body that was posted.
        final String bodyJson = userData;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
        // Start time for the elapsed milliseconds reported in both the success and the error
        // statistics.
        final long startTime = System.currentTimeMillis();
        ApiHelper.getApis().usersReg(requestBody)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(res -> {
                    //注册流程打数据
                    GioDataHelper.track("registSuccess", null);
                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - startTime, "/users/reg", bodyJson, res == null ? "null" : res.toString(), "200", null);
                    view(view -> {
                        view.registSuccess(res == null ? null : res.data);
                    });
                }, e -> {
                    // Errors that are not `ApiException`, such as network or parsing failures,
                    // report HTTP code 0. An `ApiException` carrying 404 reports "404".
                    int httpCode = e == null || !(e instanceof ApiException) ? 0 : ((ApiException) e).getHttpCode();
                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - startTime, "/users/reg", bodyJson, "", httpCode + "", null);

                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        Object data = apiException.getData();
                        int code = apiException.getCode();
                        // Code 900 must carry data. The captcha's `trans_id` is handed to the view
                        // together with the body and referrer that were sent.
                        if (data != null && code == 900) {
                            try {
                                Gson gson = new Gson();
                                // Converts the untyped error data into `SmCaptcha` by writing it
                                // to JSON and reading it back. A shape Gson cannot parse lands in
                                // the catch below and shows a generic message instead.
                                SmCaptcha captcha = NBSGsonInstrumentation.fromJson(gson, NBSGsonInstrumentation.toJson(gson, data), SmCaptcha.class);
                                view(view -> {
                                    view.usersRegSmCaptcha(bodyJson, saReferrer, captcha.trans_id);
                                });
                            } catch (JsonSyntaxException e1) {
                                e1.printStackTrace();
                                showMsg("接口返回异常");
                            }
                        } else if (code == 901) {
                            view(view -> {
                                view.sm901Error();
                            });
                        } else {
                            view(view -> {
                                view.showErrorView(apiException.getMessage(), 0);
                            });
                        }
                    } else {
                        view(view -> {
                            view.registFailed(e.getMessage());
                        });
                    }
                }));
    }

    /**
     * 发送验证码，短信
     *
     * @param phone
     */
    @Override
    public void sendVerificationCode(String phone) {
        // The referrer is wrapped into a Base64 JSON string. The same value is sent as the
        // request's `saProps` and written into the logged body.
        final String attr = SaDataHelper.jsonToBase64(jsonObject -> {
            jsonObject.put("$referrer", getSaReferrer());
            return jsonObject;
        });

        final long startTime = System.currentTimeMillis();
        // `bodyJson` exists only for statistics; the request itself passes phone, type 0 and
        // `attr` as parameters. It stays empty if building it throws.
        String bodyJson = "";
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phone", phone);
            jsonObject.addProperty("type", 0);
            jsonObject.addProperty("saProps", attr);
            bodyJson = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String bodyJson_send = bodyJson;

        ApiHelper.getApis().sendVerificationCode(phone, 0, attr)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(res -> {
                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - startTime, "/user/sendCode", bodyJson_send, res == null ? "null" : res.toString(), "200", null);
                    view(view -> {
                        // The success callback is reached through a second view lookup; the outer
                        // `view` argument is not used.
                        view(view1 ->
                                view1.sendVerificationCodeSuccess(true)
                        );
                    });
                }, e -> {

                    int httpCode = e == null || !(e instanceof ApiException) ? 0 : ((ApiException) e).getHttpCode();
                    SaDataHelper.trackApiRegCall(System.currentTimeMillis() - startTime, "/user/sendCode", bodyJson_send, "", httpCode + "", null);

                    view(view -> {
                        // A `null` error is reported with an empty message instead of calling
                        // `getMessage` on it.
                        view.sendVerificationCodeFailed(e == null ? "" : e.getMessage());
                    });
                }));


    }


}
