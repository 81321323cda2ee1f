/*
 * Shows a hint bubble with one text and a chosen background image, closed by tapping the text or
 * touching outside. show anchors the bubble left-aligned and showAlignRight anchors it
 * right-aligned, either as a drop-down under the anchor view or above it using screen coordinates.
 * tvGuide is bound by ButterKnife in initView, which is skipped when the context is null.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;

public class GuidePopupWindow extends PopupWindow {
    @BindView(R.id.id_guide_popup_text_tv) TextView tvGuide;
    private Context mContext;
    /**
     * Background used by the three-argument show.
     */
    private int defaultBg = R.mipmap.bg_guide_bl;
    /**
     * initWindow sets the window focusable, and the later setFocusable(false) overrides that, so
     * the window ends up not focusable.
     */
    public GuidePopupWindow(Context context,OnDismissListener dismissListener){
        super(context);
        mContext = context;
        initView();
        setFocusable(false);
        setOnDismissListener(dismissListener);
    }

    private void initView(){
        if (null == mContext)
            return;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_guide_popup,null,false);
        setContentView(contentView);
        ButterKnife.bind(this,contentView);
        initWindow();
    }

    private void initWindow(){
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A fully transparent window background, so only the bubble image shows.
        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);
    }

    public GuidePopupWindow show(View parentView,boolean screenLocation, String text){
        return show(parentView,screenLocation,0,0,text,defaultBg);
    }


    /**
     * Returns this for chaining. A null anchor shows nothing.
     */
    public GuidePopupWindow show(View parentView,boolean screenLocation,int xoff,int yoff, String text,int bg){
        if (parentView == null){
            return this;
        }
        tvGuide.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        tvGuide.setBackgroundResource(bg);
        int padding = ScreenUtils.dp2px(mContext,12);
        int paddingTop = tvGuide.getPaddingTop();
        int paddingBottom = tvGuide.getPaddingBottom();
        // These two backgrounds get 8dp top and 17dp bottom padding; others keep the layout's
        // vertical padding. Horizontal padding is always 12dp.
        if (bg == R.mipmap.bg_guide_bl || bg == R.mipmap.bg_guide_brr){
            paddingTop = ScreenUtils.dp2px(mContext,8);
            paddingBottom = ScreenUtils.dp2px(mContext,17);
        }
        tvGuide.setPadding(padding,paddingTop,padding,paddingBottom);
        tvGuide.setText(text);
        if (!screenLocation){
            showAsDropDown(parentView,xoff,yoff);
            VdsAgent.showAsDropDown((PopupWindow) this, parentView, xoff, yoff);
        }else {
            // The content is measured unbounded to get its height, so the bubble's bottom sits on
            // the anchor's top. An anchor top at 800 and a 120px bubble give y = 680 plus yoff.
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int height = getContentView().getMeasuredHeight();
            int x = location[0] + xoff;
            int y = location[1] - height + yoff;
            showAtLocation(parentView,Gravity.LEFT | Gravity.TOP ,x , y);
            VdsAgent.showAtLocation((PopupWindow) this, parentView, Gravity.LEFT | Gravity.TOP, x, y);
        }
        return this;
    }

    /**
     * Sets no click listener or padding, so it keeps what an earlier show set.
     */
    public GuidePopupWindow showAlignRight(View parentView, boolean screenLocation, int xoff, int yoff, String text, int bg){
        if (parentView == null){
            return this;
        }
        tvGuide.setBackgroundResource(bg);
        tvGuide.setText(text);
        if (!screenLocation){
            showAsDropDown(parentView,xoff,yoff,Gravity.RIGHT | Gravity.TOP);
            VdsAgent.showAsDropDown((PopupWindow) this, parentView, xoff, yoff, Gravity.RIGHT | Gravity.TOP);
        }else {
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int height = getContentView().getMeasuredHeight();
            // With RIGHT gravity, x is the distance from the screen's right edge. For screen width
            // 1080 and an anchor from 900 to 1000, x = 80 minus xoff, so the right edges line up.
            int x = parentView.getResources().getDisplayMetrics().widthPixels - (location[0] + parentView.getWidth()) - xoff;
            int y = location[1] - height + yoff;
            showAtLocation(parentView,Gravity.RIGHT | Gravity.TOP ,x , y);
            VdsAgent.showAtLocation((PopupWindow) this, parentView, Gravity.RIGHT | Gravity.TOP, x, y);
        }
        return this;
    }
}
