/*
 * Text view that handles taps on clickable spans itself instead of through a movement method.
 * onTouchEvent passes spannable text to handleMethod, which maps a down or up event to a character
 * offset. On down it highlights the first span at that offset; on up it hands URL spans to the
 * optional LinkClickListener before their own onClick. Touches that miss a span, other actions and
 * plain text go to the default handling.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanridex.android.module.chat.LinkClickListener;

public class ConflictResolveTextView extends AppCompatTextView {
    /**
     * May be null; then every URL span hit runs its own onClick.
     */
    private LinkClickListener listener;

    public ConflictResolveTextView(Context context) {
        super(context);
    }

    public ConflictResolveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConflictResolveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLinkListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence charSequence = this.getText();
        if (!(charSequence instanceof Spannable)) {
            return super.onTouchEvent(event);
        }
        try {
            // A missing layout throws here. The exception is
            // caught and the event goes unconsumed.
            return handleMethod(this, (Spannable) charSequence, event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 1. 自己处理这个textview的点击事件。
     * 2. 如果点中可点击的span就返回true，否则交给父类处理。
     * 3. 点中的spans只处理第一个。
     */
    private boolean handleMethod(TextView textView, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // get input event info
            int x = (int) event.getX();
            int y = (int) event.getY();

            // remove padding
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            // add scroll
            x += textView.getScrollX();
            y += textView.getScrollY();

            // find touched offset in layout
            Layout layout = textView.getLayout();
            int touchLine = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(touchLine, x);

            //find clickable spans at the touched offset
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    if (onActionUp(textView, spans[0])) {
                        return true;
                    }
                } else {
                    // highlight
                    Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
                }
                // Any hit on a span is consumed, whether or not onActionUp reported a click.
                return true;
            }

            //no span hit, remove selection.
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(event);
    }

    private boolean onActionUp(TextView textView, ClickableSpan span) {
        // Only URL spans are acted on here, and any other ClickableSpan gets no onClick. A
        // listener that returns true replaces the span's own click.
        if (span instanceof URLSpan) {
            URLSpan urlSpan = (URLSpan) span;
            if (listener != null && listener.onLinkClick(urlSpan.getURL())) {
                return true;
            }
            span.onClick(textView);

        }
        return false;
    }
}
