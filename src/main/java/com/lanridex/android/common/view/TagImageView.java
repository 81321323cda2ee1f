/*
 * Stacks three layers in one FrameLayout: the photo in an X5jImageView, a StickerLayer that draws
 * the stickers, and a layer of TagViewGroups for the tags. imageRatio, centerCrop and the view
 * size decide imageRect, the part of the view the image covers. Stickers, and tags outside edit
 * mode, are placed as fractions of that rect, so any change to the image, its scale type or the
 * view size calls relayoutTags. Stickers write their place back into their info on every change,
 * and dragged tags do so through onDrag, so the info getters return the edited state.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.Strategy;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageStickerInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.licrafter.tagview.DIRECTION;
import com.licrafter.tagview.TagAdapter;
import com.licrafter.tagview.TagViewGroup;
import com.licrafter.tagview.views.ITagView;
import com.licrafter.tagview.views.RippleView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A photo with its tags (a label and a dot each, placed by their coordinate) and, when editing,
 * stickers.
 * <p>
 * In edit mode (setEditMode(true)) tag coordinates are fractions of this view, tags can be dragged
 * (through the drag listener) and flipped to the other side (onTagClicked), and stickers can be
 * moved, turned and resized with one or two fingers. Otherwise tag coordinates are fractions of
 * the image, placed on the part of the view the image covers.
 */
public class TagImageView extends FrameLayout {
    private final X5jImageView imageView;
    private final FrameLayout tagsGroup;
    private final StickerLayer stickerLayer;
    /**
     * Insertion-ordered, so getImageTagInfos lists the tags in the order they were added. The keys
     * are the same views that tagsGroup shows.
     */
    private final Map<TagViewGroup, ImageTagInfo> tags = new LinkedHashMap<>();
    private TagViewGroup.OnTagGroupClickListener tagGroupClickListener;
    private TagViewGroup.OnTagGroupDragListener tagGroupDragListener;
    private boolean editMode;
    /**
     * Set only by setImageBitmap, and a URL load clears it. getStickerUpBitmap needs it to size
     * its output.
     */
    private Bitmap bitmap;
    /**
     * Height over width of the image, 0 while unknown.
     */
    private float imageRatio;
    /**
     * The lowest height-over-width used when this view sets its own height. It stays 0 until
     * setImageScaleType sets it.
     */
    private float minRatio;
    /**
     * Picks between the fit and the crop geometry in imageRect.
     */
    private boolean centerCrop;

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new X5jImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Children are drawn in the order they are added, so the sticker layer paints over the
        // image and the tags paint over both.
        stickerLayer = new StickerLayer(context);
        addView(stickerLayer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tagsGroup = new FrameLayout(context);
        addView(tagsGroup, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        for (TagViewGroup group : tags.keySet()) {
            // Dragging is wired only in edit mode. Leaving edit mode removes the drag listener
            // from every group.
            group.setOnTagGroupDragListener(editMode ? tagGroupDragListener : null);
        }
        // Tag coordinates are view fractions in edit mode and image fractions otherwise, so every
        // tag is placed again.
        relayoutTags();
    }

    /**
     * Draws a dashed box around the sticker being edited.
     */
    public void showStickerBox(boolean show) {
        stickerLayer.showBox = show;
        stickerLayer.invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A bitmap with no width keeps the previous ratio instead of dividing by zero.
        if (bitmap != null && bitmap.getWidth() > 0) {
            imageRatio = 1f * bitmap.getHeight() / bitmap.getWidth();
        }
        imageView.setImageBitmap(bitmap);
        relayoutTags();
    }

    public void setImageUrl(ImageInfo imageInfo, Strategy strategy) {
        this.bitmap = null;
        // takeRatio keeps the earlier ratio when the info lacks a positive width and height.
        takeRatio(imageInfo);
        ImageLoader.loadImage(imageView, imageInfo, strategy);
        relayoutTags();
    }

    /**
     * Loads the image; firstSrc, the source of the first image of its set, is shown instead when
     * this image has none.
     */
    public void setImageUrl(ImageInfo imageInfo, String firstSrc) {
        this.bitmap = null;
        takeRatio(imageInfo);
        String src = imageInfo == null ? null : imageInfo.realmGet$src();
        // An image with an empty src falls back to firstSrc. Both branches load at medium quality.
        if (TextUtils.isEmpty(src)) {
            ImageLoader.loadImage(imageView, firstSrc, ImageLoader.MEDIUM_QUALITY);
        } else {
            ImageLoader.loadImage(imageView, imageInfo, ImageLoader.MEDIUM_QUALITY);
        }
        relayoutTags();
    }

    private void takeRatio(ImageInfo imageInfo) {
        if (imageInfo != null && imageInfo.realmGet$w() > 0 && imageInfo.realmGet$h() > 0) {
            imageRatio = 1f * imageInfo.realmGet$h() / imageInfo.realmGet$w();
        }
    }

    /**
     * How the image fills the view; ratio is its height over width. While this view's height is
     * not fixed by its parent, it takes its width times that ratio, but no less than minRatio.
     */
    public void setImageScaleType(ScalingUtils.ScaleType scaleType, float minRatio, float ratio) {
        imageView.getHierarchy().setActualImageScaleType(scaleType);
        // Only CENTER_CROP counts as crop. Every other scale type gets the fit geometry in
        // imageRect.
        centerCrop = scaleType == ScalingUtils.ScaleType.CENTER_CROP;
        imageView.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        this.minRatio = minRatio;
        // ratio replaces whatever the image gave, even 0. A ratio of 0 turns off the height rule
        // in onMeasure and makes imageRect the whole view.
        this.imageRatio = ratio;
        // onMeasure reads both ratios, so the view is measured again.
        requestLayout();
        relayoutTags();
        stickerLayer.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && imageRatio > 0) {
            // Example: an exact width of 1080 with imageRatio 0.75 and minRatio 1 gives a height
            // of 1080. With minRatio 0.5 it gives 810.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * Math.max(imageRatio, minRatio));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // imageRect depends on the view size, so the tags move with it.
        relayoutTags();
    }

    /**
     * The part of this view the image covers, in view pixels; all of the view while the image's
     * shape is unknown.
     */
    private RectF imageRect() {
        float w = getWidth();
        float h = getHeight();
        RectF rect = new RectF(0, 0, w, h);
        if (imageRatio <= 0 || w <= 0 || h <= 0) {
            return rect;
        }
        float viewRatio = h / w;
        boolean imageTaller = imageRatio > viewRatio;
        // A fitted image that is taller than the view, or a cropped one that is wider, fills the
        // height and is centred across. Other cases fill the width. Example: a 1000x500 view and a
        // square image fit to x 250..750. Cropped, the same image is 1000 high, from -250 to 750,
        // and reaches past the view.
        if (imageTaller != centerCrop) {
            float imageWidth = h / imageRatio;
            rect.left = (w - imageWidth) / 2;
            rect.right = rect.left + imageWidth;
        } else {
            float imageHeight = w * imageRatio;
            rect.top = (h - imageHeight) / 2;
            rect.bottom = rect.top + imageHeight;
        }
        return rect;
    }

    // ---- tags

    public void setTagGroupClickListener(TagViewGroup.OnTagGroupClickListener listener) {
        this.tagGroupClickListener = listener;
        // Also applies to groups that are already shown. addTagGroup gives the listener to later
        // groups.
        for (TagViewGroup group : tags.keySet()) {
            group.setOnTagGroupClickListener(listener);
        }
    }

    public void setTagGroupDragListener(TagViewGroup.OnTagGroupDragListener listener) {
        this.tagGroupDragListener = listener;
        for (TagViewGroup group : tags.keySet()) {
            group.setOnTagGroupDragListener(editMode ? listener : null);
        }
    }

    public void setTagList(List<ImageTagInfo> tagList) {
        // Clears both the views and the map so the two stay in step.
        tagsGroup.removeAllViews();
        tags.clear();
        if (tagList != null) {
            for (ImageTagInfo info : tagList) {
                addTagGroup(info);
            }
        }
    }

    public void addTagGroup(ImageTagInfo info) {
        if (info == null) {
            return;
        }
        TagViewGroup group = new TagViewGroup(getContext());
        // Each group holds two items: a PhotoTagTextView label for info at position 0 and a
        // RippleView dot pulsing from its centre at position 1.
        group.setTagAdapter(new TagAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public ITagView getItem(int position) {
                if (position == 0) {
                    PhotoTagTextView label = new PhotoTagTextView(getContext());
                    label.setTagInfo(info);
                    return label;
                }
                RippleView dot = new RippleView(getContext());
                dot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dot.setRippleMaxRadius(35);
                dot.setDirection(DIRECTION.CENTER);
                return dot;
            }
        });
        group.setOnTagGroupClickListener(tagGroupClickListener);
        group.setOnTagGroupDragListener(editMode ? tagGroupDragListener : null);
        group.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tags.put(group, info);
        // Placed before it is added. A view with no size yet gets the raw coordinates and is
        // placed again from onSizeChanged.
        placeTag(group, info);
        tagsGroup.addView(group);
    }

    private void placeTag(TagViewGroup group, ImageTagInfo info) {
        float[] position = info.getCoordinateF();
        // Edit mode uses the stored fractions unchanged, and so does a view that has not been
        // measured yet.
        if (editMode || getWidth() == 0 || getHeight() == 0) {
            group.setPercent(position[0], position[1]);
            return;
        }
        RectF rect = imageRect();
        // Turns image fractions into view fractions. With the image spanning x 250..750 of a 1000
        // px view, x 0.5 becomes (250 + 0.5 * 500) / 1000 = 0.5, and x 0 becomes 0.25.
        group.setPercent((rect.left + position[0] * rect.width()) / getWidth(),
                (rect.top + position[1] * rect.height()) / getHeight());
    }

    private void relayoutTags() {
        for (Map.Entry<TagViewGroup, ImageTagInfo> entry : tags.entrySet()) {
            placeTag(entry.getKey(), entry.getValue());
        }
    }

    public void removeTagGroup(TagViewGroup group) {
        // Dropped from the map as well as from the screen, so it no longer appears in
        // getImageTagInfos.
        tags.remove(group);
        tagsGroup.removeView(group);
    }

    /**
     * Records where a dragged tag now is, as fractions of this view.
     */
    public void onDrag(TagViewGroup group, float percentX, float percentY) {
        ImageTagInfo info = tags.get(group);
        if (info != null) {
            // Stored as given. In edit mode placeTag reads these values as view fractions.
            info.setCoordinate(percentX, percentY);
        }
    }

    /**
     * Moves the tag's label to the other side of its dot.
     */
    public void onTagClicked(TagViewGroup group) {
        ImageTagInfo info = tags.get(group);
        TagAdapter adapter = group.getTagAdapter();
        if (info != null && adapter != null) {
            // Any direction other than LEFT_CENTER becomes LEFT_CENTER, so a tag facing any other
            // way goes left on its first click.
            info.setDirectionEnum(info.getDirectionEnum() == DIRECTION.LEFT_CENTER ? DIRECTION.RIGHT_CENTER : DIRECTION.LEFT_CENTER);
            adapter.notifyDataSetChanged();
        }
    }

    public ImageTagInfo getTagInfo(TagViewGroup group) {
        return tags.get(group);
    }

    public List<ImageTagInfo> getImageTagInfos() {
        // A new list, so callers can change it without touching the map. The infos in it are the
        // live ones.
        return new ArrayList<>(tags.values());
    }

    // ---- stickers

    /**
     * @param restore true to put the sticker where its points say; false for a new sticker,
     *                placed in the middle of the image a third as wide
     */
    public void addStickerGroup(ImageStickerInfo info, boolean restore) {
        if (info == null) {
            return;
        }
        // A sticker whose stored bytes give no bitmap is skipped.
        Bitmap sticker = ImageUtils.stringToBitMap(info.realmGet$bitmapByte());
        if (sticker == null) {
            return;
        }
        Sticker item = new Sticker(info, sticker);
        // A new sticker never reads its points. A restored sticker with missing or bad points also
        // gets the default place.
        if (!restore || !item.readPoints()) {
            item.centerX = 0.5f;
            item.centerY = 0.5f;
            item.width = 1f / 3;
            item.degrees = 0f;
            // Written at once, so the info has a place even if the sticker is never touched.
            item.writePoints();
        }
        stickerLayer.stickers.add(item);
        // In edit mode the newest sticker becomes the one being edited.
        stickerLayer.selected = editMode ? item : null;
        stickerLayer.invalidate();
    }

    public void setStickerList(List<ImageStickerInfo> stickerList) {
        stickerLayer.stickers.clear();
        stickerLayer.selected = null;
        if (stickerList != null) {
            for (ImageStickerInfo info : stickerList) {
                addStickerGroup(info, true);
            }
        }
        // addStickerGroup selects each sticker in edit mode, so this clears the choice after a
        // restore.
        stickerLayer.selected = null;
        stickerLayer.invalidate();
    }

    public List<ImageStickerInfo> getImageStickerInfos() {
        List<ImageStickerInfo> infos = new ArrayList<>();
        for (Sticker sticker : stickerLayer.stickers) {
            infos.add(sticker.info);
        }
        return infos;
    }

    /**
     * The stickers drawn alone on a transparent bitmap the size of the photo bitmap, ready to lay
     * over it; null when there is no photo bitmap or no sticker.
     */
    public Bitmap getStickerUpBitmap() {
        if (bitmap == null || bitmap.isRecycled() || stickerLayer.stickers.isEmpty()) {
            return null;
        }
        Bitmap layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        // The target is the whole photo bitmap, so the fractions land on bitmap pixels the same
        // way they land on imageRect on screen.
        RectF target = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (Sticker sticker : stickerLayer.stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix(target), stickerLayer.bitmapPaint);
        }
        return layer;
    }

    /**
     * One sticker: its centre and width as fractions of the image, and its turn in degrees,
     * kept in its info's points as "centerX,centerY,width,degrees".
     */
    private static class Sticker {
        final ImageStickerInfo info;
        final Bitmap bitmap;
        float centerX;
        float centerY;
        float width;
        float degrees;

        Sticker(ImageStickerInfo info, Bitmap bitmap) {
            this.info = info;
            this.bitmap = bitmap;
        }

        /**
         * Returns true only for at least four numbers and a positive width. A false result can
         * leave some fields overwritten, but the caller then resets all four.
         */
        boolean readPoints() {
            String points = info.realmGet$mPoints();
            if (TextUtils.isEmpty(points)) {
                return false;
            }
            String[] parts = points.split(",");
            if (parts.length < 4) {
                return false;
            }
            try {
                centerX = Float.parseFloat(parts[0]);
                centerY = Float.parseFloat(parts[1]);
                width = Float.parseFloat(parts[2]);
                degrees = Float.parseFloat(parts[3]);
                return width > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        void writePoints() {
            // Locale.US keeps a dot as the decimal mark, because a comma would clash with the
            // separator that readPoints splits on. Example: "0.500000,0.500000,0.333333,0.000000".
            info.realmSet$mPoints(String.format(Locale.US, "%f,%f,%f,%f", centerX, centerY, width, degrees));
        }

        /**
         * Maps the sticker bitmap onto the image drawn in rect.
         */
        Matrix matrix(RectF rect) {
            Matrix matrix = new Matrix();
            // One scale on both axes keeps the sticker's shape. Example: a 300 px bitmap with
            // width 1/3 of a 900 px rect gives a scale of 1.
            float scale = width * rect.width() / bitmap.getWidth();
            // The order matters: the centre moves to the origin first, so the scale and the turn
            // happen about the sticker's centre before it moves to its place in rect.
            matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            matrix.postTranslate(rect.left + centerX * rect.width(), rect.top + centerY * rect.height());
            return matrix;
        }

        boolean contains(RectF rect, float x, float y) {
            Matrix inverse = new Matrix();
            // A zero scale cannot be inverted, and such a sticker is never hit.
            if (!matrix(rect).invert(inverse)) {
                return false;
            }
            float[] point = {x, y};
            inverse.mapPoints(point);
            // The test runs in the bitmap's own coordinates, so the hit area follows the sticker's
            // turn and size instead of an upright box.
            return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
        }
    }

    /**
     * Draws the stickers over the image and, in edit mode, lets the user move one with a finger
     * and turn and resize it with two.
     */
    private class StickerLayer extends View {
        /**
         * Drawn first to last, so the last one is on top and touch tests it first.
         */
        final List<Sticker> stickers = new ArrayList<>();
        final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The sticker the gesture moves. Only a hit on ACTION_DOWN sets it.
         */
        Sticker selected;
        boolean showBox;
        private float lastX;
        private float lastY;
        /**
         * Finger distance and angle from the last two-finger event. Pinch and turn apply the
         * change from these values.
         */
        private float lastDistance;
        private float lastAngle;

        StickerLayer(Context context) {
            super(context);
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setColor(0xFFFFFFFF);
            float density = getResources().getDisplayMetrics().density;
            boxPaint.setStrokeWidth(density);
            boxPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF rect = imageRect();
            for (Sticker sticker : stickers) {
                Matrix matrix = sticker.matrix(rect);
                canvas.drawBitmap(sticker.bitmap, matrix, bitmapPaint);
                if (showBox && sticker == selected) {
                    canvas.save();
                    canvas.concat(matrix);
                    // Drawn after concat, so the box is in the bitmap's coordinates and turns and
                    // scales with the sticker.
                    canvas.drawRect(0, 0, sticker.bitmap.getWidth(), sticker.bitmap.getHeight(), boxPaint);
                    canvas.restore();
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!editMode || stickers.isEmpty()) {
                // Returning false lets the touch reach the views below.
                return false;
            }
            RectF rect = imageRect();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    selected = null;
                    // Searches from the topmost sticker down, so overlapping stickers pick the one
                    // drawn last.
                    for (int i = stickers.size() - 1; i >= 0; i--) {
                        if (stickers.get(i).contains(rect, event.getX(), event.getY())) {
                            selected = stickers.get(i);
                            break;
                        }
                    }
                    invalidate();
                    if (selected == null) {
                        // A miss clears the selection, redraws without the box and leaves the
                        // gesture unconsumed.
                        return false;
                    }
                    // Stops parent views, such as a scroller or pager, from taking the gesture
                    // while a sticker moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (event.getPointerCount() == 2) {
                        // The baseline is set when the second finger lands, so the first
                        // two-finger move does not jump.
                        lastDistance = distance(event);
                        lastAngle = angle(event);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (selected == null || rect.width() <= 0 || rect.height() <= 0) {
                        return true;
                    }
                    if (event.getPointerCount() >= 2) {
                        float distance = distance(event);
                        float angle = angle(event);
                        if (lastDistance > 0) {
                            // Example: width 0.3 with fingers going from 100 to 200 px apart gives
                            // 0.6. The width stays between 0.05 and 2 of the image width.
                            selected.width = Math.max(0.05f, Math.min(2f, selected.width * distance / lastDistance));
                        }
                        // Turns by the change in angle of the line between the first two fingers.
                        selected.degrees += angle - lastAngle;
                        lastDistance = distance;
                        lastAngle = angle;
                    } else {
                        // Pixels become image fractions, e.g. a 50 px drag over a 500 px wide
                        // image adds 0.1. The clamp keeps the centre inside the image.
                        selected.centerX += (event.getX() - lastX) / rect.width();
                        selected.centerY += (event.getY() - lastY) / rect.height();
                        selected.centerX = Math.max(0f, Math.min(1f, selected.centerX));
                        selected.centerY = Math.max(0f, Math.min(1f, selected.centerY));
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    // Every move saves the new place into the sticker's info.
                    selected.writePoints();
                    invalidate();
                    return true;
                case MotionEvent.ACTION_POINTER_UP:
                    // When the finger at index 0 lifts, index 1 carries on, and otherwise index 0
                    // does. Resetting lastX and lastY keeps the drag from jumping to the remaining
                    // finger.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining);
                    lastY = event.getY(remaining);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Gives the parents back the right to intercept touches.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    return true;
            }
        }

        private float distance(MotionEvent event) {
            return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        }

        private float angle(MotionEvent event) {
            // atan2 gives -180 to 180 degrees, measured from the first finger to the second.
            return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        }
    }
}
