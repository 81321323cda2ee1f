package com.lanridex.android.module.livebroadcast.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button of the effect panel: icon, title and description stacked, a dot under them when the
 * effect is set, and a highlighted title while it is the selected one.
 */
public class ButtonView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.WHITE;
    private static final int COLOR_SELECTED = 0xFF00CAC0;

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mDesc;
    private final View mPoint;

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(6);
        setPadding(pad, pad, pad, pad);

        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(dp(44), dp(44)));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setTextColor(COLOR_NORMAL);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mDesc = new TextView(context);
        mDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mDesc.setTextColor(0x99FFFFFF);
        addView(mDesc, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPoint = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(COLOR_SELECTED);
        mPoint.setBackground(dot);
        LayoutParams pointParams = new LayoutParams(dp(4), dp(4));
        pointParams.topMargin = dp(2);
        addView(mPoint, pointParams);
        mPoint.setVisibility(INVISIBLE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setIcon(int resId) {
        if (resId != 0) {
            mIcon.setImageResource(resId);
        } else {
            mIcon.setImageDrawable(null);
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setDesc(String desc) {
        mDesc.setText(desc);
        mDesc.setVisibility(desc == null || desc.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Marks this button as the selected one.
     */
    public void change(boolean selected) {
        setSelected(selected);
        mTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * Shows the dot while the effect has a value.
     */
    public void pointChange(boolean on) {
        mPoint.setVisibility(on ? VISIBLE : INVISIBLE);
    }
}
