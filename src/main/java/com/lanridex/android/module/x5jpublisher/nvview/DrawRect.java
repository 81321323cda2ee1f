/*
 * Draws the edit frame over one preview item and turns touches on it into edit events. The owner
 * hands in corners through setDrawRect or setCompoundDrawRect, and onDraw and handleAt read the
 * same corner list, so each handle is hit where it is drawn: index 0 delete, 2 scale, 3 flip, 1
 * mute. A gesture runs ACTION_DOWN, which picks the handle under the finger and notes whether it
 * began inside the frame, then ACTION_MOVE events that scale and turn about the centre or drag,
 * then ACTION_UP, which handles a gesture that never moved as a tap. prevPoint and touchHandle are
 * reset on up; moved and downInside are reset on the next down.
 */
package com.lanridex.android.module.x5jpublisher.nvview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame drawn over the sticker or caption being edited on the preview (its four corners, in
 * view coordinates), with four handles: delete (top left), flip (top right, stickers), scale and
 * rotate (bottom right) and mute (bottom left, stickers with sound). Touches on it are reported to
 * the {@link OnTouchListener}: a drag moves the item, the bottom-right handle scales and turns it;
 * a tap outside the frame is a "beyond" click; a tap on one line of a compound caption reports
 * that line's index.
 */
public class DrawRect extends View {

    /** View modes of {@link #setDrawRect}: 1 an animated sticker, 4 a compound caption. */
    public static final int STICKER_MODE = 1;
    public static final int COMPOUND_CAPTION_MODE = 4;

    /**
     * Which handle a gesture began on, as handleAt reports it; HANDLE_NONE covers both the frame
     * body and the area outside it.
     */
    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_DELETE = 1;
    private static final int HANDLE_FLIP = 2;
    private static final int HANDLE_SCALE = 3;
    private static final int HANDLE_MUTE = 4;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corners in view pixels; with fewer than four, nothing is drawn and moves are ignored.
     */
    private List<PointF> listPointF = new ArrayList<>();
    /**
     * One corner list per compound caption line; a line's position here is the index onClick
     * reports.
     */
    private List<List<PointF>> subCaptionPointList = new ArrayList<>();
    private int viewMode;
    /**
     * 0 draws the mute handle fully opaque, anything else half; a tap on it flips the value
     * between 0 and 1 without calling any listener.
     */
    private int stickerMuteIndex;
    private boolean muteVisible;
    /**
     * Radius of the drawn handle circles; handleAt accepts touches within twice this distance.
     */
    private final float handleRadius;

    private OnTouchListener listener;
    private onDrawRectClickListener drawRectClickListener;
    private PointF prevPoint;
    private int touchHandle = HANDLE_NONE;
    private boolean moved;
    private boolean downInside;

    public interface OnTouchListener {
        void onDrag(PointF prePointF, PointF nowPointF);

        void onScaleAndRotate(float scale, PointF pointF, float angle);

        void onScaleXandY(float scaleX, float scaleY, PointF pointF);

        void onDel();

        void onTouchDown(PointF curPoint);

        void onAlignClick(boolean isHorizontal);

        void onOrientationChange(boolean isHorizontal);

        void onHorizontalFlipClick();

        void onBeyondDrawRectClick();

        /** The finger is lifted: 1 after a drag, 0 after a tap. */
        void actionUp(int move);
    }

    /**
     * A tap on one line of a compound caption; the index of the line.
     */
    public interface onDrawRectClickListener {
        void onClick(int captionIndex);
    }

    public DrawRect(Context context) {
        this(context, null);
    }

    public DrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3, for example, handles get a 30 px radius, a 60 px hit distance and a 4.5 px
        // frame stroke.
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        framePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1 * density);
        linePaint.setColor(Color.parseColor("#05B0A8"));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    public void setDrawRectClickListener(onDrawRectClickListener drawRectClickListener) {
        this.drawRectClickListener = drawRectClickListener;
    }

    /**
     * Shows the frame at these corners (top left, bottom left, bottom right, top right).
     */
    public void setDrawRect(List<PointF> list, int mode) {
        // A null list becomes an empty one so onDraw and onTouchEvent can call size() on it; the
        // given list is kept as is, not copied.
        listPointF = list == null ? new ArrayList<>() : list;
        // Drops the line frames of any compound caption shown before.
        subCaptionPointList = new ArrayList<>();
        viewMode = mode;
        invalidate();
    }

    /**
     * Shows the outline of a compound caption and the frame of each of its lines.
     */
    public void setCompoundDrawRect(List<PointF> outline, List<List<PointF>> subLines, int mode) {
        listPointF = outline == null ? new ArrayList<>() : outline;
        subCaptionPointList = subLines == null ? new ArrayList<>() : subLines;
        viewMode = mode;
        invalidate();
    }

    public void setStickerMuteIndex(int index) {
        stickerMuteIndex = index;
        invalidate();
    }

    public void setMuteVisible(boolean visible) {
        muteVisible = visible;
        invalidate();
    }

    /**
     * Whether (x, y) lies inside the polygon of these corners.
     */
    public boolean clickPointIsInnerDrawRect(List<PointF> list, int x, int y) {
        // Fewer than four corners never counts as inside.
        if (list == null || list.size() < 4) {
            return false;
        }
        Path path = new Path();
        path.moveTo(list.get(0).x, list.get(0).y);
        for (int i = 1; i < list.size(); i++) {
            path.lineTo(list.get(i).x, list.get(i).y);
        }
        path.close();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        // Region.setPath needs a clip region; the bounds are rounded outward so the clip covers
        // the whole path, e.g. left 10.4 and right 99.6 become 10 and 100.
        region.setPath(path, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        // The point counts as inside if either the integer region or the ray-casting test says so.
        return region.contains(x, y) || insideConvex(list, x, y);
    }

    /**
     * Whether (x, y) lies inside the frame shown now.
     */
    public boolean curPointIsInnerDrawRect(int x, int y) {
        return clickPointIsInnerDrawRect(listPointF, x, y);
    }

    private static boolean insideConvex(List<PointF> list, float x, float y) {
        boolean inside = false;
        // Ray casting: j trails i, starting at the last corner so the polygon closes, and each
        // edge crossing the horizontal line through y to the right of x flips the result. For
        // square (0,0),(0,10),(10,10),(10,0) and point (5,5), only the edge at x = 10 lies to the
        // right, giving one crossing, so the point is inside.
        for (int i = 0, j = list.size() - 1; i < list.size(); j = i++) {
            PointF a = list.get(i);
            PointF b = list.get(j);
            // The first test means a.y and b.y differ, so the division never divides by zero.
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listPointF == null || listPointF.size() < 4) {
            return;
        }
        Path path = new Path();
        path.moveTo(listPointF.get(0).x, listPointF.get(0).y);
        // Only the first four corners are drawn, even though the hit tests use every point in the
        // list.
        for (int i = 1; i < 4; i++) {
            path.lineTo(listPointF.get(i).x, listPointF.get(i).y);
        }
        path.close();
        canvas.drawPath(path, framePaint);
        for (List<PointF> line : subCaptionPointList) {
            if (line == null || line.size() < 4) {
                continue;
            }
            Path linePath = new Path();
            linePath.moveTo(line.get(0).x, line.get(0).y);
            for (int i = 1; i < 4; i++) {
                linePath.lineTo(line.get(i).x, line.get(i).y);
            }
            linePath.close();
            canvas.drawPath(linePath, linePaint);
        }
        // Delete and scale handles are drawn in every mode; flip and mute only in STICKER_MODE.
        canvas.drawCircle(listPointF.get(0).x, listPointF.get(0).y, handleRadius, handlePaint);
        canvas.drawCircle(listPointF.get(2).x, listPointF.get(2).y, handleRadius, handlePaint);
        if (viewMode == STICKER_MODE) {
            canvas.drawCircle(listPointF.get(3).x, listPointF.get(3).y, handleRadius, handlePaint);
            if (muteVisible) {
                // handlePaint is shared by every handle, so its alpha is set back to 255 after
                // drawing this one.
                handlePaint.setAlpha(stickerMuteIndex == 0 ? 255 : 128);
                canvas.drawCircle(listPointF.get(1).x, listPointF.get(1).y, handleRadius, handlePaint);
                handlePaint.setAlpha(255);
            }
        }
    }

    private int handleAt(float x, float y) {
        if (listPointF == null || listPointF.size() < 4) {
            return HANDLE_NONE;
        }
        // The order of these checks settles overlaps on a small frame: delete wins over scale,
        // scale over flip, flip over mute.
        float r = handleRadius * 2;
        if (near(listPointF.get(0), x, y, r)) {
            return HANDLE_DELETE;
        }
        if (near(listPointF.get(2), x, y, r)) {
            return HANDLE_SCALE;
        }
        if (viewMode == STICKER_MODE && near(listPointF.get(3), x, y, r)) {
            return HANDLE_FLIP;
        }
        if (viewMode == STICKER_MODE && muteVisible && near(listPointF.get(1), x, y, r)) {
            return HANDLE_MUTE;
        }
        return HANDLE_NONE;
    }

    private static boolean near(PointF p, float x, float y, float r) {
        return Math.hypot(p.x - x, p.y - y) <= r;
    }

    /**
     * Midpoint of the diagonal from corner 0 to corner 2, which is the centre of a rectangle at
     * any rotation.
     */
    private PointF center() {
        return new PointF((listPointF.get(0).x + listPointF.get(2).x) / 2, (listPointF.get(0).y + listPointF.get(2).y) / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevPoint = new PointF(x, y);
                moved = false;
                touchHandle = handleAt(x, y);
                // A down on a handle counts as inside even where the handle circle sticks out past
                // the frame.
                downInside = touchHandle != HANDLE_NONE || curPointIsInnerDrawRect((int) x, (int) y);
                if (listener != null) {
                    listener.onTouchDown(new PointF(x, y));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves without a preceding down, or with no frame shown, are consumed and
                // ignored.
                if (prevPoint == null || listPointF.size() < 4) {
                    return true;
                }
                PointF now = new PointF(x, y);
                // Each step is measured from the previous event, not from the down, so a drift of
                // at most 2 px per event still ends as a tap.
                if (Math.hypot(now.x - prevPoint.x, now.y - prevPoint.y) > 2) {
                    moved = true;
                }
                if (touchHandle == HANDLE_SCALE) {
                    PointF c = center();
                    // Scale is the ratio of the finger's distance from the centre after and before
                    // this step. With centre (100,100), prev (150,100) and now (100,150), both
                    // distances are 50, so the scale is 1, and the angle is 90 degrees, passed on
                    // as -90.
                    double before = Math.hypot(prevPoint.x - c.x, prevPoint.y - c.y);
                    double after = Math.hypot(now.x - c.x, now.y - c.y);
                    float angle = (float) Math.toDegrees(Math.atan2(now.y - c.y, now.x - c.x)
                            - Math.atan2(prevPoint.y - c.y, prevPoint.x - c.x));
                    // A previous point exactly on the centre would give a zero divisor, so that
                    // step is skipped.
                    if (before > 0 && listener != null) {
                        listener.onScaleAndRotate((float) (after / before), c, -angle);
                    }
                } else if (downInside && touchHandle == HANDLE_NONE && listener != null) {
                    listener.onDrag(prevPoint, now);
                }
                // Each callback carries only the step since the last event, so the listener has to
                // apply the steps cumulatively.
                prevPoint = now;
                return true;
            case MotionEvent.ACTION_UP:
                // Tap callbacks such as onDel fire before actionUp(0).
                if (!moved) {
                    onTap(x, y);
                }
                if (listener != null) {
                    listener.actionUp(moved ? 1 : 0);
                }
                prevPoint = null;
                touchHandle = HANDLE_NONE;
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        switch (touchHandle) {
            case HANDLE_DELETE:
                if (listener != null) {
                    listener.onDel();
                }
                return;
            case HANDLE_FLIP:
                if (listener != null) {
                    listener.onHorizontalFlipClick();
                }
                return;
            case HANDLE_MUTE:
                stickerMuteIndex = stickerMuteIndex == 0 ? 1 : 0;
                invalidate();
                return;
            default:
                break;
        }
        // The tap began neither on a handle nor inside the frame.
        if (!downInside) {
            if (listener != null) {
                listener.onBeyondDrawRectClick();
            }
            return;
        }
        // The first line whose frame holds the point is reported; a tap inside the outline that
        // hits no line reports nothing.
        if (viewMode == COMPOUND_CAPTION_MODE && drawRectClickListener != null) {
            for (int i = 0; i < subCaptionPointList.size(); i++) {
                if (clickPointIsInnerDrawRect(subCaptionPointList.get(i), (int) x, (int) y)) {
                    drawRectClickListener.onClick(i);
                    return;
                }
            }
        }
    }
}
