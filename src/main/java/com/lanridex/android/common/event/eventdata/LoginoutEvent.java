/*
 * DataEvent subclass that adds only the LOGINOUT type constant.
 */
package com.lanridex.android.common.event.eventdata;

public class LoginoutEvent extends DataEvent {
    public static final String LOGINOUT = "login out";

    public LoginoutEvent(String type) {
        super(type);
    }
}
