/*
 * Publisher kinds; X5jPublisherModel parcels them by ordinal, so order matters.
 */
package com.lanridex.android.module.x5jpublisher.domain;

public enum X5jPublisherType {
    NORMAL,
    TOPIC,
    CEPING,
    QUALITY,
    BLOCK
}
