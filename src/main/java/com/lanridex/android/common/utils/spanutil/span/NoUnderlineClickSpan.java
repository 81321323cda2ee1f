/*
 * Clickable span that skips ClickableSpan's styling, so neither the link color nor an underline is
 * applied.
 */
package com.lanridex.android.common.utils.spanutil.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
