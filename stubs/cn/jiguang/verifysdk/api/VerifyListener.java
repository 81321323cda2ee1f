/*
 * Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: told how a one-tap
 * login ended.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
