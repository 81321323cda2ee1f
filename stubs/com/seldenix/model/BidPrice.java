/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: a bid:
 * the eCPM in cents and in yuan.
 */
package com.seldenix.model;

public class BidPrice {
    public final float cents;
    public final float yuan;

    public BidPrice(float cents, float yuan) {
        this.cents = cents;
        this.yuan = yuan;
    }
}
