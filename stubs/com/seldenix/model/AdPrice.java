/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: a feed
 * ad's price: the eCPM in cents and in yuan.
 */
package com.seldenix.model;

public class AdPrice {
    public final float cents;
    public final float yuan;

    public AdPrice(float cents, float yuan) {
        this.cents = cents;
        this.yuan = yuan;
    }
}
