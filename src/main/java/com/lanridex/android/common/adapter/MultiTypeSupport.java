/*
 * Contract letting an adapter choose a layout resource from each item and its position.
 */
package com.lanridex.android.common.adapter;

public interface MultiTypeSupport<T>{
    int getLayoutId(T item,int position);
}
