/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * configuration of one ad slot as the mediation layer sees it.
 */
package com.seldenix.core;

public class AdConfig {
    private String slotId;
    private float price;

    public String getSlotId() {
        return slotId;
    }

    /** The winning price in cents. */
    public float getPrice() {
        return price;
    }
}
