/*
 * A FrameLayout that adds no behavior of its own; its three constructors only pass their arguments
 * to the matching FrameLayout constructors.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TopicPublishView extends FrameLayout {

    public TopicPublishView(Context context) {
        super(context);
    }

    public TopicPublishView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicPublishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
