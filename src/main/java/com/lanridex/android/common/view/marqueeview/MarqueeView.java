package com.lanridex.android.common.view.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that rolls up to the next message every three seconds. Messages are text, or
 * IMarqueeItems that give their text. A tap on a message goes to the OnItemClickListener with its
 * position; without one, to the MarqueeView's own click listener.
 */
public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<T> messages = new ArrayList<>();
    private float textSizeSp = 14;
    private int textColor = 0xFF999999;
    private boolean animDisable;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public List<T> getMessages() {
        return messages;
    }

    public void setTextSize(float sp) {
        this.textSizeSp = sp;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /**
     * true: messages change without the rolling animation.
     */
    public void setAnimDisable(boolean animDisable) {
        this.animDisable = animDisable;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (onItemClickListener != null) {
                final int position = i;
                textView.setOnClickListener(v -> onItemClickListener.onItemClick(position, textView));
            } else {
                textView.setOnClickListener(null);
                textView.setClickable(false);
            }
        }
    }

    /**
     * Shows this one message, still.
     */
    @SuppressWarnings("unchecked")
    public void startWithText(String text) {
        List<T> list = new ArrayList<>();
        list.add((T) text);
        startWithList(list);
    }

    public void startWithList(List<T> list) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        for (int i = 0; i < messages.size(); i++) {
            addView(createTextView(i));
        }
        if (animDisable || messages.size() <= 1) {
            setInAnimation(null);
            setOutAnimation(null);
        } else {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    private TextView createTextView(int position) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(textColor);
        T message = messages.get(position);
        CharSequence text;
        if (message instanceof CharSequence) {
            text = (CharSequence) message;
        } else if (message instanceof IMarqueeItem) {
            text = ((IMarqueeItem) message).marqueeMessage();
        } else {
            text = message == null ? "" : message.toString();
        }
        textView.setText(text);
        if (onItemClickListener != null) {
            textView.setOnClickListener(v -> onItemClickListener.onItemClick(position, textView));
        }
        return textView;
    }
}
