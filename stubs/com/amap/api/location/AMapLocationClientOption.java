/*
 * Stand-in for AMap's location options (com.amap.api.location), part of the location client
 * stand-in (see AMapLocationClient): the settings the app makes are kept; the stand-in's one fix
 * doesn't depend on them.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn, Transport, Sport }
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }
    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;
    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst, needAddress = true, onceLocation, onceLocationLatest, sensorEnable, wifiScan = true, locationCacheEnable = true, mockEnable = true;
    private long httpTimeOut = 30000, interval = 2000;

    public static void setLocationProtocol(AMapLocationProtocol p) { protocol = p; }

    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
    public void setLocationPurpose(AMapLocationPurpose p) { locationPurpose = p; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode m) { locationMode = m; }
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean b) { gpsFirst = b; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long ms) { httpTimeOut = ms; }
    public long getInterval() { return interval; }
    public void setInterval(long ms) { interval = ms; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean b) { needAddress = b; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean b) { onceLocation = b; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean b) { onceLocationLatest = b; }
    public boolean isSensorEnable() { return sensorEnable; }
    public void setSensorEnable(boolean b) { sensorEnable = b; }
    public boolean isWifiScan() { return wifiScan; }
    public void setWifiScan(boolean b) { wifiScan = b; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean b) { locationCacheEnable = b; }
    public boolean isMockEnable() { return mockEnable; }
    public void setMockEnable(boolean b) { mockEnable = b; }
}
