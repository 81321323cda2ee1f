/*
 * Shows and removes an error panel inside a caller's container. Each show call first removes any
 * earlier panel found by its wrapper id, then inflates a new panel, sets its message from the
 * throwable and adds it. Tapping the refresh text calls the callback at most once per two seconds,
 * while the view stays attached. The two show methods differ only in whether the container's
 * layout params are used during inflation.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiException;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.concurrent.TimeUnit;

/**
 * 错误UI帮助类
 */
public class ErrorNoticeUIHelper {

    public interface ErrorNoticeUICallback {
        void refresh();
    }

    /**
     * 显示网络异常通知
     */
    public static View showErrorUI(Context context, ViewGroup errorUIContainer,
                                   Throwable throwable, ErrorNoticeUICallback callback) {
        // 移除错误页面
        removeErrorUI(errorUIContainer);

        // Passing the container with attachToRoot false lets the root's layout attributes apply,
        // without adding the view yet.
        View errorView = LayoutInflater.from(context).inflate(R.layout.error_notice_ui, errorUIContainer, false);

        TextView errorNoticeTv = (TextView) errorView.findViewById(R.id.id_errorui_notice_tv);
        TextView refreshTv = (TextView) errorView.findViewById(R.id.id_errorui_refresh_tv);

        // bindView ends the subscription when refreshTv is detached, and throttleFirst drops
        // further taps for 2 seconds after each one that passes.
        RxView.clicks(refreshTv)
                .compose(RxLifecycleAndroid.bindView(refreshTv))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(u -> callback.refresh()));

        errorNoticeTv.setText(getErrorNotice(throwable));
        errorUIContainer.addView(errorView);

        return errorView;
    }

    public static View showErrorUICus(Context context, ViewGroup errorUIContainer, Throwable throwable,
                                      ErrorNoticeUICallback callback) {
        // 移除错误页面
        removeErrorUI(errorUIContainer);

        // With a null parent, the layout attributes on the inflated root are ignored and the
        // container's default params apply when it is added.
        View errorView = LayoutInflater.from(context).inflate(R.layout.error_notice_ui, null);

        TextView errorNoticeTv = (TextView) errorView.findViewById(R.id.id_errorui_notice_tv);
        TextView refreshTv = (TextView) errorView.findViewById(R.id.id_errorui_refresh_tv);

        RxView.clicks(refreshTv)
                .compose(RxLifecycleAndroid.bindView(refreshTv))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(u -> callback.refresh()));

        errorNoticeTv.setText(getErrorNotice(throwable));
        errorUIContainer.addView(errorView);

        return errorView;
    }

    /**
     * 移除一些异常页面
     */
    public static void removeErrorUI(ViewGroup errorUIContainer) {
        try {
            // Relies on the inflated panel carrying this wrapper id; any exception is only
            // printed.
            View errorView = errorUIContainer.findViewById(R.id.id_error_notice_ui_warrper_ll);
            if (errorView != null) {
                errorUIContainer.removeView(errorView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getErrorNotice(Throwable throwable) {
        // Only an ApiException with HTTP code 0 gets the no-network message; null and every other
        // throwable get the generic retry text.
        if(throwable != null) {
            if(throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if(apiException.getHttpCode() == 0) {
                    return "网络好像断了，请检查手机是否联网";
                }
            }
        }
        return "数据异常，请刷新重试";
    }
}
