/*
 * Adapts a plain Context into an IView for presenters. Error views and messages are forwarded only
 * when the context itself implements IView or IShowToast, and are dropped otherwise.
 */
package com.lanridex.android.common.base;

import android.content.Context;

/**
 * 帮助 Presenter 调用View
 */

public class SimpleContractView implements IView {
    private Context context;

    public SimpleContractView(Context context) {
        this.context = context;
    }

    /**
     * Overrides the default, which would return null because this object is not a Context.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showErrorView(CharSequence text, int icon) {
        // Any other context makes this a silent no-op; the message overloads below follow the same
        // rule.
        if (context instanceof IView) {
            ((IView) context).showErrorView(text, icon);
        }
    }

    @Override
    public void showMsg(CharSequence msg) {
        if (context instanceof IShowToast) {
            ((IShowToast) context).showMsg(msg);
        }
    }

    @Override
    public void showMsg(CharSequence msg, int duration) {
        if (context instanceof IShowToast) {
            ((IShowToast) context).showMsg(msg, duration);
        }
    }

    @Override
    public void showMsg(int resId) {
        if (context instanceof IShowToast) {
            ((IShowToast) context).showMsg(resId);
        }
    }

    @Override
    public void showMsg(int resId, int duration) {
        if (context instanceof IShowToast) {
            ((IShowToast) context).showMsg(resId, duration);
        }
    }
}
