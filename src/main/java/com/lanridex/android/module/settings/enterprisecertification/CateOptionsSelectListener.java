/*
 * Callback interface receiving a first and a second option position together when options are
 * selected.
 */
package com.lanridex.android.module.settings.enterprisecertification;

public interface CateOptionsSelectListener {
    void onOptionsSelect(int firstPosition, int secondPosition);
}
