package com.lanridex.android.data.response;

/**
 * Navigation tabs of the trial home (xhs/getNav). ContentBean is the content of one tab
 * (xhs/getNavContent). No screen reads their fields yet.
 */
public class XhsTabBean {

    public static class ContentBean {
    }
}
