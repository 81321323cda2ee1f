package com.lanridex.android.common.network;

/**
 * Only NETWORK_NONE turns the availability flag false.
 */
public enum NetworkStatus {

    /**
     * No available network.
     */
    NETWORK_NONE,

    /**
     * Mobile network available.
     */
    NETWORK_MOBILE,


    /**
     * Wifi network available.
     */
    NETWORK_WIFI

}
