/*
 * Callback reporting the success or failure of a named operation to a listener.
 */
package com.lanridex.android.common.base;

public interface IMonitorListener {
    void onSuccess(String name);

    void onFail(String name);
}
