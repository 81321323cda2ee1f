package com.lanridex.android.data.response;

/**
 * One row of the "pick bloggers to follow" list, built on the phone: a section title (type 1,
 * tag) or a blogger (type 2, loggers).
 */
public class SelectInteretLoggerItem {
    public int type;
    public String tag;
    public X5jLogger loggers;

    public SelectInteretLoggerItem(int type, String tag) {
        this.type = type;
        this.tag = tag;
    }

    public SelectInteretLoggerItem(int type, X5jLogger loggers) {
        this.type = type;
        this.loggers = loggers;
    }
}
