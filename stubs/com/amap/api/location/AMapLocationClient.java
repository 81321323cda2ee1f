/*
 * Stand-in for AMap's location client (com.amap.api.location), whose fix needs the phone's radios
 * and AMap's server, which can't be had here (the served client's fix lay near none of the places). Each
 * startLocation reads the phone's place from the backend stand-in (GET <setting "lanridex.backend">
 * amap/location, the data of stubs/backend-data/amap/location.json: latitude, longitude, province,
 * city, district, adCode, address) on a thread of its own and hands it to the listener on the main thread:
 * one fix (the place doesn't move, so the repeats of a continuous client would add nothing), or, as
 * the client does when its server can't be reached, a location with error code 4 at 0,0. After
 * onDestroy no fix is handed on.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private volatile boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            AMapLocation fix = null;
            String backend = System.getProperty("lanridex.backend");
            if (backend != null) {
                try (InputStreamReader in = new InputStreamReader(new URL(backend + "amap/location").openStream(), StandardCharsets.UTF_8)) {
                    fix = new Gson().fromJson(new JsonParser().parse(in).getAsJsonObject().get("data"), AMapLocation.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AMapLocation answer = fix != null ? fix : AMapLocation.failed();
            main.post(() -> {
                if (listener != null && !destroyed) {
                    listener.onLocationChanged(answer);
                }
            });
        }, "AMapLocationClient").start();
    }

    public void onDestroy() {
        destroyed = true;
    }
}
