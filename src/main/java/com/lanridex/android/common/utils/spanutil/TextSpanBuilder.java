package com.lanridex.android.common.utils.spanutil;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: {@link #create} and {@link #append} add a piece, and the
 * styling calls after it (span, bold, colour, size) apply to that last piece, e.g.
 * {@code create("12").bold().append(" 篇笔记")} makes only "12" bold.
 */
public class TextSpanBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    private TextSpanBuilder() {
    }

    public static TextSpanBuilder create(CharSequence text) {
        return new TextSpanBuilder().append(text);
    }

    public TextSpanBuilder append(CharSequence text) {
        start = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /**
     * Sets {@code what} (any span object) on the last piece.
     */
    public TextSpanBuilder span(Object what) {
        if (what != null && builder.length() > start) {
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public TextSpanBuilder bold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public TextSpanBuilder foregroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * The text size of the last piece, in pixels.
     */
    public TextSpanBuilder sizeInPx(int px) {
        return span(new AbsoluteSizeSpan(px));
    }

    public TextSpanBuilder sizeInPx(float px) {
        return sizeInPx(Math.round(px));
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
