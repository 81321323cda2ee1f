/*
 * A web view that, on every scroll, reports the visible bottom edge to one optional listener and
 * then tells it whether the page reached its end, its top or neither.
 */
package com.lanridex.android.module.web;

import android.content.Context;
import android.util.AttributeSet;

public class X5MyWebview extends X5WVJBWebView {


    public X5MyWebview(Context context) {
        super(context);
    }

    public X5MyWebview(Context context, AttributeSet attr) {

        super(context, attr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height is scaled by the zoom factor so it compares with view pixels; the visible
        // bottom is view height plus scroll offset.
        float contentHeight = getContentHeight() * getScale();
        float currentHeight = getHeight() + getScrollY();
        if (null != mOnScrollChangeListener) {
            mOnScrollChangeListener.showHeight(currentHeight);
            // Within one pixel counts as the end, and the end check wins over the top. With
            // content 2000, height 800 and scrollY 1200, the visible bottom is 2000 versus 2000,
            // so onPageEnd fires.
            if (Math.abs(contentHeight - currentHeight) < 1) {
                // 已经划到了底部
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            } else if (this.getScrollY() == 0) {
                // 已经划到了顶部
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            } else {//正常滑动
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            }
        }

    }

    private OnScrollChangeListener mOnScrollChangeListener;

    /**
     * 滑动输出接口
     *
     */
    public interface OnScrollChangeListener {
        public void onPageEnd(int l, int t, int oldl, int oldt);

        public void onPageTop(int l, int t, int oldl, int oldt);

        public void onScrollChanged(int l, int t, int oldl, int oldt);

        public void showHeight(float height);
    }

    /**
     * 设置滑动接口
     *
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }


}
