/*
 * Declares a callback that receives a DataEvent and answers with a boolean.
 */
package com.lanridex.android.common.event;

import com.lanridex.android.common.event.eventdata.DataEvent;

public interface IHookListener {
    boolean onHook(DataEvent event);
}
