package com.lanridex.android.common.view.marqueeview;

/**
 * An item of a MarqueeView that is not text itself: it gives the text shown for it.
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
