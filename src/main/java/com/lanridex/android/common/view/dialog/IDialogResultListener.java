/*
 * Callback that carries one result value from a dialog to its caller.
 */
package com.lanridex.android.common.view.dialog;

@FunctionalInterface
public interface IDialogResultListener<T> {

  void onDataResult(T data);
}
