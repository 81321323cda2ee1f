/*
 * Resolves an analytics ID, preferring the SensorsDataAPI distinct ID, then the logged-in user's
 * ID, then the device UUID.
 */
package com.lanridex.android.common.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class XWJTrackingUtils {

    companion object {
        @JvmStatic
        fun getDistinctId(): String {
            var distinctId = SensorsDataAPI.sharedInstance().distinctId
            if (distinctId.isNullOrEmpty()) {
                // A logged-in user with a null userId still falls back to the device UUID.
                distinctId = if (UserHelper.getInstance().checkLogin()) {
                    UserHelper.getInstance().userId
                        ?: DeviceUuidFactory.getInstance().deviceUUID
                } else {
                    DeviceUuidFactory.getInstance().deviceUUID
                }
            }
            return distinctId
        }

    }
}
