package com.lanridex.android.common.view.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ExpandableTextView used where the caller sets spanned text with images itself, for
 * instance a trailing icon after the expanded content.
 */
public class ExpandableImageTextView extends ExpandableTextView {

    public ExpandableImageTextView(Context context) {
        super(context);
    }

    public ExpandableImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
