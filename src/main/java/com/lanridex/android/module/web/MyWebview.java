/*
 * Extends WVJBWebView to report scrolling to a single listener. Each scroll first passes the
 * current bottom position, then fires one of page-end, page-top or plain-scroll. Without a
 * listener only the base scroll handling runs.
 */
package com.lanridex.android.module.web;

import android.content.Context;
import android.util.AttributeSet;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MyWebview extends WVJBWebView {
    public MyWebview(Context context) {
        super(context);
    }

    public MyWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // getContentHeight is in CSS pixels. Multiplying by getScale gives view pixels that can be
        // compared with getHeight plus getScrollY.
        float contentHeight = getContentHeight() * getScale();//WebView的高度
        float currentHeight = getHeight() + getScrollY();//当前底部加载高度
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.showHeight(currentHeight);
            // Bottom is tested before top. Example: content 2000, view height 800 and scrollY 1200
            // give a current height of 2000, a difference under 1, and onPageEnd.
            if (Math.abs(contentHeight - currentHeight) < 1) {	//判断是否滑动到底部
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            } else if (getScrollY() == 0) { //判断是否滑动到顶部
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            } else {
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);//自定义滑动事件（滑动过程中一直回调）
            }
        }
    }

    /**
     * Only one listener is held; each set replaces it, and null stops the callbacks.
     */
    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mOnScrollChangeListener = listener;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);

        void showHeight(float h);
    }

}
