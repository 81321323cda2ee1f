/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * material of a served ad.
 */
package com.seldenix.ssp.ad.bean;

public class Material {
    private String apkname;

    /** The name of the app that a download ad offers. */
    public String getApkname() {
        return apkname;
    }
}
