/*
 * Reports scrolling to a single listener. onScrollChanged forwards each change to the listener
 * after the ScrollView's own handling. Setting a new listener replaces the old one, and null stops
 * the calls.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells one listener every change of its scroll position.
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets in pixels; oldx and oldy are the previous ones.
         */
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the listener sees the view after the ScrollView has handled the
        // change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
