// Stand-in for XPopup (com.lxj.xpopup.core.BubbleAttachPopupView), which no registry serves: a popup
// in a rounded bubble placed next to the view it is attached to (atView): above it where there is
// room, else below, centred on it and kept on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public abstract class BubbleAttachPopupView extends BasePopupView {

    private final int[] anchor = new int[2];
    private final int[] self = new int[2];

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (implView != null && implView.getBackground() == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xFF333333);
            bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            implView.setBackground(bubble);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (implView == null || atView == null) {
            return;
        }
        atView.getLocationOnScreen(anchor);
        getLocationOnScreen(self);
        int w = implView.getMeasuredWidth();
        int h = implView.getMeasuredHeight();
        int gap = Math.round(6 * getResources().getDisplayMetrics().density);
        int ax = anchor[0] - self[0];
        int ay = anchor[1] - self[1];
        int x = ax + atView.getWidth() / 2 - w / 2;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = ay - h - gap;
        if (y < 0) {
            y = ay + atView.getHeight() + gap;
        }
        implView.layout(x, y, x + w, y + h);
    }
}
