/*
 * Empty marker type; it is not a DataEvent, so EventManager's subscriber never receives it.
 */
package com.lanridex.android.common.event.eventdata;

public class LargeAmountCashoutSuccess {
}
