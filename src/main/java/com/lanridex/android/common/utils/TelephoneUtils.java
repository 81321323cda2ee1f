/*
 * Reads the SIM's operator code from the system telephony service, but only when the SIM is ready,
 * and maps a fixed set of codes to one of the OPERATOR constants. A missing, unready or unreadable
 * SIM, or any unlisted code, gives OPERATOR_UNKNOWN.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lanridex.android.App;

/**
 * The SIM's operator, from its MCC+MNC.
 */
public class TelephoneUtils {

    public static final int OPERATOR_UNKNOWN = 0;
    public static final int OPERATOR_MOBILE = 1;
    public static final int OPERATOR_UNICOM = 2;
    public static final int OPERATOR_TELECOM = 3;

    private TelephoneUtils() {
    }

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 for any other operator or no SIM.
     */
    public static Integer getSubscriptionOperatorType() {
        // Stays null unless the SIM reports ready, so an absent or locked SIM ends as unknown.
        String operator = null;
        try {
            TelephonyManager tm = (TelephonyManager) App.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                operator = tm.getSimOperator();
            }
        } catch (Exception ignore) {
            // no telephony
        }
        // Covers both null and "", and keeps the string switch below from throwing on null.
        if (TextUtils.isEmpty(operator)) {
            return OPERATOR_UNKNOWN;
        }
        // Exact string matches only; any other code, even one with extra characters, falls to
        // default.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return OPERATOR_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return OPERATOR_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return OPERATOR_TELECOM;
            default:
                return OPERATOR_UNKNOWN;
        }
    }
}
