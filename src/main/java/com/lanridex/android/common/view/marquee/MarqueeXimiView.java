/*
 * Flips through AccountXhsInfo.AccountXhsXmInfo entries on a fixed timer, one
 * layout_marquee_account_ximi_zero row per entry. The constructor reads the interval and optional
 * animation duration from the MarqueeView styleable. The caller then sets the list and a
 * SetLayoutListener and calls start, which rebuilds all rows in list order. stop pauses flipping,
 * and getPosition reads the visible row's tag.
 */
package com.lanridex.android.common.view.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.AccountXhsInfo;

import java.util.ArrayList;
import java.util.List;

public class MarqueeXimiView extends ViewFlipper {
    private List<AccountXhsInfo.AccountXhsXmInfo> marquees = new ArrayList<>();
    private int interval;
    private int animDuration;
    private int textSize;
    private boolean isSetAnimDuration = false;
    /**
     * The constructor's context, used to load animations, inflate rows and read display metrics.
     */
    private Context mContext;
    private SetLayoutListener layoutListener;

    public void setLayoutListener(SetLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }
    public MarqueeXimiView(Context context, AttributeSet attrs) {
        super(context,attrs);
        interval = 3000;
        animDuration = 500;
        textSize = 14;
        init(context,attrs,0);
    }

    public int getListSize() {
        return marquees.size();
    }
    /**
     * A null or empty list returns false and leaves the current children alone. Otherwise every
     * old row is replaced, so calling start again after setMarquees refreshes the display.
     */
    public boolean start() {
        if(marquees == null || ListHelper.isEmpty(marquees)){
            return false;
        }
        this.removeAllViews();
        resetAnimation();

        for (int i = 0; i < marquees.size(); i++) {
            View scrollerView = createView(i);
            this.addView(scrollerView);
        }
        // Flipping starts only when there is more than one item to flip between.
        if (marquees.size() > 1) {
            this.startFlipping();
        } else {
            this.stopFlipping();
        }

        return true;
    }

    public boolean stop() {
        if(marquees == null || ListHelper.isEmpty(marquees)){
            return false;
        }
        if (isFlipping()) {
            stopFlipping();
            return true;
        }

        return false;
    }

    public int getPosition() {
        return (Integer)getCurrentView().getTag();
    }

    public List<AccountXhsInfo.AccountXhsXmInfo> getMarquees() {
        return marquees;
    }

    public void setMarquees( List<AccountXhsInfo.AccountXhsXmInfo> marquees) {
        this.marquees = marquees;
    }

    public int px2dip(Context context, float pxValue){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale +0.5f);
    }
    /**
     * Rounds to the nearest sp: 44 px at scaledDensity 3.0 gives 14.67 + 0.5 = 15.17, which
     * becomes 15.
     */
    public int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(pxValue / fontScale +0.5f);
    }


    private void init(Context context, AttributeSet attrs, int defStyle){
        mContext = context;
        if(marquees == null){
            marquees = new ArrayList<>();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView, defStyle, 0);
        interval = typedArray.getInteger(4, interval);
        // The flag is taken from hasValue because getInteger cannot show whether the 500 default
        // was used.
        isSetAnimDuration = typedArray.hasValue(0);
        animDuration = typedArray.getInteger(0, animDuration);
        // getDimension returns pixels, so the value is converted back to sp; for example, 42 px at
        // scaledDensity 3.0 gives 14.
        if(typedArray.hasValue(7)){
            textSize = (int)typedArray.getDimension(7,textSize);
            textSize = px2sp(mContext,textSize);
        }
        typedArray.recycle();

        setFlipInterval(interval);
    }

    /**
     * Fresh animation objects are loaded on every start. Their durations are overridden only when
     * index 0 was given in XML.
     */
    private void resetAnimation() {
        clearAnimation();
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.marquee_bottom_in);
        if (isSetAnimDuration)
            animIn.setDuration(animDuration);
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.marquee_top_out);
        if (isSetAnimDuration)
            animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public View createView(int i){
        AccountXhsInfo.AccountXhsXmInfo comment = marquees.get(i);
        // attachToRoot is false, so the row gets this view's layout params but is added by start,
        // after the listener has filled it.
        View scrollerView=LayoutInflater.from(mContext).inflate(R.layout.layout_marquee_account_ximi_zero, this, false);
        layoutListener.setLayout(scrollerView,comment);
        return scrollerView;
    }


    public interface SetLayoutListener{
        void setLayout(View scrollerView, AccountXhsInfo.AccountXhsXmInfo comment);
    }
}
