/*
 * Shows a tap-to-clear button as the end compound drawable of an edit text. Text changes and focus
 * changes both call updateClearButton, which shows the button only while the view has focus and
 * holds text, and keeps the other three compound drawables as they are. onTouchEvent treats an
 * ACTION_UP that lands inside that end strip as a tap on the button and empties the text, which
 * hides the button again through the text watcher. Every other touch goes to the normal edit text
 * handling.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear button at its end, shown while it has focus and holds text; a tap on
 * the button empties it.
 */
public class ClearButtonEditText extends AppCompatEditText {
    /**
     * Built and sized once in the constructor; the same instance is put back each time the button
     * reappears.
     */
    private final Drawable clearButton;
    private boolean focused;

    public ClearButtonEditText(Context context) {
        this(context, null);
    }

    public ClearButtonEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearButtonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16dp in pixels, for example 32 px at density 2; compound drawables are drawn at their
        // set bounds, so without setBounds the button would have no size.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        clearButton = new ClearDrawable();
        clearButton.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires for setText("") from a button tap, so the button hides itself
                // once the text is empty.
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Kept in a field because updateClearButton also runs from text changes, when no focus
        // value is passed in.
        this.focused = focused;
        updateClearButton();
    }

    private void updateClearButton() {
        // clearButton is assigned only after the superclass constructor returns, so a call that
        // arrives earlier finds it null and does nothing.
        if (clearButton == null) {
            return;
        }
        boolean show = focused && getText() != null && getText().length() > 0;
        // The relative order is start, top, end, bottom; only index 2 is replaced, so drawables
        // set elsewhere survive.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearButton : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end drawable is null while the button is hidden, so touches then skip the hit test.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // Example: a 32 px drawable, 8 px drawable padding and 24 px end padding give 64 px,
            // so in a 600 px wide left-to-right view an up at x >= 536 clears the text.
            int buttonWidth = end.getBounds().width() + getCompoundDrawablePadding() + (rtl ? getPaddingLeft() : getPaddingRight());
            if (rtl ? x <= buttonWidth : x >= getWidth() - buttonWidth) {
                // Returning here skips super.onTouchEvent for this up event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A grey disc with a white cross.
     */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(@NonNull Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFCCCCCC);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(r / 4);
            float d = r / 2.5f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
