/*
 * Shows a tip text in a popup window placed just above an anchor view, with a small marker view
 * positioned so it points toward the anchor. The constructor inflates the layout, measures it
 * once, caches the measured size and sets the text. Either show method then adjusts the marker's
 * margins and computes a screen position from the anchor's on-screen location and the cached size.
 * The show methods depend on the views and size set up during construction.
 */
package com.lanridex.android.module.x5jpublisher.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TipsDialog extends PopupWindow implements View.OnClickListener {

    private  int popupWidth;
    private int popupHeight;
    private View content;
    private TextView tv_tips;
    private  String tips;
    private Context context;
    private View view_tipPopupwindow;

    public TipsDialog(Context context,String tips) {

        this.context=context;
        this.tips=tips;
        initInflater();
    }

    private void initInflater() {
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        content= inflater.inflate(R.layout.tips_popupwindow,null);
        // Zero specs mean unspecified, so the measured size is the content's natural size, which
        // is later used to centre the popup over the anchor.
        content.measure(0,0);
        //设置弹出窗体的布局
        this.setContentView(content);
        //设置窗体宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置窗体高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();


        // Colour 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);


        popupWidth = content.getMeasuredWidth();
        popupHeight = content.getMeasuredHeight();
        view_tipPopupwindow= content.findViewById(R.id.view_tipPopupwindow);

        tv_tips= (TextView) content.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
    }

    //显示在控件上方，箭头靠右
    public void showAtLocation(View v) {

        LinearLayout.LayoutParams tripDialogViewParams = (LinearLayout.LayoutParams) view_tipPopupwindow.getLayoutParams();
        // A right margin of half the anchor width plus 7dp moves the marker in from the right
        // edge; for example, a 100px anchor at density 2 gives 50 + 14 = 64px.
        tripDialogViewParams.setMargins(0, 0, v.getWidth()/2 + ScreenUtils.dp2px(context, 7), 0);
        view_tipPopupwindow.setLayoutParams(tripDialogViewParams);

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Centres the popup over the anchor; an anchor at x=300 with width 100 and popup width 200
        // gives 250. The top is raised by the popup height, less 10px of overlap.
        int Left=location[0] +v.getWidth() / 2 - popupWidth / 2;
        int Top= location[1] - popupHeight+10;
        this.showAtLocation(v, Gravity.NO_GRAVITY, Left,Top);
        // Reports the same show call and coordinates to VdsAgent.
        VdsAgent.showAtLocation((PopupWindow) this, v, Gravity.NO_GRAVITY, Left, Top);
    }

    //显示在控件上方，箭头靠左
    public void showLeftAtLocation(View v) {
        // Replaces the marker's params with a 10dp square whose left margin is 2.5 anchor widths
        // plus 15dp; a 40px anchor at density 2 gives 100 + 30 = 130px.
        LinearLayout.LayoutParams tripDialogViewParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 10), ScreenUtils.dp2px(context, 10));
        tripDialogViewParams.setMargins(v.getWidth()*2+v.getWidth() / 2 + ScreenUtils.dp2px(context, 15), 0, 0, 0);
        view_tipPopupwindow.setLayoutParams(tripDialogViewParams);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left=location[0]+v.getWidth() / 2 -popupWidth / 2;
        int top=location[1] - popupHeight+10;
        this.showAtLocation(v, Gravity.NO_GRAVITY,left ,top );
        VdsAgent.showAtLocation((PopupWindow) this, v, Gravity.NO_GRAVITY, left, top);
    }

    @Override
    public void onClick(View v) {
        // Clicks are only forwarded to the two instrumentation agents, with the enter call paired
        // with the exit call.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }
}
