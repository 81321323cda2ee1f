/*
 * Lets an object report whether its fields hold no values.
 */
package com.lanridex.android.common.base;

public interface IsEmpty {
    boolean isFieldsEmpty();
}
