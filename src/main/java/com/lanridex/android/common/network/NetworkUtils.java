/*
 * Reads the active connection through the deprecated NetworkInfo API and reports it at three
 * levels of detail: a connected flag, a coarse NetworkStatus of none, Wi-Fi or mobile, and an
 * integer code that splits mobile data by radio generation. Every reader goes through activeInfo,
 * so a null context or a missing service counts as no connection and does not throw. The address
 * helpers walk NetworkInterface and turn any failure into null. MyNetworkCallback's publish writes
 * both shared outputs from a single status read.
 */
package com.lanridex.android.common.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.lanridex.android.App;
import com.lanridex.android.common.rx.Output;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * The device's connection: its kind, whether it is up, the local address; and the two outputs
 * that tell the screens when it changes (fed by NetworkChangeReceiver and MyNetworkCallback).
 */
public class NetworkUtils {

    /** getNetworkType: no connection or unknown */
    public static final int TYPE_NONE = 0;
    /**
     * The codes do not rank speed, because 4G is 2 while 3G is 4, so compare them for equality and
     * never by order.
     */
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_4G = 2;
    public static final int TYPE_5G = 3;
    public static final int TYPE_3G = 4;
    public static final int TYPE_2G = 5;

    /**
     * The latest connection kind; late subscribers get the current one.
     */
    public static final Output<NetworkStatus> networkStatusOutput = Output.behavior();

    /**
     * Whether any connection is up; late subscribers get the current state.
     */
    public static final Output<Boolean> networkAvailableOutput = Output.behavior();

    private NetworkUtils() {
    }

    /**
     * A null context gives null instead of throwing, and activeInfo passes that null on, so every
     * caller treats it as no connection.
     */
    private static ConnectivityManager connectivity(Context context) {
        return context == null ? null : (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = connectivity(context);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * A network that exists but is still connecting (info is non-null, isConnected is false)
     * counts as down.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static NetworkStatus getNetworkStatus(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NetworkStatus.NETWORK_NONE;
        }
        // Ethernet is reported as NETWORK_WIFI, and every other connected type, VPN or Bluetooth
        // included, falls through to NETWORK_MOBILE.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkStatus.NETWORK_WIFI;
        }
        return NetworkStatus.NETWORK_MOBILE;
    }

    /**
     * The connection kind as a code: {@link #TYPE_NONE}, {@link #TYPE_WIFI}, {@link #TYPE_5G},
     * {@link #TYPE_4G}, {@link #TYPE_3G} or {@link #TYPE_2G}.
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkType() {
        // If App.getApp() gives null, activeInfo returns null and the result is TYPE_NONE.
        NetworkInfo info = activeInfo(App.getApp());
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return TYPE_WIFI;
        }
        // Example: a connected mobile network with subtype LTE returns TYPE_4G (2). A subtype not
        // listed, such as NETWORK_TYPE_UNKNOWN, returns TYPE_NONE even though the connection is
        // up.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return TYPE_5G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, cellular service carried over Wi-Fi, is counted with LTE.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return TYPE_2G;
            default:
                return TYPE_NONE;
        }
    }

    /**
     * The device's IPv4 address on Wi-Fi, else the first non-loopback IPv4 address of any
     * interface; null when there is none.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public static String getIPAddress(Context context) {
        // This also runs on Ethernet, because getNetworkStatus groups Ethernet with Wi-Fi. A zero
        // address or any exception falls through to the interface scan.
        if (getNetworkStatus(context) == NetworkStatus.NETWORK_WIFI) {
            try {
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wm == null ? null : wm.getConnectionInfo();
                if (wifiInfo != null && wifiInfo.getIpAddress() != 0) {
                    int ip = wifiInfo.getIpAddress();
                    return String.format(Locale.US, "%d.%d.%d.%d",
                            ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
                }
            } catch (Exception ignore) {
                // fall back to the interfaces
            }
        }
        try {
            // Interfaces and addresses are visited in the order the system lists them, so the
            // first non-loopback IPv4 address wins and IPv6 addresses are skipped. Any exception
            // during the scan gives null.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignore) {
            // no interfaces readable
        }
        return null;
    }

    /**
     * The MAC address of wlan0 as aa:bb:cc:dd:ee:ff, or null when the system does not give it.
     */
    public static String getMacFromHardware(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read, in any letter case. If there is none,
                // the loop ends and the method returns null.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A null or empty hardware address gives null rather than an empty string.
                if (mac == null || mac.length == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // %02x prints a byte as an unsigned value, so (byte)0xAB, which is -85, prints
                    // as ab, and 0x0A prints as 0a.
                    builder.append(String.format(Locale.US, "%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception ignore) {
            // not readable
        }
        return null;
    }

    /**
     * Feeds the outputs from the system's network callbacks (Android 7 and later).
     */
    public static class MyNetworkCallback extends ConnectivityManager.NetworkCallback {

        /**
         * The status is read fresh instead of from the Network argument, so whichever network is
         * active at that moment is reported, and the available flag comes from the same read.
         */
        private void publish() {
            NetworkStatus status = getNetworkStatus(App.getApp());
            networkStatusOutput.modify(status);
            networkAvailableOutput.modify(status != NetworkStatus.NETWORK_NONE);
        }

        @Override
        public void onAvailable(Network network) {
            publish();
        }

        /**
         * Another network may still be active when one is lost, so publish can report a connection
         * even after onLost.
         */
        @Override
        public void onLost(Network network) {
            publish();
        }

        /**
         * Capability changes can arrive repeatedly, and each one calls publish again, even when
         * the status it reads is unchanged.
         */
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            publish();
        }
    }
}
