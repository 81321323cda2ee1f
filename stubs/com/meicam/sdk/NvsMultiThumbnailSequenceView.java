/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: the strip of video thumbnails, empty here (no engine decodes frames). */
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class NvsMultiThumbnailSequenceView extends HorizontalScrollView {
    public NvsMultiThumbnailSequenceView(Context context) {
        super(context);
    }

    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One media file's stretch of thumbnails. */
    public static class ThumbnailSequenceDesc {
        public String mediaFilePath;
        public long trimIn;
        public long trimOut;
        public long inPoint;
        public long outPoint;
        public boolean stillImageHint;
        public boolean onlyDecodeKeyFrame;
    }

    public void setThumbnailSequenceDescArray(java.util.ArrayList<ThumbnailSequenceDesc> descArray) {
    }

    public void setPixelPerMicrosecond(double pixelPerMicrosecond) {
    }

    public void setStartPadding(int startPadding) {
    }

    public void setEndPadding(int endPadding) {
    }

    public void setThumbnailImageFillMode(int fillMode) {
    }
}
