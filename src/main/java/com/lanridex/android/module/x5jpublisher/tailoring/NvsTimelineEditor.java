package com.lanridex.android.module.x5jpublisher.tailoring;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tailoring screens' timeline editor: the same editor as the video screens'
 * ({@link com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor}).
 */
public class NvsTimelineEditor extends com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor {

    public NvsTimelineEditor(Context context) {
        super(context);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
