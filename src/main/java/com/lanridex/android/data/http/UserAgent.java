/*
 * Collects device, app and screen details into public fields and formats them as one
 * semicolon-separated descriptor string. Most device fields come from the analytics SDK's preset
 * properties. The language comes from the default locale, the screen size from the context's
 * display metrics, and the two identifiers from the installation and device UUID helpers.
 */
package com.lanridex.android.data.http;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.lanridex.android.common.utils.DeviceUuidFactory;
import com.lanridex.android.common.utils.Installation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Locale;

import org.json.JSONObject;

public class UserAgent {
    public String os;
    public String androidRelease;
    public String brand;
    public String model;
    public String language;
    public String appVersionName;
    public String installation;
    public String deviceId;
    public int appVersionCode;
    public int screenWidth;
    public int screenHeight;

    /**
     * Returns the first preferred locale as language-country, for example "en-US". An empty
     * country gives "en-", and any exception yields "".
     */
    public static String getLanguage() {
        try {
            Locale locale;
            // From API 24 the LocaleList holds the user's ordered preferences, so its first entry
            // is used; older versions only offer Locale.getDefault.
            if (Build.VERSION.SDK_INT >= 24) {
                locale = LocaleList.getDefault().get(0);
            } else {
                locale = Locale.getDefault();
            }

            return locale.getLanguage() + "-" + locale.getCountry();
        } catch (Exception e) {
            // do nothing.
        }
        return "";
    }

    public UserAgent(Context context) {
        // region device information
        JSONObject deviceInfo = SensorsDataAPI.sharedInstance().getPresetProperties();
        // optString returns "" for a missing key, so absent properties become empty strings rather
        // than null.
        os = deviceInfo.optString("$os");
        androidRelease = deviceInfo.optString("$os_version");
        brand = deviceInfo.optString("$manufacturer");
        model = deviceInfo.optString("$model");
        appVersionName = deviceInfo.optString("$app_version");
        // endregion

        language = getLanguage();
        appVersionCode = 36301;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // If Installation.id throws, installation stays null and toString prints "null" in its
        // slot.
        try {
            installation = Installation.id(context);
        } catch (Exception e) {
            // do nothing.
        }

        deviceId = DeviceUuidFactory.getInstance().getDeviceUUID();
    }

    @Override
    public String toString() {
        // The chain starts with a String, so every later char and int is appended as text, not
        // added numerically. The layout is
        // os/release;brand/model;language;code/name;WxH;deviceId;installation, so a 1080 by 2340
        // screen appears as "1080x2340".
        return os + '/' + androidRelease + ';' +
                brand + '/' + model + ';' +
                language + ';' +
                appVersionCode + '/' + appVersionName + ';' +
                screenWidth + 'x' + screenHeight + ';' +
                deviceId + ';' + installation;
    }
}
