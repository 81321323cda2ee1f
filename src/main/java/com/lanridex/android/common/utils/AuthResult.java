/*
 * Reads the map that a payment SDK returns from an authorisation call. The three top-level entries
 * are copied as they are. The result string is then split at "&" into key=value pairs, and four
 * known keys fill their own fields.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation (PayTask): resultStatus ("9000" success), memo, and the
 * result line "success=true&auth_code=..&result_code=200&user_id=..", read into its fields.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    /**
     * @param removeBrackets strip the quotes the SDK may put around each value
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With an empty result, only status, result and memo are set, and the four parsed fields
        // stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // The split is at the first "=", so "auth_code=a=b" keeps "a=b" as the value. A pair
            // with no "=", or with an empty key (eq 0), is skipped.
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // Unknown keys are ignored, and a repeated key keeps its last value.
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each end is trimmed separately, by at most one character: "\"2088\"" gives "2088" and "{abc"
     * gives "abc".
     */
    private static String removeBrackets(String value) {
        String v = value;
        if (v.startsWith("\"") || v.startsWith("{")) {
            v = v.substring(1);
        }
        if (v.endsWith("\"") || v.endsWith("}")) {
            v = v.substring(0, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }
}
