/*
 * Lets a TextView showing a SpannedString handle taps on NoUnderlineClickSpan spans itself. It
 * maps the touch point to a character offset and calls the span's onClick directly. ACTION_DOWN
 * records startTime, and an ACTION_UP counts only if it comes within 300 ms of that DOWN.
 */
package com.lanridex.android.common.utils.spanutil;

import android.text.Layout;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanridex.android.common.utils.spanutil.span.NoUnderlineClickSpan;

/**
 * 解决spannableString冲突事件，onTouch里面调用span点击事件
 */
public class LinkMovementMethodTouchListener implements View.OnTouchListener {

    /**
     * Set on every ACTION_DOWN and compared on DOWN and UP; stays 0 until the first DOWN arrives.
     */
    long startTime = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            startTime = System.currentTimeMillis();
        }

        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        if (text instanceof SpannedString &&
                (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            // On DOWN the difference is near zero because startTime was just set, so this check
            // only rejects slow UPs, such as long presses.
            if (System.currentTimeMillis() - startTime > 300) {
                return false;
            }

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates: remove padding, then add the scroll
            // offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            SpannedString spannedString = (SpannedString) text;
            // Using the same start and end returns the spans that cover that single character
            // offset.
            NoUnderlineClickSpan[] link = spannedString.getSpans(off, off, NoUnderlineClickSpan.class);
            if (link != null && link.length != 0) {
                // DOWN and UP are both consumed over a span, but only UP fires the click.
                if (action == MotionEvent.ACTION_UP) {
                    (link)[0].onClick(widget);
                }
                return true;
            }
        }
        return false;
    }
}
