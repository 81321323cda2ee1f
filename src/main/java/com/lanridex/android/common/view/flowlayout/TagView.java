package com.lanridex.android.common.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame TagFlowLayout puts around each tag view the adapter makes.
 */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }
}
