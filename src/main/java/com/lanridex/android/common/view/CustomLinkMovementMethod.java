package com.lanridex.android.common.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Link handling that takes only touches on a link: a tap elsewhere in the text goes to the text
 * view's own click listener, or else to its nearest clickable parent, and no selection highlight
 * stays behind.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod instance;

    public static CustomLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            Selection.removeSelection(buffer);
            if (action == MotionEvent.ACTION_UP) {
                clickParent(widget, event);
            }
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            Selection.removeSelection(buffer);
            if (action == MotionEvent.ACTION_UP) {
                clickParent(widget, event);
            }
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
            Selection.removeSelection(buffer);
        }
        return true;
    }

    /**
     * The movement method makes the text view clickable, so a tap off the links would stop there:
     * unless the text view has a click listener of its own, the nearest clickable parent takes it
     * (a long press is not a tap).
     */
    private static void clickParent(TextView widget, MotionEvent up) {
        if (widget.hasOnClickListeners() || up.getEventTime() - up.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
            return;
        }
        ViewParent parent = widget.getParent();
        while (parent instanceof View && !((View) parent).isClickable()) {
            parent = parent.getParent();
        }
        if (parent instanceof View) {
            ((View) parent).performClick();
        }
    }
}
