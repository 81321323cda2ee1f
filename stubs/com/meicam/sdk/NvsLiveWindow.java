/*
 * Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: the view a timeline is shown in. No engine draws into it;
 * without a timeline its canonical coordinates are taken to be its view coordinates.
 */
package com.meicam.sdk;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NvsLiveWindow extends SurfaceView {
    public NvsLiveWindow(Context context) {
        super(context);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillMode(int fillMode) {
    }

    public PointF mapCanonicalToView(PointF canonicalPoint) {
        return new PointF(canonicalPoint.x, canonicalPoint.y);
    }

    public PointF mapViewToCanonical(PointF viewPoint) {
        return new PointF(viewPoint.x, viewPoint.y);
    }
}
