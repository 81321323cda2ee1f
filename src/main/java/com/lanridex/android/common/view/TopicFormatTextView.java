/*
 * Shows tagged text in read-only form by rewriting the markup into plain, prefixed names before
 * display. setText passes every non-null value to modifyTopicStyle, which replaces the first REGEX
 * match with "@" plus the name for ATUSER tags or "#" plus the name otherwise, and repeats while a
 * TOPIC, ATUSER or BRAND header remains.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicFormatTextView extends AppCompatTextView {

    private static final Logger logger = LoggerHelper.getLogger();

    public TopicFormatTextView(Context context) {
        super(context);
    }

    public TopicFormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicFormatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides the two-argument form so that every text set goes through the rewrite. The result
     * is a plain StringBuilder, so any spans on the input are dropped.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text != null) {
            text = modifyTopicStyle(new StringBuilder(text));
        } else {
            text = null;
        }
        super.setText(text, type);
    }

    public static CharSequence modifyTopicStyle(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text);
        Pattern pattern = Pattern.compile(TopicEditText.REGEX);
        Matcher matcher = pattern.matcher(builder);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String substring = builder.substring(start, end);
            int index = substring.lastIndexOf("$$");
            String replace = substring.substring(index + 2, substring.length() - 3);
            String prefix = "#";
            if (substring.contains(TopicEditText.AT_USER_HEADER)) {
                prefix = "@";
            }
            logger.log(Logger.Level.D, "setText matcher start={0}; end={1}; substring={2}; name={3}; prefix={4}",
                    start, end, substring, replace, prefix);
            builder.replace(start, end, prefix + replace);
        } else {
            // no complete tag left, stop instead of recursing on a malformed header
            return builder;
        }

        // Each recursive call rewrites one more tag, so the depth grows with the number of tags.
        if (builder.indexOf(TopicEditText.TOPIC_HEADER) >= 0
                || builder.indexOf(TopicEditText.AT_USER_HEADER) >= 0
                || builder.indexOf(TopicEditText.BRAND_HEADER) >= 0) {
            return modifyTopicStyle(builder);
        }
        return builder;
    }
}
