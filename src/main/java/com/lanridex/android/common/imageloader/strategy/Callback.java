/*
 * Package-private listener for a load's success, or its failure with the exception.
 */
package com.lanridex.android.common.imageloader.strategy;

interface Callback {
    void onSuccess();
    void onError(Exception e);
}
