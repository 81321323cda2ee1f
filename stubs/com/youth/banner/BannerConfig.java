// Stand-in for youth banner 1.4.x (com.youth.banner), which no registry serves at the 1.4 API:
// the indicator styles and indicator positions that Banner.setBannerStyle/setIndicatorGravity take.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: dots under the images. */
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity: dots centred. */
    public static final int CENTER = 6;
}
