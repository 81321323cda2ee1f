/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: one
 * served ad.
 */
package com.seldenix.ssp.ad.bean;

public class SAAllianceAdData {
    private String crequestid;
    private Material material;

    /** The id of the request that served this ad. */
    public String getCrequestid() {
        return crequestid;
    }

    public Material getMaterial() {
        return material;
    }
}
