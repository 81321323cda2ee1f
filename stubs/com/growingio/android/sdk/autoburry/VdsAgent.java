/*
 * Stand-in for GrowingIO's auto-tracking agent, which no registry serves. Its build plugin put a
 * call to one of these hooks next to each click, show, fragment or visibility call in the code
 * (after the Android call itself, which stays in the code); here every hook does nothing.
 */
package com.growingio.android.sdk.autoburry;

import android.view.View;

/**
 * Static hooks grouped by kind of call: clicks and checks, view visibility, dialogs, toasts and
 * popups, fragment lifecycle and transactions, activities, receivers, notifications and pending
 * intents, and web views. Receivers, views and results are typed Object, so any class matches;
 * only onSetViewVisibility takes a View. No hook keeps state or returns a value, so the hooks need
 * no order of calls.
 */
public class VdsAgent {
    // clicks and checks
    public static void onClick(Object thiz, Object view) {
    }

    public static void lambdaOnClick(Object view) {
    }

    public static void lambdaOnDialogClick(Object dialog, int which) {
    }

    public static void lambdaOnItemClick(Object parent, Object view, int position, long id) {
    }

    public static void onItemClick(Object thiz, Object parent, Object view, int position, long id) {
    }

    public static void onCheckedChanged(Object thiz, Object group, Object checked) {
    }

    public static void lambdaOnCheckedChangeRadioGroup(Object group, int checkedId) {
    }

    public static void lambdaOnCheckedChangedCompoundButton(Object button, boolean isChecked) {
    }

    public static void onFocusChange(Object thiz, Object view, boolean hasFocus) {
    }

    public static void onStopTrackingTouch(Object thiz, Object seekBar) {
    }

    // views, dialogs, toasts, popups
    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Object dialog) {
    }

    public static void showDialogFragment(Object fragment, Object manager, String tag) {
    }

    public static void showToast(Object toast) {
    }

    public static void showAsDropDown(Object popup, Object anchor, int xoff, int yoff) {
    }

    public static void showAsDropDown(Object popup, Object anchor, int xoff, int yoff, int gravity) {
    }

    public static void showAtLocation(Object popup, Object parent, int gravity, int x, int y) {
    }

    // fragments
    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentShow(Object transaction, Object fragment, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionReplace(Object transaction, int containerId, Object fragment, Object result) {
    }

    public static void onFragmentTransactionReplace(Object transaction, int containerId, Object fragment, String tag, Object result) {
    }

    // activities, receivers, notifications, pending intents
    public static void onNewIntent(Object activity, Object intent) {
    }

    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {
    }

    public static void onNotify(Object manager, int id, Object notification) {
    }

    public static void onPendingIntentGetActivityShortBefore(Object context, int requestCode, Object intent, int flags) {
    }

    public static void onPendingIntentGetActivityShortAfter(Object context, int requestCode, Object intent, int flags, Object pendingIntent) {
    }

    public static void onPendingIntentGetBroadcastBefore(Object context, int requestCode, Object intent, int flags) {
    }

    public static void onPendingIntentGetBroadcastAfter(Object context, int requestCode, Object intent, int flags, Object pendingIntent) {
    }

    // web views
    public static void loadUrl(Object webView, String url) {
    }

    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }

    public static void setWebChromeClient(Object webView, Object client) {
    }

    public static void onProgressChangedStart(Object webView, int newProgress) {
    }

    public static void onProgressChangedEnd(Object webView, int newProgress) {
    }
}
