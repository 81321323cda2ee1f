/*
 * Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: told how fetching
 * the number ahead of login ended.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
