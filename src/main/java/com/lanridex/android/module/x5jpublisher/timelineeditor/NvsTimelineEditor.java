/*
 * Stacks the thumbnail strip and a span layer in one frame, and keeps the span views sized and
 * placed by the strip's scale. Spans made by addTimeSpan or addTimeSpanExt go into timeSpans and
 * the layer. layoutSpans re-measures all of them whenever the scale, the span padding, the
 * timeline or the set of spans changes. initTimelineEditor pushes the stored paddings and scale to
 * the strip, so setting them first is enough. The duration it stores also caps later spans.
 */
package com.lanridex.android.module.x5jpublisher.timelineeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meicam.sdk.NvsMultiThumbnailSequenceView;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline editor: the thumbnail strip of a timeline (NvsMultiThumbnailSequenceView, at
 * pixelPerMicrosecond, with padding at both ends so that any point can be brought under the
 * middle) and the spans over it ({@link NvsTimelineTimeSpan} or, by setTimeSpanType,
 * {@link NvsTimelineTimeSpanExt}). Scrolling the strip reports the scroll and the time under the
 * left padding edge.
 */
public class NvsTimelineEditor extends FrameLayout {

    public interface OnScrollChangeListener {
        void onScrollX(int scrollX);

        /**
         * Gets the same scroll as the other overload, converted to microseconds and rounded to the
         * nearest one.
         */
        void onScrollX(long currentPostion);
    }

    private final NvsMultiThumbnailSequenceView sequenceView;
    private final FrameLayout spanLayer;
    private final List<NvsTimelineTimeSpan> timeSpans = new ArrayList<>();
    /**
     * Default scale is 720 px per 15 s, that is 0.000048 px per µs or 48 px per second.
     */
    private double pixelPerMicrosecond = 720.0 / 15000000;
    /**
     * Zero until initTimelineEditor runs, and add then caps nothing.
     */
    private long duration;
    private int sequenceLeftPadding;
    private int sequenceRightPadding;
    /**
     * Added to every span's left margin by layoutSpans.
     */
    private int timeSpanLeftPadding;
    private String timeSpanType = "NvsTimelineTimeSpan";
    private OnScrollChangeListener onScrollChangeListener;

    public NvsTimelineEditor(Context context) {
        this(context, null);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        sequenceView = new NvsMultiThumbnailSequenceView(context);
        addView(sequenceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        spanLayer = new FrameLayout(context);
        addView(spanLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sequenceView.setOnScrollChangeListener((View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            // Shifts the span layer opposite to the scroll so each span stays over its own
            // thumbnails; without it the spans would stand still while the strip moves.
            spanLayer.setTranslationX(-scrollX);
            if (onScrollChangeListener != null) {
                onScrollChangeListener.onScrollX(scrollX);
                // At the default scale a scroll of 480 px gives 480 / 0.000048 = 10,000,000 µs;
                // adding 0.5 before floor rounds to the nearest microsecond.
                onScrollChangeListener.onScrollX((long) Math.floor(scrollX / pixelPerMicrosecond + 0.5));
            }
        });
    }

    public NvsMultiThumbnailSequenceView getMultiThumbnailSequenceView() {
        return sequenceView;
    }

    public void setOnScrollListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    public void setPixelPerMicrosecond(double pixelPerMicrosecond) {
        // Zero or negative scales are ignored, since the scroll listener divides by this value.
        if (pixelPerMicrosecond > 0) {
            this.pixelPerMicrosecond = pixelPerMicrosecond;
            sequenceView.setPixelPerMicrosecond(pixelPerMicrosecond);
            layoutSpans();
        }
    }

    /**
     * Only stored and passed to the strip, with no span re-layout; initTimelineEditor applies the
     * stored value again.
     */
    public void setSequencLeftPadding(int padding) {
        sequenceLeftPadding = padding;
        sequenceView.setStartPadding(padding);
    }

    public void setSequencRightPadding(int padding) {
        sequenceRightPadding = padding;
        sequenceView.setEndPadding(padding);
    }

    public void setTimeSpanLeftPadding(int padding) {
        timeSpanLeftPadding = padding;
        layoutSpans();
    }

    /**
     * "NvsTimelineTimeSpan" or "NvsTimelineTimeSpanExt": the kind of span addTimeSpan makes.
     */
    public void setTimeSpanType(String type) {
        timeSpanType = type;
    }

    public void initTimelineEditor(ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> descs, long duration) {
        initTimelineEditor(descs, duration, 0);
    }

    /**
     * Shows the thumbnails of a timeline this long (µs), scrolled to {@code startTime}.
     */
    public void initTimelineEditor(ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> descs, long duration, long startTime) {
        this.duration = duration;
        sequenceView.setPixelPerMicrosecond(pixelPerMicrosecond);
        sequenceView.setStartPadding(sequenceLeftPadding);
        sequenceView.setEndPadding(sequenceRightPadding);
        sequenceView.setThumbnailSequenceDescArray(descs);
        // A start of 0 needs no scroll. post runs the scroll after the strip has handled the new
        // thumbnail sequence. For example, 5,000,000 µs at the default scale scrolls to 240 px.
        if (startTime > 0) {
            sequenceView.post(() -> sequenceView.scrollTo((int) Math.floor(startTime * pixelPerMicrosecond + 0.5), 0));
        }
        layoutSpans();
    }

    /**
     * Shows the strip larger by this factor.
     */
    public void ZoomInSequence(double scale) {
        // A scale of 2 doubles the pixels per microsecond and 0.5 halves them; zero or negative
        // factors do nothing.
        if (scale > 0) {
            setPixelPerMicrosecond(pixelPerMicrosecond * scale);
        }
    }

    /**
     * The width of the whole strip (without its padding), in pixels.
     */
    public int getSequenceWidth() {
        // A 15,000,000 µs timeline at the default scale is 720 px wide, rounded to the nearest
        // pixel.
        return (int) Math.floor(duration * pixelPerMicrosecond + 0.5);
    }

    public NvsTimelineTimeSpan addTimeSpan(long inPoint, long outPoint) {
        // Exact match only; any other string, null included, gives a plain span.
        if ("NvsTimelineTimeSpanExt".equals(timeSpanType)) {
            return addTimeSpanExt(inPoint, outPoint);
        }
        return add(new NvsTimelineTimeSpan(getContext()), inPoint, outPoint);
    }

    public NvsTimelineTimeSpanExt addTimeSpanExt(long inPoint, long outPoint) {
        return (NvsTimelineTimeSpanExt) add(new NvsTimelineTimeSpanExt(getContext()), inPoint, outPoint);
    }

    private NvsTimelineTimeSpan add(NvsTimelineTimeSpan span, long inPoint, long outPoint) {
        // Rejects a negative in point, an empty or reversed range, or an in point at or past a
        // known duration, and returns null, so callers must check the result. With a duration of
        // 10,000,000, an in point of 12,000,000 is rejected, while 8,000,000 to 12,000,000 is kept
        // as 8,000,000 to 10,000,000.
        if (inPoint < 0 || outPoint <= inPoint || duration > 0 && inPoint >= duration) {
            return null;
        }
        span.setRange(inPoint, duration > 0 ? Math.min(outPoint, duration) : outPoint, duration, pixelPerMicrosecond);
        timeSpans.add(span);
        spanLayer.addView(span);
        layoutSpans();
        return span;
    }

    private void layoutSpans() {
        for (NvsTimelineTimeSpan span : timeSpans) {
            // Gives each span the current duration and scale, which its drag conversion and
            // out-point cap read.
            span.setRange(span.getInPoint(), span.getOutPoint(), duration, pixelPerMicrosecond);
            // The width is never below 1 px; a 2 s span at the default scale is 96 px wide.
            LayoutParams params = new LayoutParams((int) Math.max(1, (span.getOutPoint() - span.getInPoint()) * pixelPerMicrosecond),
                    LayoutParams.MATCH_PARENT);
            // Truncated rather than rounded, unlike the scroll and width conversions.
            params.leftMargin = timeSpanLeftPadding + (int) (span.getInPoint() * pixelPerMicrosecond);
            span.setLayoutParams(params);
        }
    }

    /**
     * Selects this span (its handles show) and no other.
     */
    public void selectTimeSpan(NvsTimelineTimeSpan timeSpan) {
        for (NvsTimelineTimeSpan span : timeSpans) {
            // Compared by identity; passing null, or a span not held here, unselects all.
            span.setHasSelected(span == timeSpan);
        }
    }

    public void unSelectAllTimeSpan() {
        for (NvsTimelineTimeSpan span : timeSpans) {
            // Ext spans are skipped and keep their handles, though selectTimeSpan can still
            // unselect them.
            if (!(span instanceof NvsTimelineTimeSpanExt)) {
                span.setHasSelected(false);
            }
        }
    }

    public void deleteSelectedTimeSpan(NvsTimelineTimeSpan timeSpan) {
        // remove returns false for a span not held here, and the layer is then left alone.
        if (timeSpan != null && timeSpans.remove(timeSpan)) {
            spanLayer.removeView(timeSpan);
        }
    }

    public void deleteAllTimeSpan() {
        // Clears both the list and the layer, so layoutSpans no longer touches the old views.
        timeSpans.clear();
        spanLayer.removeAllViews();
    }
}
