/*
 * Stand-in for SensorsData's auto-track plugin helper, which no registry serves (the served
 * SensorsAnalyticsSDK 4.3.6 lacks this package). Its build plugin put these calls in click
 * handlers; here they do nothing.
 */
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }
}
