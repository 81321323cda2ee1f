/*
 * Class with no fields or methods, and a private constructor that blocks instantiation.
 */
package com.lanridex.android.common.utils;

public final class PublishImageHelper {

    private PublishImageHelper() {
    }
}
