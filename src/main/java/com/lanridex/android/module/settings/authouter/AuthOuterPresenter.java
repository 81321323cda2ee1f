/*
 * Presenter for the outside-platform verification screens. It loads the user's current
 * verification list, submits the text and image lists for each platform as one JSON body, and
 * unbinds the Sina login. Results go back through the attached view: showMyAuthList after loading,
 * and showAuthSuccess or showAuthError after a submit. Each request is bound to the view lifecycle
 * with bindToLifecycle and passed through netToMain before subscribing.
 */
package com.lanridex.android.module.settings.authouter;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

class AuthOuterPresenter extends BasePresenter<AuthOuterContract.View> implements AuthOuterContract.Presenter {
    private final Apis apis;

    AuthOuterPresenter() {
        // The Apis instance is fetched once per presenter and reused for every call.
        apis = ApiHelper.getApis();
    }

    @Override
    public void getMyAuthList() {
        apis.getMyAuthList()
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showMyAuthList(response.data))));
    }

    @Override
    public void submitAuthInfo(String weiboCode, String weiboText, String biliText,List<String> biliUrls, String xhsText,List<String> xhsUrls, String douyinText,  List<String> douyinImgs,String wechatCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A nonempty weiboCode wins and must parse as a JSON object. weiboText is used only
            // when weiboCode is empty, and with both empty no "sina" key is written.
            if (!TextUtils.isEmpty(weiboCode)){
                jsonObject.put("sina", new JSONObject(weiboCode));
            }else if (!TextUtils.isEmpty(weiboText)){
                jsonObject.put("sina", weiboText);
            }
            jsonObject.put("bili", biliText);
            jsonObject.put("bili_img", new JSONArray(biliUrls));
            jsonObject.put("xhs", xhsText);
            jsonObject.put("xhs_img", new JSONArray(xhsUrls));
            jsonObject.put("douyin", douyinText);
            jsonObject.put("douyin_img", new JSONArray(douyinImgs));

            jsonObject.put("wechatCode",wechatCode);

        } catch (Exception e) {
            logger.log(Logger.Level.W, e,"submitPlatformAuth JSON error");
        }

        // The body is the JSON text of the object, sent as UTF-8 application/json.
        apis.submitPlatformAuth(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), NBSJSONObjectInstrumentation.toString(jsonObject)))
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showAuthSuccess(response.msg)),
                        throwable -> view(view -> view.showAuthError(throwable))));
    }

    @Override
    public void unbindWeibo() {
        // Hands the Sina platform name to UserHelper; no view callback follows.
        UserHelper.getInstance().unbind3rd(SHARE_MEDIA.SINA.toString());
    }
}
