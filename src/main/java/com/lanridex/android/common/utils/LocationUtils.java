/*
 * Tells whether location is switched on by reading secure settings through App's content resolver,
 * and keeps a table from location error codes to Chinese messages.
 */
package com.lanridex.android.common.utils;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanridex.android.App;

import java.util.HashMap;
import java.util.Map;

public class LocationUtils {

    public static boolean isLocationEnabled() {
        // From KITKAT on, LOCATION_MODE is used; older releases only have
        // LOCATION_PROVIDERS_ALLOWED, a list of enabled providers that is empty when none is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ContentResolver resolver = App.getApp().getContentResolver();
                // Location mode 0 means location is off
                int mode = Settings.Secure.getInt(resolver, Settings.Secure.LOCATION_MODE);
                return mode != 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String allowedMethod = Settings.Secure.getString(App.getApp().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(allowedMethod);
        }
    }

    /**
     * Holds codes 0 to 16, 18 and 19; get on any other code, 17 included, returns null. It is
     * filled by an instance initializer in an anonymous HashMap subclass.
     */
    public static Map<Integer, String> aMapLocErrorCode = new HashMap<Integer, String>() {
        {
            put(0, "定位成功");
            put(1, "一些重要参数为空，如context");
            put(2, "定位失败，由于仅扫描到单个wifi，且没有基站信息");
            put(3, "获取到的请求参数为空，可能获取过程中出现异常");
            put(4, "请求服务器过程中的异常，多为网络情况差，链路不通导致");
            put(5, "请求被恶意劫持，定位结果解析失败");
            put(6, "定位服务返回定位失败");
            put(7, "KEY鉴权失败");
            put(8, "Android exception常规错误");
            put(9, "定位初始化时出现异常");
            put(10, "定位客户端启动失败");
            put(11, "定位时的基站信息错误");
            put(12, "缺少定位权限");
            put(13, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
            put(14, "GPS 定位失败，由于设备当前 GPS 状态差");
            put(15, "定位结果被模拟导致定位失败");
            put(16, "当前POI检索条件、行政区划检索条件下，无可用地理围栏");
            put(18, "定位失败，由于手机WIFI功能被关闭同时设置为飞行模式");
            put(19, "定位失败，由于手机没插sim卡且WIFI功能被关闭");
        }
    };
}
