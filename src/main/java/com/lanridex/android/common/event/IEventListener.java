/*
 * Callback that EventManager invokes for each DataEvent whose type the listener was registered
 * under.
 */
package com.lanridex.android.common.event;

import com.lanridex.android.common.event.eventdata.DataEvent;

public interface IEventListener {
    void onEventResponse(DataEvent event);
}
