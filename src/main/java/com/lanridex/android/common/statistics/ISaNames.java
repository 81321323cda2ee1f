/*
 * Getters a screen supplies for analytics: screen name, referrer index (boxed, so it may be null)
 * and area, referrer, extra props and duration name.
 */
package com.lanridex.android.common.statistics;

public interface ISaNames {
    String getScreenName();

    Integer getReferrerIndex();

    String getReferrerArea();

    String getSaReferrer();

    String getSaProps();

    String getDurationName();
}
