package com.lanridex.android.module.x5jpublisher.timelineeditor;

import android.content.Context;

/**
 * The span of the clip screen: the kept part of a clip (trim in and out) over its thumbnail strip,
 * always selected so both ends can be dragged.
 */
public class NvsTimelineTimeSpanExt extends NvsTimelineTimeSpan {

    public NvsTimelineTimeSpanExt(Context context) {
        super(context);
        setHasSelected(true);
    }
}
