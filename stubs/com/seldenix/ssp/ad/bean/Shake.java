/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * shake settings of an ad; null means the default.
 */
package com.seldenix.ssp.ad.bean;

public class Shake {
    /** m/s^2 */
    public Double acceleration;
    /** degrees */
    public Double rotationAngle;
    /** seconds */
    public Double operationTime;
}
