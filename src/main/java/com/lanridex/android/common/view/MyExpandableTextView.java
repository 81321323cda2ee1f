package com.lanridex.android.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view cut to its android:maxLines with an ellipsis at the end; a tap shows the whole
 * text, another tap cuts it again.
 */
public class MyExpandableTextView extends AppCompatTextView {
    private final int collapsedLines;
    private boolean expanded;

    public MyExpandableTextView(Context context) {
        this(context, null);
    }

    public MyExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedLines = getMaxLines();
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
