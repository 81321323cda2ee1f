/*
 * Two events marking when a presenter is attached or detached.
 */
package com.lanridex.android.common.base;

public enum PresenterEvent {
    ATTACH,
    DETACH
}
