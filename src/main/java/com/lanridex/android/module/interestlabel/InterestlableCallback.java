/*
 * Callbacks that the interest-label fragments use to drive the hosting activity's steps.
 */
package com.lanridex.android.module.interestlabel;

import java.util.ArrayList;

public interface InterestlableCallback {
    public void next(int step);
    public void addLoggerFragment(ArrayList<String> ids);
    public void skip();
}
