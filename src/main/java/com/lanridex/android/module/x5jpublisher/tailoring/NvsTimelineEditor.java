package com.lanridex.android.module.x5jpublisher.tailoring;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tailoring screens' timeline editor: the same editor as the video screens'
 * ({@link com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor}), whose scroll
 * listener hears only the time (µs) under the left padding edge.
 */
public class NvsTimelineEditor extends com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor {

    public interface OnScrollChangeListener {
        void onScrollX(long timeStamp);
    }

    public NvsTimelineEditor(Context context) {
        super(context);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollChangeListener listener) {
        setOnScrollListener(listener == null ? null : new com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor.OnScrollChangeListener() {
            @Override
            public void onScrollX(int scrollX) {
            }

            @Override
            public void onScrollX(long currentPostion) {
                listener.onScrollX(currentPostion);
            }
        });
    }
}
