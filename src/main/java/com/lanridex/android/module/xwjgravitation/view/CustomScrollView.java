package com.lanridex.android.module.xwjgravitation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * The scene's row of cards, scrolled sideways by the scene view's animation; it tells its listener
 * when a finger goes down on it (so the animation stops) and when it is lifted or the touch is
 * cancelled (so the animation can go on from where the row stands).
 */
public class CustomScrollView extends HorizontalScrollView {

    public interface OnScrollViewTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    private OnScrollViewTouchListener onScrollViewTouchListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewTouchListener(OnScrollViewTouchListener listener) {
        this.onScrollViewTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onScrollViewTouchListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onScrollViewTouchListener.onTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onScrollViewTouchListener.onTouchUp();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
