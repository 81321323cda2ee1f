package com.lanridex.android.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagLayout: a single line of text, cut with an ellipsis when too long.
 */
public class TagItem extends AppCompatTextView {

    public TagItem(Context context) {
        this(context, null);
    }

    public TagItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
